/*
 * Shows the outcome of a word teaser. It reads the count of wrong answers ("Score", default 0) and
 * an HTML list of them ("Result") from the intent. It then either reports all ten right or shows
 * the count with the rendered list. It also sets up the toolbar, a banner ad and a screen-view
 * hit, and releases the ad in onDestroy.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Result of a word teaser: "Score" is the number of wrong answers out of ten, "Result" the HTML
 * of each wrong answer beside the right one.
 */
public class BrainResultActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_result);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Home-as-up is not enabled here, so the toolbar shows no back arrow.
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // A missing extra gives 0, which takes the all-right branch.
        int wrongCount = getIntent().getIntExtra("Score", 0);
        String result = getIntent().getStringExtra("Result");

        TextView score = (TextView) findViewById(R.id.brain_score);
        TextView wrongAnswers = (TextView) findViewById(R.id.brain_result);
        // With no wrong answers, result is never used and the list view keeps its layout text.
        if (wrongCount == 0) {
            score.setText("All 10 answers are right");
        } else {
            // The total is fixed at ten; for example, a count of 3 shows "3 of 10 answers are
            // wrong".
            score.setText(wrongCount + " of 10 answers are wrong");
            // Html.fromHtml turns the markup into styled text instead of showing the raw tags.
            wrongAnswers.setText(Html.fromHtml(result));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_brain_result, menu);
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
