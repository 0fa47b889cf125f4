/*
 * Shows a scrollable list of organic compound classes, each with a name, a general formula and a
 * short description. On creation the activity sets the toolbar as its action bar, starts loading a
 * banner ad, reports a screen view to the shared analytics tracker, and then hands the entries
 * from buildFormulas to a FormulaAdapter on a vertical RecyclerView. The formula and description
 * strings hold HTML-style tags and numeric character entities, and they are passed to the adapter
 * unchanged. The banner is released in onDestroy, and the settings menu item is consumed without
 * further action.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FormulaAdapter;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FormulaItem;

/**
 * One screen with no state beyond its views; nothing is saved or restored across configuration
 * changes, so rotation rebuilds the list from buildFormulas.
 */
public class OrganicFormulaActivity extends AppCompatActivity {

    /**
     * Set once in onCreate. Inside buildFormulas a local variable with the same name shadows this
     * field, so code there never touches the RecyclerView.
     */
    private RecyclerView formulaList;

    /**
     * Kept so onDestroy can release the banner. It stays null if onCreate stops before the lookup,
     * and that is why onDestroy checks it.
     */
    private AdView adView;
    /**
     * Builds a new list of 22 entries on each call. Each entry is made from three strings: the
     * class name, a formula and a description. The return type is a raw List, so callers get no
     * element type checking, although every element added here is a FormulaItem.
     */
    private List buildFormulas() {
        List<FormulaItem> formulaList = new ArrayList<FormulaItem>();

        // Formulas use sub and sup tags for subscripts and superscripts, and some descriptions use
        // numeric entities. New or edited entries must follow the same markup style to stay
        // consistent with the rest.
        formulaList.add(new FormulaItem("Alkane", "C<sub>2</sub>H<sub>2n+2</sub>", "Alkanes are the simplest organic molecules, consisting of only carbon and hydrogen and with only single bonds between carbon atoms. Alkanes are used as the basis for naming the majority of organic compounds"));
        formulaList.add(new FormulaItem("Alkene", "C<sub>2</sub>H<sub>2n</sub>", "An alkene is an unsaturated hydrocarbon that contains at least one carbon &#8722; carbon double bond. Alkene, olefin, and olefine are used often interchangeably."));
        formulaList.add(new FormulaItem("Alkyne", "C<sub>2</sub>H<sub>2n-2</sub>", "An alkyne is an unsaturated hydrocarbon containing at least one carbon &#8722; carbon triple bond between two carbon atoms. The simplest acyclic alkynes with only one triple bond and no other functional groups form a homologous series. "));
        formulaList.add(new FormulaItem("Primary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A primary alcohol is an alcohol which has the hydroxyl group connected to a primary carbon atom. It can also be defined as a molecule containing a 'CH2OH' group." ));
        formulaList.add(new FormulaItem("Secondary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A secondary alcohol is a compound in which a hydroxy group, &#8722;OH, is attached to a saturated carbon atom which has two other carbon atoms attached to it." ));
        formulaList.add(new FormulaItem("Tertiary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A tertiary alcohol is a compound in which a hydroxy group, &#8722;OH, is attached to a saturated carbon atom which has three other carbon atoms attached to it" ));
        formulaList.add(new FormulaItem("Benzene", "C<sub>2</sub>H<sub>2n</sub>", "Benzene is an important organic chemical compound with the chemical formula C<sub>6</sub>H<sub>6</sub>. Its molecule is composed of 6 carbon atoms joined in a ring, with 1 hydrogen atom attached to each carbon atom." ));
        // From here on, several formulas use substituent notation such as R, R' and X in place of
        // the tag-based n form.
        formulaList.add(new FormulaItem("Sulfide", "S<sup>2-</sup>", "A Sulfide is a functional group that has the structure R<sup>1</sup>-S-R<sup>2</sup>.   Like many other sulfur-containing compounds, volatile thioethers characteristically have foul odors." ));
        formulaList.add(new FormulaItem("Alkyl Halide", "R-X", "Alkyl Halide or Haloalkanes  are a group of chemical compounds, consisting of alkanes, such as methane or ethane, with one or more halogens linked, fluorine, chlorine, bromine or iodine, forming an organic halide." ));
        formulaList.add(new FormulaItem("Ketone", "RCOR'", "Ketones are either the functional group characterized by a carbonyl group (O=C) linked to two other carbon atoms or a compound that contains this functional group." ));
        formulaList.add(new FormulaItem("Ether", "ROR'", "Ether is the general name for a class of chemical compounds which contain an oxygen atom connected to two (substituted) alkyl groups.  A typical example is the solvent and anesthetic, diethyl ether, commonly referred to simply as ether." ));
        formulaList.add(new FormulaItem("Aldehyde", "C<sub>2</sub>H<sub>2n</sub>O", "An Aldehyde is an organic compound containing a terminal carbonyl group.  This functional group,  which consists of a carbon atom which is bonded to a hydrogen atom and double-bonded to an oxygen atom (chemical formula O=CH-), is called the aldehyde group." ));
        formulaList.add(new FormulaItem("Carboxylic Acid", "C<sub>2</sub>H<sub>2n</sub>O<sub>2</sub>", "Carboxylic Acids are organic acids characterized by the presence of a carboxyl group, which has the formula -C(=O)OH, usually written -COOH.   Carboxylic acids are Bronsted Acids" ));
        formulaList.add(new FormulaItem("Primary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "Primary amines arise when one of three hydrogen atoms in ammonia is replaced by an alkyl or aromatic. Important primary alkyl amines include methylamine, ethanolamine (2-aminoethanol), and the buffering agent." ));
        formulaList.add(new FormulaItem("Secondary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "Secondary amines have two organic substituents (alkyl, aryl or both) bound to N together with one hydrogen (or no hydrogen if one of the substituent bonds is double). " ));
        formulaList.add(new FormulaItem("Tertiary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "In tertiary amines, all three hydrogen atoms are replaced by organic substituents. Examples include trimethylamine, which has a distinctively fishy smell, or triphenylamine" ));
        formulaList.add(new FormulaItem("Ester", "RCOOR'", "Esters are produced by a reversible reaction between an alcohol and a carboxylic acid which causes loss of water and the formation of an ester. Usually, esters are derived from a carboxylic acid and an alcohol." ));
        formulaList.add(new FormulaItem("Amide", "C<sub>2</sub>H<sub>2n+1</sub>ON", "An Amide is one of two kinds of compounds: a carbonyl group (C=O) linked to a nitrogen atom (N), or a compound that contains this functional group; or a particular kind of nitrogen anion." ));
        formulaList.add(new FormulaItem("Nitrile", "C<sub>2</sub>H<sub>2n+3</sub>N", "A Nitrile is any organic compound which has a -C&#8801;N functional group.  In the -C&#8801;N group, the carbon atom and the nitrogen atom are triple bonded together.  The prefix cyano- is used in chemical nomenclature to indicate the presence of a nitrile group in a molecule." ));
        formulaList.add(new FormulaItem("Acid Chlorine", "C<sub>2</sub>H<sub>2n-1</sub>OCl", "Acid chlorides are a class or category of organic chemical compounds that include a part consisting of an oxygen atom to which a single chlorine atom is also attached. It has vary in size up to very long molecules." ));
        formulaList.add(new FormulaItem("Imine", "R2C=NR'", "An Imine is a functional group or chemical compound containing a carbon-nitrogen double bond.  Imines, due to their diverse reactivity, are common substrates in a wide variety of transformations." ));
        formulaList.add(new FormulaItem("Amino acid", "RCON", "Amino acids are organic compounds that combine to form proteins. Amino acids and proteins are the building blocks of life. An Amino is represented by both an NH2 and a Carboxyl (COOH)" ));
        // The list is returned to onCreate, which passes it straight into the adapter.
        return formulaList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any view work so the activity's base state and theme are set up.
        super.onCreate(savedInstanceState);
        // Inflates the layout first, because every findViewById call below returns null until this
        // has run.
        setContentView(R.layout.activity_organic_formula);

        // BEGIN_INCLUDE(initializeToolbar)
        // Since we're using a Toolbar Widget, we need to retrieve the Toolbar widget from our layouts,
        // and assign it as the device ActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // After this call the menu from onCreateOptionsMenu and the item clicks in
        // onOptionsItemSelected go through this toolbar.
        setSupportActionBar(toolbar);

        // Gives the toolbar logo a text description for accessibility services.
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // END_INCLUDE(initializeToolbar)


        //BEGIN_INCLUDE(initializeAdMob)
        // Set up the adView object and initialize an Adk request for it
        adView = (AdView) findViewById(R.id.adView);
        // A request with default settings. Loading runs asynchronously, so onCreate does not wait
        // for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // A failed load does not stop the activity; the list below is still set up.
        adView.loadAd(adRequest);
        //END_INCLUDE(initializeAdMob)

        //BEGIN_INCLUDE(initializeAnalytics)
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast throws ClassCastException unless the manifest makes AnalyticsApplication the
        // application class.
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name is set before the hit is sent so the hit carries it. Here the name is
        // OrganicFormulaActivity.
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //END_INCLUDE(initializeAnalytics)

        formulaList = (RecyclerView) findViewById(R.id.recycler_view);
        // LinearLayoutManager lays out rows vertically by default, one formula per row.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        formulaList.setLayoutManager(mLayoutManager);
        // Each time the activity is created, buildFormulas makes a new list for a new adapter.
        FormulaAdapter adapter = new FormulaAdapter(this, buildFormulas());
        formulaList.setAdapter(adapter);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_formula, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs first, and the ad is released after it.
        super.onDestroy();
        //BEGIN_INCLUDE(destroyAdView)
        // Destroy the AdView.
        if (adView != null) {
            // Frees the banner's resources once the activity is gone.
            adView.destroy();
        }
        //END_INCLUDE(destroyAdView)
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item and does nothing else.
            return true;
        }

        // Other items are left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
