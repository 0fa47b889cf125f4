/*
 * Shows one HTML page of formulas, picked by an integer intent extra, in a transparent WebView,
 * with a banner ad and an interstitial ad. onCreate reads the asset "formula" + index + ".html"
 * through readStream and loads the text into the WebView. onResume installs an interstitial
 * listener and onPause removes it. That listener counts load callbacks in a static counter shared
 * by every instance of the activity and shows the interstitial once the count has reached three.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ChemistryFormulasActivity extends AppCompatActivity {

    /**
     * Static, so the count survives across activity instances and is shared by all of them.
     */
    private static int clickCount = 0;
    private WebView formulaWebView;
    private InterstitialAd interstitialAd;
    /**
     * Used only for the interstitial. The banner gets its own local request in onCreate.
     */
    private AdRequest adRequest;
    private AdView adView;

    /**
     * Converts an {@link InputStream} to {@link String}
     *
     * @param is an input stream object
     * @return the corresponding string
     * @throws IOException if error occurs while reading from stream
     */
    public static String readStream(InputStream is) throws IOException {
        // Returned unchanged when the stream is null, so a null stream gives an empty string.
        String data = "";

        if (is != null) {
            Writer writer = new StringWriter();

            // Decodes the stream as UTF-8 in chunks of up to 1024 chars until read returns -1. The
            // stream is not closed here, so the caller must close it.
            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {

                data = writer.toString();
            }
        }
        return data;
    }

    private int getFormulaIndex() {
        int formulaIndex;
        Bundle extras = getIntent().getExtras();
        // With no extras the first formula, index 0, is used. If extras exist but lack the key,
        // getInt also returns 0.
        if (extras == null) {
            formulaIndex = 0;
        } else {
            formulaIndex = extras.getInt("CHEMISTRY_FORMULA");
        }

        return formulaIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_formulas);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.wall_ad_id));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication
                .TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        formulaWebView = (WebView) findViewById(R.id.chemistry_formula);

        formulaWebView.setBackgroundColor(Color.TRANSPARENT);

        // setLayerType exists only from API level 11 (HONEYCOMB), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            formulaWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        int formulaIndex = getFormulaIndex();

        InputStream formulaInputStream;

        AssetManager am = getBaseContext().getAssets();
        try {

            // The asset name comes from the index. For example, index 3 opens "formula3.html".
            formulaInputStream = am.open("formula" + formulaIndex + ".html", AssetManager.ACCESS_BUFFER);

            String formula = readStream(formulaInputStream);
            formulaInputStream.close();
            System.out.println("Content " + formula);

            // A null base URL means the page has no origin to resolve relative links against.
            formulaWebView.loadDataWithBaseURL(null, formula, "text/html", "utf-8", null);

            WebSettings formulaSettings = formulaWebView.getSettings();
            formulaSettings.setJavaScriptEnabled(true);
            formulaSettings.setDomStorageEnabled(true);
            formulaSettings.setBuiltInZoomControls(true);
            formulaSettings.setSupportZoom(true);
            formulaSettings.setDefaultTextEncodingName("utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chemistry_formulas, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the listener so that no callback runs against a destroyed activity.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }

        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the listener while paused. onResume installs a new one.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdLoaded() {
                // Trace: callbacks arriving at counts 0, 1 and 2 only increment the counter. The
                // callback arriving at 3 shows the ad, resets the counter to 0, then increments it
                // to 1, so the next show needs the count to climb back to three.
                if(interstitialAd.isLoaded()) {
                    // Show the interstitial on every third event once it is loaded
                    if (clickCount >= 3) {
                        interstitialAd.show();
                        clickCount = 0;
                    }
                    clickCount++;
                }
            }
        });
    }

}
