/*
 * Computes the volume of stock solution needed for a dilution from the stock concentration, the
 * target concentration and the target volume, each with its own unit spinner. Each spinner
 * listener stores a divisor that converts the typed value to molar or to litres, plus the unit
 * label used in the result sentence. The calculate button validates the three fields and checks
 * that the stock is not weaker than the target. It then applies final concentration × final volume
 * ÷ stock concentration, shows the result in litres as HTML inside a result card, and clears the
 * inputs.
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

public class StockSolutionActivity extends AppCompatActivity {
    private EditText stockConcBox,finalConcBox,volumesBox;
    private TextView resultView;
    private CardView resultCard;
    /**
     * Unit labels printed in the result sentence; finalUnit has no value until the final-unit
     * spinner reports a selection.
     */
    private String volumeUnit="mL",finalUnit;
    private String concUnit="mM";
    /**
     * Divisors that turn a typed value into molar or litres. onCreate sets them to 1, so until a
     * spinner reports a selection, values are taken as M and L.
     */
    private int concFactor,finalFactor,volumeFactor;
    private AdView adView;
    /**
     * Maps the volume spinner position to its label: 0 gives ml, 1 gives l, 2 gives ul, and any
     * other position gives mL. It must follow the same position order as volumeMultiplier.
     */
    private String volumeUnitName(int position){
        String volUnit="";
        switch(position){
            case 0:
                volUnit="ml";
                break;
            case 1:
                volUnit="l";
                break;
            case 2:
                volUnit="ul";
                break;
            default:
                volUnit="mL";
                break;

        }
        return volUnit;
    }
    /**
     * Position 0 gives mM, 1 gives M and 2 gives uM; any other position keeps the initial mM.
     */
    private String concUnitName(int position){
        String concentrationUnit="mM";
        switch(position) {
            case 0:
                concentrationUnit = "mM";
                break;
            case 1:
                concentrationUnit = "M";
                break;
            case 2:
                concentrationUnit = "uM";
                break;
        }
        return concentrationUnit;
    }


    /**
     * Divisor from the chosen volume unit to litres. Position 0 (mL) gives 1000, so 250 mL becomes
     * 0.25 L; 1 (L) gives 1; 2 (uL) gives 1,000,000. Any other position returns 0.
     */
    private int volumeMultiplier(int position){
        int multiplier=0;
        switch(position){
            case 0:
                multiplier=1*1000;
                break;
            case 1:
                multiplier=1*1;
                break;
            case 2:
                multiplier=1*1000000;
                break;
        }
        return multiplier;
    }



    /**
     * Divisor from the chosen concentration unit to molar, using the same positions as
     * concUnitName; for example, 50 mM / 1000 = 0.05 M, and uM divides by 1,000,000. The stock and
     * final spinners both use it, and any other position returns 0.
     */
    private int concentrationMultiplier(int position){
        int multiplier=0;
        switch(position){
            case 0:
                multiplier=1*1000;
                break;
            case 1:
                multiplier=1*1;
                break;
            case 2:
                multiplier=1*1000000;
                break;
        }
        return multiplier;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_solution);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        adView=(AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AnalyticsApplication application=(AnalyticsApplication)getApplication();
        com.google.android.gms.analytics.Tracker analytics=application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        analytics.setScreenName(getClass().getSimpleName());
        analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        resultCard=(CardView)findViewById(R.id.card_view);
        resultCard.setVisibility(View.GONE);
        concFactor=1;
        finalFactor=1;
        volumeFactor=1;

        stockConcBox=(EditText)findViewById(R.id.stockconcbox);
        finalConcBox=(EditText)findViewById(R.id.finalconcbox);
        volumesBox=(EditText)findViewById(R.id.volumes);
        resultView=(TextView)findViewById(R.id.calresult);
        Spinner stockSolunit=(Spinner)findViewById(R.id.concunit);
        Spinner finalunit=(Spinner)findViewById(R.id.finalunit);
        Spinner volumeunit=(Spinner)findViewById(R.id.volumeunit);
        // Each listener updates its divisor and label from the same position, so the number used
        // in the math and the unit printed stay in step.
        stockSolunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                concFactor=concentrationMultiplier(position);
                concUnit=concUnitName(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        finalunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                finalFactor=concentrationMultiplier(position);
                finalUnit=concUnitName(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        volumeunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                volumeFactor=volumeMultiplier(position);
                volumeUnit=volumeUnitName(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Button stockCalbtn=(Button)findViewById(R.id.calbutton);
        stockCalbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The card is shown on every click, even when validation then stops, so it keeps
                // whatever text it last held.
                resultCard.setVisibility(View.VISIBLE);
                String  stockSol=stockConcBox.getText().toString();
                String finalSol=finalConcBox.getText().toString();
                String solVolume=volumesBox.getText().toString();
                // Each field must be a number; empty text or text such as "." asks for that field.
                if(stockSol.equals("") || !NumberUtils.isParsable(stockSol)){
                    Toast.makeText(StockSolutionActivity.this, "Please enter a concentration value",Toast.LENGTH_SHORT).show();
                } else if(solVolume.equals("") || !NumberUtils.isParsable(solVolume)){
                    Toast.makeText(StockSolutionActivity.this, "Please enter a volume value",Toast.LENGTH_SHORT).show();
                } else if(finalSol.equals("") || !NumberUtils.isParsable(finalSol)){
                    Toast.makeText(StockSolutionActivity.this, "Please enter a Molecular Weight value",Toast.LENGTH_SHORT).show();
                } else{
                    double stockConc= Double.parseDouble(stockSol);
                    double finalConcentration= Double.parseDouble(finalSol);
                    double volume= Double.parseDouble(solVolume);
                    // Compares both concentrations converted to M. Equal values pass and give a
                    // result equal to the target volume in litres.
                    if(stockConc/concFactor<finalConcentration/finalFactor){
                        Toast.makeText(StockSolutionActivity.this, "Stock concentration must be greater than final concentration",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    System.out.println("concentration "+stockConc +" volume "+ volume +" Weight "+finalConcentration);


                    // Solves C1·V1 = C2·V2 for the stock volume with every value in M and L. For
                    // example, a 1 M stock, a 100 mM final concentration and a 500 mL volume give
                    // 0.1 × 0.5 / 1 = 0.05, shown as 0.0500 L.
                    double finalMolar=finalConcentration / finalFactor;
                    double finalVolume=volume/volumeFactor;
                    double stockMolar=stockConc/concFactor;
                    double finalResult = (finalMolar*finalVolume)/stockMolar;
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale, with four decimal places.
                    String result=String.format(Locale.ENGLISH, "%.4f", finalResult);
                    // The sentence repeats the typed numbers as doubles in their chosen units, so
                    // 500 appears as 500.0. Html.fromHtml below renders the markup.
                    String description="To get <font size='16' color='#bd0904'><strong>"+result+" L </strong></font> of a stock solution, you will need "+stockConc+" "+concUnit+" stock solution, "+finalConcentration+" "+finalUnit+" of final solution and "+volume+" "+volumeUnit+" of the solution volume ";
                    resultView.setText(Html.fromHtml(description));
                    // The inputs are cleared only after a successful calculation, and the spinner
                    // choices stay as they were.
                    stockConcBox.setText("");
                    finalConcBox.setText("");
                    volumesBox.setText("");
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stock_solution, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the banner loaded in onCreate along with the activity.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
