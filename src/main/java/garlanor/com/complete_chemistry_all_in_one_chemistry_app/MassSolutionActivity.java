/*
 * Computes the mass of solute needed to make a solution from a concentration, a volume and a
 * molecular weight. Two spinners pick the units, and their listeners store a divisor and a unit
 * label for each in fields that the button handler reads later. On a tap the handler checks that
 * all three inputs parse as numbers. It converts concentration to mol/L and volume to litres by
 * dividing by those divisors, multiplies them into moles and then by the molecular weight into
 * grams. The result is rendered as HTML in a card and the inputs are cleared.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

public class MassSolutionActivity extends AppCompatActivity{
    /**
     * Hidden until the first button tap; after that it stays visible even when validation fails.
     */
    private CardView resultCard;
    private EditText concentrationInput,volumeInput, weightInput;
    private TextView resultText;

    /**
     * Divisors that turn the entered values into mol/L and litres. They hold 0, and the unit
     * labels hold null, until a spinner listener has run.
     */
    private int concentrationFactor,volumeFactor;
    private String concentrationUnit,volumeUnit;

    /**
     * Maps the concentration spinner index to its label: 1 gives M, 2 gives uM, and 0 or any other
     * index keeps the default mM.
     */
    private String getConcentrationUnit(int itemSelected){

        String molar = "mM";

        switch (itemSelected){

            case 1:  molar = "M";
                break;
            case 2: molar = "uM";
                break;
       }

       return molar;

    }

    /**
     * Maps the volume spinner index to a label: 0 gives ml, 1 gives l, 2 gives ul, and any other
     * index falls back to mL.
     */
    private String getVolumeUnit(int selected){
        String volumeUnit = "mL";

        switch (selected){

            case 0: volumeUnit = "ml";
                break;
            case 1:  volumeUnit = "l";
                break;
            case 2: volumeUnit = "ul";
                break;
        }

        return volumeUnit;

    }
    /**
     * Returns the divisor that converts the chosen concentration unit to mol/L: 1000 for index 0,
     * 1 for index 1, 1000000 for index 2, and 0 for any other index. These indices must line up
     * with getConcentrationUnit and with the spinner's entries.
     */
    private int getConcentrationFactor(int itemSelected){

        int value = 0;
        switch (itemSelected){

            case 0: value = 1000;
                break;
            case 1:  value = 1;
                break;
            case 2: value = 1000000;
                break;
        }

        return value;

    }
    /**
     * Uses the same scheme for volume, converting to litres: 1000 for index 0, 1 for index 1,
     * 1000000 for index 2, and 0 otherwise.
     */
    private int getVolumeFactor(int selected){

        int value = 0;

        switch (selected){

            case 0: value = 1000;
                break;
            case 1:  value = 1;
                break;
            case 2: value = 1000000;
                break;
        }


        return value;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_solution);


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

        resultCard.setVisibility(View.GONE);


        concentrationInput = (EditText)findViewById(R.id.concentration_input);
        volumeInput = (EditText)findViewById(R.id.volume_input);
        weightInput = (EditText)findViewById(R.id.weight_input);
        resultText = (TextView)findViewById(R.id.calresult);

        Spinner units = (Spinner)findViewById(R.id.concentration_units);
        Spinner volume = (Spinner)findViewById(R.id.volume_unit);

        units.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The factor and the label are set together from the same index, so the number
                // used and the unit printed in the result agree.
                concentrationFactor = getConcentrationFactor(i);
                concentrationUnit = getConcentrationUnit(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        volume.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Likewise keeps the volume divisor and its label in step for the calculation
                // below.
                volumeFactor = getVolumeFactor(i);
                volumeUnit = getVolumeUnit(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Button detailsButton = (Button)findViewById(R.id.calbutton);

        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Made visible before validation, so on bad input the card keeps whatever text it
                // last showed.
                resultCard.setVisibility(View.VISIBLE);


                String c = concentrationInput.getText().toString();
                String v = volumeInput.getText().toString();
                String w =weightInput.getText().toString();


                // isParsable already rejects an empty string. The fields are checked in order,
                // only the first failing one raises a toast, and the inputs are left as typed.
                if(c.equals("") || !NumberUtils.isParsable(c)){
                    Toast.makeText(MassSolutionActivity.this,"Please enter a numeric value",Toast.LENGTH_SHORT).show();

                }else if(v.equals("") || !NumberUtils.isParsable(v)){
                    Toast.makeText(MassSolutionActivity.this,"Please enter a numeric value",Toast.LENGTH_SHORT).show();

                }else if(w.equals("") || !NumberUtils.isParsable(w)){

                    Toast.makeText(MassSolutionActivity.this,"Please enter a numeric value",Toast.LENGTH_SHORT).show();

                }
                else{

                    double c1 = Double.parseDouble(c);
                    double v1 = Double.parseDouble(v);
                    double w1 = Double.parseDouble(w);

                    System.out.println("concentration "+c1+" volume "+v1 +" Weight "+w1);


                    // Worked example: 50 in mM (divisor 1000) and 200 in ml (divisor 1000) give
                    // 0.05 × 0.2 = 0.01 mol, and a molecular weight of 58.44 then gives 0.5844 g.
                    // A divisor of 0 makes the double division give infinity or NaN instead of
                    // throwing.
                    double moles = c1/concentrationFactor*(v1/volumeFactor);

                    double mass = moles*w1;



                    // The mass is shown to four decimals with Locale.ENGLISH, so its decimal
                    // separator is always a dot. The echoed inputs use default double formatting,
                    // so 50 prints as 50.0.
                    String description = "To get a mass of  "+"<font size='16' color='#bd0904'><strong>"+String.format(Locale.ENGLISH,"%.4f",mass)+
                            " g "+"</strong></font> from a compound with Molecular Weight  of "+w1+" g/mol you need a concentration value of  "+c1+" "+concentrationUnit +" and a volume of "+v1+" "+volumeUnit;


                    // Html.fromHtml parses the markup so the mass appears bold and coloured inside
                    // the plain sentence.
                    resultText.setText(Html.fromHtml(description));


                    // Inputs are cleared only after a successful calculation, so a rejected entry
                    // stays in place for correction.
                    concentrationInput.setText("");
                    volumeInput.setText("");
                    weightInput.setText("");


                }


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mass_solution, menu);
        return true;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
    }
    /**
     * Kept as a field so onDestroy can release the ad loaded in onCreate.
     */
    private AdView adView;

}
