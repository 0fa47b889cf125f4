package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The launcher: a toolbar over the navigation drawer, whose rows show their sections in the
 * content area.
 */
public class DashboardActivity extends AppCompatActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks {

    private NavigationDrawerFragment navigationDrawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The toolbar must be the support action bar before the drawer is set up.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Set up after onStart, where the drawer fragment reads whether the user has already
        // opened the drawer; only then does setUp know whether to open it.
        navigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        Fragment section;
        switch (position) {
            case 0:
                section = new TutorialsFragment();
                break;
            case 1:
                section = new FormulasFragment();
                break;
            case 2:
                section = new ChemistryLawsFragment();
                break;
            case 3:
                section = new FunctionalGroupFragment();
                break;
            case 4:
                section = new ReactionsFragment();
                break;
            case 5:
                section = new OrganicSolventsFragment();
                break;
            case 6:
                section = new ChemistryToolsFragment();
                break;
            case 7:
                section = new DictionaryFragment();
                break;
            case 8:
                section = new AminoAcidListFragment();
                break;
            case 9:
                section = new QuizFragment();
                break;
            default:
                section = new MoreAppFragment();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, section).commit();
    }
}
