package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.database.ChemistryDataStore;

/**
 * Shows one organic tutorial: "ArticleId" is its row position in getTutorials order. Subclasses
 * show other pages on the same screen by overriding loadPage.
 */
public class ArticleActivity extends AppCompatActivity {

    private AdView adView;

    /**
     * The HTML this screen shows.
     */
    protected String loadPage() throws IOException {
        return new ChemistryDataStore(this).getArticle(getIntent().getIntExtra("ArticleId", 0));
    }

    /**
     * Reads an HTML page from the app's assets; a missing page throws IOException.
     */
    protected String readAsset(String name) throws IOException {
        InputStream is = getAssets().open(name);
        String page = ReactionsFragment.readStream(is);
        is.close();
        return page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        WebView webView = (WebView) findViewById(R.id.article);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try {
            webView.loadDataWithBaseURL(null, loadPage(), "text/html", "utf-8", null);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
        } catch (IOException e) {
            // A page that does not exist leaves the screen empty.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_article, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
