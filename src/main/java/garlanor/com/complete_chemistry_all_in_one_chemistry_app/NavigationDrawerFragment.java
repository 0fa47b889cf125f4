package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.List;

import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.FunctionalGroupItem;
import garlanor.com.complete_chemistry_all_in_one_chemistry_app.adapters.NavigationListAdapter;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * Shared preference that tracks whether the user has opened the drawer manually.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks callbacks;

    /**
     * Index into the navigation list. It is saved under STATE_SELECTED_POSITION and restored from
     * it. The default of 0 is "Tutorials".
     */
    private int currentSelectedPosition = 0;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;

    private ListView drawerListView;
    private View fragmentContainerView;

    private boolean userLearnedDrawer;
    /**
     * Set when restoring from saved state. It stops setUp from auto-opening the drawer again.
     */
    private boolean fromSavedInstanceState;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public NavigationDrawerFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement NavigationDrawerCallbacks. Otherwise attaching
            // fails with this message.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stays false until the user has opened the drawer once.
        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);

        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            fromSavedInstanceState = true;
        }

        // Reports the current, possibly restored, position to the host so its content matches the
        // drawer after recreation. Nothing is reported while callbacks is null.
        selectItem(currentSelectedPosition);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // drawerLayout stays null until setUp, so the global menu is only added once the drawer
        // exists and is open.
        if (drawerLayout != null && isDrawerOpen()) {
            // Set the title on the action when drawer is open
            inflater.inflate(R.menu.global, menu);
            configureActionBar();

        }
        super.onCreateOptionsMenu(menu, inflater);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The layout's root view must be a ListView, or this cast fails.
        drawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);


        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectItem(position);
            }
        });
        // Positions sent to onNavigationDrawerItemSelected follow this order. Inserting or moving
        // an entry shifts every position after it.
        List<FunctionalGroupItem> navigationList = new ArrayList<>();

        navigationList.add(new FunctionalGroupItem("Tutorials", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Formulas", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Chemistry Laws", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Functional Group", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Organic Reactions", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Organic Lab Solvents", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Chemistry Tools", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Chemistry Dictionary ", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Amino Acid List", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("Chemistry Quiz", R.drawable.navigationicon));
        navigationList.add(new FunctionalGroupItem("More Apps", R.drawable.navigationicon));

        NavigationListAdapter listAdapter = new NavigationListAdapter(getActivity().getApplicationContext(), navigationList);


        drawerListView.setAdapter(listAdapter);
        // Re-checks the selected row whenever the view is recreated.
        drawerListView.setItemChecked(currentSelectedPosition, true);
        return drawerListView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, selectItem no longer reaches the host, because it skips the callback when
        // callbacks is null.
        callbacks = null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the drawer toggle handle the item first.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in the savedInstanceState branch so the selection survives recreation.
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }

    /**
     * Returns false until setUp has supplied drawerLayout.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *  @param fragmentId        The android:id of this fragment in its activity's layout.
     * @param drawerLayout      The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentContainerView is the view passed to the drawer open and close calls below.
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;


        // Set a custom shadow that overlays the main content when the drawer opens
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);


        // Set up the action bar.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                NavigationDrawerFragment.this.drawerLayout,                    /* DrawerLayout object */
                R.drawable.ic_drawer,             /* nav drawer image to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }


                // The flag is stored once. apply() writes it asynchronously, and later launches
                // then skip the automatic opening.
                if (!userLearnedDrawer) {
                    // The user manually opened the drawer; store this flag to prevent auto-showing
                    // the navigation drawer automatically in the future.
                    userLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(NavigationDrawerFragment.this.getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }

                NavigationDrawerFragment.this.getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (!isAdded()) {
                    return;
                }


                NavigationDrawerFragment.this.getActivity().invalidateOptionsMenu();
            }
        };

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if (!userLearnedDrawer && !fromSavedInstanceState) {
            // Only on a first-time start, never when state was restored.
            this.drawerLayout.openDrawer(fragmentContainerView);
        }

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // The toggle's indicator has to be synced after the drawer state is restored, or
                // it may show the wrong state.
                drawerToggle.syncState();
            }
        });

        // Registered last, once the toggle exists, so it receives the drawer's open and close
        // events.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Shared by list clicks and restoration. Each step is null-checked because this can run before
     * onCreateView or setUp, and after callbacks is cleared.
     */
    private void selectItem(int position) {
        currentSelectedPosition = position;
        if (drawerListView != null) {
            drawerListView.setItemChecked(position, true);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Updates the action bar to show the global app 'context',
     * rather than just what's in the current screen.
     */


    private void configureActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(R.string.app_name);
    }

    /**
     * The cast fails unless getActivity() returns an AppCompatActivity.
     */
    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }


    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }
}
