/*
 * Shows a list of quiz results, read from a parcelable list extra, in a vertical `RecyclerView`
 * and sends an analytics screen view. The back button does not return to the previous screen but
 * reopens the dashboard.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.ResultAdapter;

public class ViewResultActivity extends AppCompatActivity {

    private RecyclerView resultRecyclerView;

    /**
     * Back does not finish this screen normally. It starts `DashboardActivity` with
     * `FLAG_ACTIVITY_CLEAR_TOP`, which removes the activities above an existing dashboard instance
     * in the task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        resultRecyclerView = (RecyclerView) findViewById(R.id.result_viewer);
        // Reads the list stored under "ViewResult" in the launching intent and passes it straight
        // to `ResultAdapter`, which supplies one row per item.
        ArrayList viewResultList = getIntent().getParcelableArrayListExtra("ViewResult");
        // A default `LinearLayoutManager` lays the rows out in a single vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultRecyclerView.setLayoutManager(linearLayoutManager);
        ResultAdapter mAdapter = new ResultAdapter(this, viewResultList);
        resultRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view_result, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action taken.
     */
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
