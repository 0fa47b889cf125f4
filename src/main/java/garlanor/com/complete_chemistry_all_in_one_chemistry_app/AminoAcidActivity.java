/*
 * Builds the screen for one amino acid. onCreate sets the toolbar with an up arrow, loads a banner
 * ad and sends a screen view to the shared analytics tracker. On first creation it adds a
 * properties fragment and a summary fragment to their two containers, and both read "mKey" from
 * the same argument bundle. onDestroy releases the ad view, and the settings menu item is consumed
 * with no action.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Shows one amino acid, chosen by "mKey" (its position in the list): its properties above its
 * summary page.
 */
public class AminoAcidActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can release the ad that onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_acid);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // Must come after setSupportActionBar, because getSupportActionBar wraps the toolbar set
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name is the class's simple name, so each activity is reported under its own
        // name.
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // Copies the position from the launching intent. A missing extra gives 0, which is
            // Alanine in AminoAcidListFragment's order.
            arguments.putInt("mKey", getIntent().getIntExtra("mKey", 0));
            Fragment properties = new AminoAcidFragment();
            properties.setArguments(arguments);
            Fragment summary = new AminoAcidSummaryFragment();
            // Both fragments get this one Bundle instance, so both look up the same key.
            summary.setArguments(arguments);
            // Both adds are in one transaction, so the two panes appear together.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.physical_container, properties)
                    .add(R.id.summary_container, summary)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_amino_acid, menu);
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
        // Only the settings item is handled here, with no action. Every other item, such as the
        // home arrow, goes to the default handling.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
