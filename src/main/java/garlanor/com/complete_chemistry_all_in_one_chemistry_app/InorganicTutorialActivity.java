/*
 * Shows a fixed list of inorganic chemistry tutorial topics and opens the article screen for the
 * one the user taps. onCreate loads a banner ad, sets up the toolbar and reports a screen view to
 * the app's analytics tracker. It then binds the topic list from createTutorialItems to a
 * TutorialAdapter. A tap passes the one-based position of the topic to InorganicArticleActivity,
 * so the order of that list is what ties each title to its article. The ad view is kept in a field
 * so onDestroy can release it.
 */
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

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.TutorialAdapter;

public class InorganicTutorialActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inorganic_tutorial);


        // Get the AdView from the layout
        adView = (AdView) findViewById(R.id.adView);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad into the AdView
        adView.loadAd(adRequest);

        //Get custom style toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set the logo description of the toolbar
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));


        //Implement the Google Analytics

        com.google.android.gms.analytics.Tracker t = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name is the runtime simple class name, so renaming this class changes the
        // name under which its views are reported.
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());


        ListView listview = (ListView)findViewById(R.id.list_organic);
        final List<FunctionalGroupItem> list  = createTutorialItems();


        TutorialAdapter tutorialAdapter = new TutorialAdapter(this,list);
        listview.setAdapter(tutorialAdapter);

        // The adapter's list and the click positions share the same order, so the position
        // received here indexes straight into the list built above.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Intent intent = new Intent(InorganicTutorialActivity.this,InorganicArticleActivity.class);

                // Positions are zero-based, so adding one sends the first topic, Atomic Structure,
                // as 1 and the last of the 21 topics as 21, under the key INORGANIC.
                intent.putExtra("INORGANIC",position+1);

                startActivity(intent);
            }
        });

    }

    /**
     * Builds the topics in the order they are displayed and numbered; every entry uses the same
     * icon.
     */
    private List<FunctionalGroupItem> createTutorialItems(){


        // Order matters. Each entry's index plus one is the number sent to the article screen, so
        // inserting or reordering an item shifts which article every later topic opens.
        List<FunctionalGroupItem> list = new ArrayList<>();

        list.add(  new FunctionalGroupItem("Atomic Structure",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Periodic Chemistry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Chemical Bonding" ,R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Stoichiometry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("State of Matter",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Energy Change",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Acids, Bases and Salts",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Solubility of Substance",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Rate of Reactions",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Redox Reactions",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Carbon Compounds",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Chemistry and Environment" ,R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Non Metals",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Metals and Compounds",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Organic Chemistry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Nuclear Chemistry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Gases in Chemistry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Thermodynamics in Chemistry",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("pH and pOH",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Chemical Solution",R.drawable.tutsicon));
        list.add(  new FunctionalGroupItem("Electron Configuration",R.drawable.tutsicon));


        return list;

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_inorganic_tutorial, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad's resources when the activity ends. The check skips this if the
        // field was never assigned.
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
            // The settings item is consumed here with no further action; any other item falls
            // through to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Held as a field rather than a local so onDestroy can reach the same ad view that onCreate
     * loaded.
     */
    private AdView adView;
}
