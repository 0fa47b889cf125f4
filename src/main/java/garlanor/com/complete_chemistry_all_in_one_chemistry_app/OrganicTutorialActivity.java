package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;

import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TutorialAdapter;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.database.ChemistryDataStore;

/**
 * Lists tutorials from ChemistryDataStore, and tapping a row opens ArticleActivity for that row.
 */
public class OrganicTutorialActivity extends AppCompatActivity {

    private AdView adView;
    private ChemistryDataStore tutorialProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic_tutorial);


        // BEGIN_INCLUDE(initializeToolbar)
        // Since we're using a Toolbar Widget, we need to retrieve the Toolbar widget from our layouts,
        // and assign it as the device ActionBar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // END_INCLUDE(initializeToolbar)


        //BEGIN_INCLUDE(initializeAdMob)
        // Set up the adView object and initialize an Adk request for it
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //END_INCLUDE(initializeAdMob)

        //BEGIN_INCLUDE(initializeAnalytics)
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //END_INCLUDE(initializeAnalytics)

        ListView tutorialList = (ListView) findViewById(R.id.list_tutorial);
        // The data store is created with this activity as its context and kept in a field for the
        // activity's lifetime.
        tutorialProvider = new ChemistryDataStore(this);
        // The row order on screen is the order getTutorials returns.
        List<FunctionalGroupItem> tutorials = tutorialProvider.getTutorials();
        TutorialAdapter adapter = new TutorialAdapter(this, tutorials);
        tutorialList.setAdapter(adapter);

        tutorialList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OrganicTutorialActivity.this, ArticleActivity.class);
                // Sends the row position, not an id taken from the item, so the article shown
                // depends on ArticleActivity using the same ordering as getTutorials.
                intent.putExtra("ArticleId", position);
                startActivity(intent);

            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_tutorial, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //BEGIN_INCLUDE(destroyAdView)
        // Destroy the AdView.
        if (adView != null) {
            // The null check covers an onCreate that failed before adView was assigned.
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
}
