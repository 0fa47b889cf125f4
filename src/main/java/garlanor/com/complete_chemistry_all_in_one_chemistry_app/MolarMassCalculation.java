/*
 * Looks up a chemical element by the symbol the user types and shows the details returned by
 * ChemistryDataStore. The button handler reads the input, upper-cases it and queries a new data
 * store. It renders the reply as HTML in a result card, or shows a not-found message when the
 * reply is empty. onCreate first sets up the toolbar, banner ad and analytics screen view, and
 * onDestroy releases the ad view.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.database.ChemistryDataStore;

public class MolarMassCalculation extends AppCompatActivity {

    private  EditText molarMassInput;
    /**
     * Holds the text last read from the input; it is read and written only inside the click
     * handler.
     */
    private  String inputSymbol;
    private TextView resultText;
    private CardView resultCard;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molar_mass_calculation);

        //Get custom style toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set the logo description of the toolbar
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // Get the AdView from the layout
        adView = (AdView) findViewById(R.id.adView);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad into the AdView
        adView.loadAd(adRequest);

        //Implement the Google Analytics

        com.google.android.gms.analytics.Tracker t = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());


        resultCard = (CardView)findViewById(R.id.card_view);

        // Hidden so that no result area appears before the first lookup.
        resultCard.setVisibility(View.GONE);
        molarMassInput = (EditText)findViewById(R.id.molarmass);
        molarMassInput.setTextColor(Color.BLACK);

        resultText = (TextView)findViewById(R.id.result);


         Button detailsButton = (Button)findViewById(R.id.detailbutton);

        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown before the empty check, so an empty submission leaves the card showing its
                // previous text.
                resultCard.setVisibility(View.VISIBLE);

                inputSymbol = molarMassInput.getText().toString();
                if(inputSymbol.equals("")){

                    // On empty input only this toast appears; no lookup runs and the field is left
                    // unchanged.
                    Toast.makeText(MolarMassCalculation.this.getApplicationContext(),"Input field must be filled",Toast.LENGTH_LONG).show();
                }
                else {


                    // A fresh data store is created on every tap rather than kept between lookups.
                    ChemistryDataStore dataStore = new ChemistryDataStore(MolarMassCalculation.this);

                    // Upper-casing with Locale.ENGLISH avoids locale-specific case rules, so na is
                    // passed as NA on every device. Surrounding whitespace is not trimmed.
                    String result = dataStore.getElementDetails(inputSymbol.toUpperCase(Locale.ENGLISH));

                    // An empty reply is treated as no matching element; any other reply is
                    // rendered as HTML.
                    if (result.equals("")) {

                        resultText.setText("The symbol does not exist");
                    } else {

                        resultText.setText(Html.fromHtml(result));
                    }

                    // The input is cleared after each lookup, whether or not a match was found.
                    molarMassInput.setText("");
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_molar_mass_calculation, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept as a field so onDestroy can release the same ad view that onCreate loaded.
     */
    private AdView adView;
}
