/*
 * Displays one organic reaction page, read as HTML from the app's assets and chosen by the integer
 * extra "ORGANIC" that OrganicReactionsActivity sets from the tapped row. onCreate sets up the
 * toolbar with an up arrow, starts loading an interstitial ad and a banner, and logs a screen
 * view. It then reads asset reaction<index>.html into a string with readStream and loads that
 * string into a transparent WebView. The interstitial is shown only through the listener that
 * onResume installs. onPause and onDestroy clear that listener, so a load that finishes while the
 * screen is not in front is not shown.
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
import com.google.android.gms.analytics.HitBuilders;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class OrganicReactionActivity extends AppCompatActivity {
    private WebView webView;

    //BEGIN_INCLUDE(interstitialAd)
    private InterstitialAd interstitialAd;
    /**
     * Holds the interstitial's request; the banner builds its own separate request.
     */
    private AdRequest adRequest;
    //END_INCLUDE(interstitialAd)

    //BEGIN_INCLUDE(adViewDeclaration)
    private AdView adView;
    //END_INCLUDE(adViewDeclaration)
    public static String readStream(InputStream is) throws IOException {
        // A null stream gives an empty string instead of an exception.
        if (is == null) {
            return "";
        }
        Writer writer = new StringWriter();

        // Reads in chunks of up to 1024 chars. read returns -1 only at end of stream.
        char[] buffer = new char[1024];
        // Decodes as UTF-8 whatever the platform default is, to match the utf-8 encoding given to
        // the WebView. The caller keeps ownership of the stream and closes it.
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            // Only n chars are copied, because the last read can fill the buffer partly. For
            // example, a 2500-char page is read as 1024, 1024 and 452, then -1.
            writer.write(buffer, 0, n);
        }

        return writer.toString();
    }
    private int getReactionIndex(){
        // Extras are null when the activity is started without any.
        Bundle extras = getIntent().getExtras();
        int index = 0;
        if(extras != null){
            // Bundle.getInt returns 0 when the key is absent, so a missing extra and missing
            // extras both select reaction0.html.
            index = extras.getInt("ORGANIC");
        }
        return index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic_reaction);

        // BEGIN_INCLUDE(initializeToolbar)
        // Since we're using a Toolbar Widget, we need to retrieve the Toolbar widget from our layouts,
        // and assign it as the device ActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // END_INCLUDE(initializeToolbar)

        //BEGIN_INCLUDE(instantiateInterstitial)
        interstitialAd = new InterstitialAd(this);
        // The ad unit comes from the wall_ad_id string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.wall_ad_id));
        adRequest = new AdRequest.Builder().build();
        // Starts loading in the background. Showing is left to the listener set in onResume.
        interstitialAd.loadAd(adRequest);
        //END_INCLUDE(instantiateInterstitial)


        //BEGIN_INCLUDE(initializeAdMob)
         // Set up the adView object and initialize an Adk request for it
        adView = (AdView) findViewById(R.id.adView);
        // The banner gets its own request, separate from the interstitial's.
        AdRequest adViewRequest = new AdRequest.Builder().build();
        adView.loadAd(adViewRequest);
        //END_INCLUDE(initializeAdMob)


        //BEGIN_INCLUDE(initializeAnalytics)
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //END_INCLUDE(initializeAnalytics)

        // Configure the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = (WebView) findViewById(R.id.organic_reaction);
        // A transparent background lets the layout behind the page show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType exists only from API 11, so the version check keeps older systems from
            // calling it. On newer systems the WebView is rendered in software.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Position 2 from the list, for example, opens reaction2.html.
        int index = getReactionIndex();
        AssetManager assetManager = getBaseContext().getAssets();
        InputStream ims = null;
        try {
            // Throws IOException when no asset has this name. The catch below handles it and
            // leaves the WebView empty.
            ims = assetManager.open("reaction" + index + ".html", AssetManager.ACCESS_STREAMING);
            String content = readStream(ims);
            ims.close();
            // Writes the whole page text to standard output on every open.
            System.out.println("Content " + content);
            // With a null base URL, the page loads as data with no file location, so relative
            // links inside it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            WebSettings settings = webView.getSettings();
            // Turns on JavaScript and DOM storage for the page after the load call. Zoom is
            // enabled both as built-in controls and as zoom support.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setDefaultTextEncodingName("utf-8");
        } catch (IOException e) {
            // On failure only the stack trace is printed; the activity stays open with a blank
            // page.
            e.printStackTrace();
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_reaction, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //BEGIN_INCLUDE(destroyInterstital)
        // Clear the interstitial's ad listener.
        if (interstitialAd != null) {
            // The listener is cleared here and in onPause, so a late load cannot show the ad after
            // teardown.
            interstitialAd.setAdListener(null);
        }
        //END_INCLUDE(destroyInterstitial)

        //BEGIN_INCLUDE(destroyAdView)
        // Destroy the AdView.
        if (adView != null) {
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //BEGIN_INCLUDE(pauseAndResumeInterstitial)
    @Override
    protected void onPause() {
        super.onPause();
        //BEGIN_INCLUDE(pauseInterstitial)
        // Clear the interstitial's ad listener.
        if(interstitialAd != null) {
            // Clears the listener so a load that completes while paused is not shown. onResume
            // installs a fresh one.
            interstitialAd.setAdListener(null);
        }
        //END_INCLUDE(pauseInterstitial)
    }

    @Override
    protected void onResume() {
        // Runs after onCreate, so interstitialAd is already set when this listener is attached.
        super.onResume();
        //BEGIN_INCLUDE(resumeInterstitial)
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Shows the ad as soon as it is ready, over the reaction page.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing the ad only defers to the default handling, and no new ad is requested.
                super.onAdClosed();
            }
        });
        //END_INCLUDE(resumeInterstitial)
    }
    //END_INCLUDE(pauseAndResumeInterstitial)
}
