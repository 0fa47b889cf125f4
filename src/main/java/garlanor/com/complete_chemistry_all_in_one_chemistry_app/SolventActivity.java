/*
 * Displays the details of one solvent, chosen by an integer position passed in the intent.
 * onCreate reads that position through getSolventIndex, builds the full table with createSolvents
 * and takes the entry at that position. It then fills the name, picture, class, melting point,
 * boiling point, density, formula and weight views. The table is rebuilt on every onCreate and
 * positions follow list order, so the screen that sends SOLVENT must use the same order. The
 * screen also loads a banner ad, reports a screen view and shows the up arrow in the toolbar.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.Solvent;

public class SolventActivity extends AppCompatActivity {
	/**
	 * Kept as a field so onDestroy can release it.
	 */
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solvent);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

		adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A default request with no extra targeting; it is released in onDestroy.
		adView.loadAd(adRequest);

		// Obtain the shared Tracker instance.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		// Uses the application's tracker obtained the same way as on the quiz screens; the screen
		// name sent is SolventActivity.
		Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
		mTracker.setScreenName(getClass().getSimpleName());
		mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

		// Shows the up arrow in the toolbar. Taps on it reach onOptionsItemSelected and go to the
		// superclass.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Position 0, the first entry, is used when the intent carries no value.
		int position = getSolventIndex();
		List<Solvent> solvents = createSolvents();

		// Valid positions are 0 to 40 for the 41 entries. Any other value makes get throw an
		// IndexOutOfBoundsException before any view is filled.
		Solvent solvent = solvents.get(position);
		TextView name = (TextView) findViewById(R.id.solvent_name);
		ImageView image = (ImageView) findViewById(R.id.solvent_image);
		TextView solventClass = (TextView) findViewById(R.id.solvent_class);
		TextView mp = (TextView) findViewById(R.id.solvent_melting_point);
		TextView bp = (TextView) findViewById(R.id.solvent_boiling_point);
		TextView solventDensity = (TextView) findViewById(R.id.solvent_density);
		TextView solventFormula = (TextView) findViewById(R.id.solvent_formula);
		TextView solventWeight = (TextView) findViewById(R.id.solvent_weight);
		if (solvent == null) {
			return;
		}
		// The name is set as it is, while the other strings are trimmed because the table pads
		// them with spaces.
		name.setText(solvent.getName());
		image.setImageResource(solvent.getImage());
		solventClass.setText(solvent.getSolventClass().trim());
		// Melting point, boiling point and formula go through Html.fromHtml. Only formulas in the
		// table carry <sub> markup; for example, "C<sub>2</sub>H<sub>4</sub>O<sub>2</sub>" renders
		// with subscript 2, 4 and 2, while text without tags passes through as plain text.
		mp.setText(Html.fromHtml(solvent.getMeltingPoint().trim()));
		bp.setText(Html.fromHtml(solvent.getBoilingPoint().trim()));
		solventDensity.setText(solvent.getDensity().trim());
		solventFormula.setText(Html.fromHtml(solvent.getFormula().trim()));
		solventWeight.setText(solvent.getWeight().trim());
	}

	/**
	 * Builds 41 Solvent entries in a fixed order. A caller's SOLVENT value picks one by this
	 * order, so inserting or moving an entry changes which solvent an existing position shows.
	 * Each entry gives a name, a drawable and six strings, most padded with spaces and some
	 * holding HTML subscript tags. Numbers stay as text and are never parsed, and onCreate trims
	 * the strings before display.
	 */
	private List<Solvent> createSolvents() {
		List<Solvent> solvents = new ArrayList<Solvent>();
		solvents.add(new Solvent("Acetic acid", R.drawable.sol1, "Acetic acid ", " 16.6 ", " 118 ", " 1.0446 ", " C<sub>2</sub>H<sub>4</sub>O<sub>2</sub> ", " 60.052 "));
		solvents.add(new Solvent("Acetone", R.drawable.sol2, " Acetone  ", " -94.7 ", " 56.05 ", " 0.7845 ", " C<sub>3</sub>H<sub>6</sub>O ", " 58.079 "));
		solvents.add(new Solvent("Acetonitrile", R.drawable.sol3, " Aceto-nitrile ", " -43.8 ", " 81.65 ", " 0.7857 ", " C<sub>2</sub>H<sub>3</sub>N ", " 41.052 "));
		solvents.add(new Solvent("Benzene", R.drawable.sol4, " Benzene ", " 5.5 ", " 80.1 ", " 0.8765 ", " C<sub>6</sub>H<sub>6</sub>  ", " 78.11 "));
		solvents.add(new Solvent("1-butanol", R.drawable.sol5, " 1-butanol ", " -88.6 ", " 117.7 ", " 0.8095 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
		solvents.add(new Solvent("2-butanol", R.drawable.sol6, " 2-butanol ", " -88.5 ", " 99.5 ", " 0.8063 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
		solvents.add(new Solvent("2-butanone", R.drawable.sol7, " 2-butanone ", " -86.6 ", " 79.6 ", " 0.7999 ", " C<sub>4</sub>H<sub>8</sub>O ", " 72.11 "));
		solvents.add(new Solvent("t-butyl alcohol", R.drawable.sol8, " t-butyl alcohol ", " 25.7 ", " 82.4 ", " 0.7887 ", "  C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
		solvents.add(new Solvent("Carbon tetrachloride", R.drawable.sol9, "Carbon tetra chloride ", " -22.6 ", " 76.8 ", " 1.594 ", " CCl<sub>4</sub> ", " 153.82 "));
		solvents.add(new Solvent("Chlorobenzene", R.drawable.sol10, "Chloro-benzene ", " -45.3 ", " 131.7 ", " 1.1058 ", " C<sub>6</sub>H<sub>5</sub>Cl ", " 112.56 "));
		solvents.add(new Solvent("Chloroform", R.drawable.sol11, "Chloro-form ", " -63.4 ", " 61.2 ", " 1.4788 ", " CHCl<sub>3</sub> ", " 119.38 "));
		solvents.add(new Solvent("Cyclohexane", R.drawable.sol12, "Cyclo-hexane ", " 6.6 ", " 80.7 ", " 0.7739 ", " C<sub>6</sub>H<sub>12</sub> ", " 84.16  "));
		solvents.add(new Solvent("1,2-dichloroethane", R.drawable.sol13, " 1,2-Dichloroethane ", " -35.7 ", " 83.5  ", " 1.245 ", " C<sub>2</sub>H<sub>4</sub>Cl<sub>2</sub>  ", " 98.96 "));
		solvents.add(new Solvent("Diethylene glycol", R.drawable.sol14, " Diethylene glycol ", " -10 ", " 246  ", " 1.1197 ", " C<sub>4</sub>H<sub>10</sub>O<sub>3</sub> ", " 106.12 "));
		solvents.add(new Solvent("Diethyl ether", R.drawable.sol15, " Diethyl ether ", " -116.2 ", " 34.5 ", " 0.713 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 "));
		solvents.add(new Solvent("Diglyme", R.drawable.sol16, " Diglyme ", " -68 ", " 162 ", " 0.943 ", " C<sub>6</sub>H<sub>14</sub>O<sub>3</sub> ", " 134.17 "));
		solvents.add(new Solvent("1,2-dimethoxy-ethane", R.drawable.sol17, " 1,2-dimethoxy-ethane ", " -69.2 ", " 84.5 ", " 0.8637 ", " C<sub>4</sub>H<sub>10</sub>O<sub>2</sub> ", " 90.12 "));
		solvents.add(new Solvent("Dimethyl-formamide", R.drawable.sol18, " Dimethyl-formamide ", " -60.48 ", " 153 ", " 0.9445 ", "C<sub>3</sub>H<sub>7</sub>NO ", " 73.09 "));
		solvents.add(new Solvent("Dimethyl sulfoxide", R.drawable.sol19, " dimethyl sulfoxide ", " 18.4 ", " 189 ", " 1.092 ", " C<sub>2</sub>H<sub>6</sub>OS ", " 78.13 "));
		solvents.add(new Solvent("1,4-dioxane", R.drawable.sol20, "1,4- Dioxane ", " 11.8 ", " 101.1 ", " 1.033 ", " C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 "));
		solvents.add(new Solvent("Ethanol", R.drawable.sol21, " Ethanol ", " -114.1 ", " 78.5 ", " 0.789 ", " C<sub>2</sub>H<sub>6</sub>O ", " 46.07 "));
		solvents.add(new Solvent("Ethyl acetate", R.drawable.sol22, "Ethyl acetate ", " -83.6 ", " 77 ", " 0.895 ", " C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 "));
		solvents.add(new Solvent("Ethylene glycol", R.drawable.sol23, " Ethylene glycol ", " -13 ", " 195 ", " 1.115 ", " C<sub>2</sub>H<sub>6</sub>O<sub>2</sub> ", " 62.07 "));
		solvents.add(new Solvent("Glycerin", R.drawable.sol24, " Glycerin ", " 17.8 ", " 290 ", " 1.261 ", " C<sub>3</sub>H<sub>8</sub>O<sub>3</sub> ", " 92.09 "));
		solvents.add(new Solvent("Heptane", R.drawable.sol25, " Heptanes ", " -90.6 ", " 98 ", " 0.684 ", " C<sub>7</sub>H<sub>16</sub>", " 100.20 "));
		solvents.add(new Solvent("Methanol", R.drawable.sol26, "Methanol ", " -98 ", " 64.6 ", " 0.791 ", " CH<sub>4</sub>O ", " 32.04 "));
		solvents.add(new Solvent("Methyl t-butyl ether", R.drawable.sol27, " Methyl-t-butylether) ", " -109 ", " 55.2 ", " 0.741 ", " C<sub>5</sub>H<sub>12</sub>O ", " 88.15 "));
		solvents.add(new Solvent("Methylene chloride", R.drawable.sol28, " methylene chloride ", " -96.7 ", " 39.8 ", " 1.326 ", " CH<sub>2</sub>Cl<sub>2</sub> ", " 84.93 "));
		solvents.add(new Solvent("N-methyl-2-pyrrolidinone", R.drawable.sol29, " N-methyl-2-pyrrolidinone (NMP) ", " -24 ", " 202 ", " 1.033 ", "C<sub>5</sub>H<sub>9</sub>NO ", " 99.13 "));
		solvents.add(new Solvent("Nitromethane", R.drawable.sol30, " Nitromethane ", " -29 ", " 101.2 ", " 1.382 ", " CH<sub>3</sub>NO<sub>2</sub> ", " 61.04 "));
		solvents.add(new Solvent("Pentane", R.drawable.sol31, " Pentane ", " -129.7 ", " 36.1 ", " 0.626 ", " C<sub>5</sub>H<sub>12</sub> ", " 72.15 "));
		solvents.add(new Solvent("1-propanol", R.drawable.sol32, " 1-propanol ", " -126 ", " 97 ", " 0.803 ", " C<sub>3</sub>H<sub>8</sub>O ", " 60.10 "));
		solvents.add(new Solvent("2-propanol", R.drawable.sol33, " 2-propanol ", " -88.5 ", " 82.4 ", " 0.785 ", " C<sub>3</sub>H<sub>8</sub>O ", " 60.10 "));
		solvents.add(new Solvent("Pyridine", R.drawable.sol34, " Pyridine ", " -41.6 ", " 115.2 ", " 0.982 ", " C<sub>5</sub>H<sub>5</sub>N ", " 79.10 "));
		solvents.add(new Solvent("Tetrahydrofuran", R.drawable.sol35, " Tetrahydrofuran (THF) ", " -108.4 ", " 65 ", " 0.8833 ", " C<sub>4</sub>H<sub>8</sub>O ", " 72.106 "));
		solvents.add(new Solvent("Toluene", R.drawable.sol36, " Toluene ", " -93 ", " 110.6 ", " 0.867 ", " C7H8 ", " 92.14 "));
		solvents.add(new Solvent("Triethyl amine", R.drawable.sol37, "Triethyl amine ", " -114.7 ", " 88.9 ", " 0.728 ", " C<sub>6</sub>H<sub>15</sub>N ", " 101.19 "));
		solvents.add(new Solvent("Water", R.drawable.sol38, " Water ", " 0.00 ", " 100.00 ", " 0.998 ", " H<sub>2</sub>O ",  "  18.02 "));
		solvents.add(new Solvent("O-xylene", R.drawable.sol39, " o-xylene ", " -25.2 ", " 144 ", " 0.897 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
		solvents.add(new Solvent("M-xylene", R.drawable.sol40, " m-xylene ", " -47.8 ", " 139.1 ", " 0.868 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
		solvents.add(new Solvent("P-xylene", R.drawable.sol41, " p-xylene ", " 13.3 ", " 138.4 ", " 0.861 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 "));
		return solvents;
	}

	/**
	 * Reads the int extra SOLVENT. Bundle.getInt returns 0 for a missing key, so a missing bundle
	 * and a missing key both select the first solvent.
	 */
	private int getSolventIndex() {
		int position = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			position = extras.getInt("SOLVENT");
		}
		return position;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.menu_solvent, menu);
		// Returning true shows the inflated menu.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the banner's resources; the null test covers destruction before the field was
		// assigned.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action. Every other item, including the up arrow,
		// goes to the superclass.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
