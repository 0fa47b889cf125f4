/*
 * Opens the Wikipedia article named by the "SEARCH_WORD" extra in a `WebView` with zoom and
 * JavaScript enabled. Load errors are shown as a toast. An interstitial ad is requested in
 * `onCreate`, and its listener is attached in `onResume` and removed in `onPause` and `onDestroy`.
 * As a result, the ad is shown on load only while the screen is in the foreground.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // The ad request starts here, but nothing shows it until `onResume` attaches the listener
        // whose `onAdLoaded` calls `show`.
        interstitialAd = new InterstitialAd(WebActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.wall_ad_id));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because `getExtras` returns null when there are
        // none and the `getString` call would then throw.
        String searchWord = bundle.getString("SEARCH_WORD");
        webView = (WebView) findViewById(R.id.wikipedia);
        // The transparent background is drawn with a software layer on API 11 and above.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType needs API level 11, hence the check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a `WebViewClient` keeps followed links inside this `WebView`. Load failures show
        // the error description as a short toast instead of the default behaviour.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });

        // The search word is appended as the article title with no encoding, so a word such as
        // "Entropy" opens the article with that exact title.
        String url = "https://en.wikipedia.org/wiki/" + searchWord;
        webView.loadUrl(url);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return true;
    }

    /**
     * Detaches the ad listener so that a load completing after destruction does not try to show
     * the ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(interstitialAd != null){
            interstitialAd.setAdListener(null);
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
     * Removing the listener while paused means an ad that finishes loading now is not shown.
     * `onResume` attaches a new listener.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(interstitialAd != null){
            interstitialAd.setAdListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener shows the interstitial as soon as it reports loaded. `onAdClosed` only
        // defers to the default behaviour.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
