/*
 * Robolectric tests of the dashboard: the drawer's opening on start, one section per drawer row,
 * the more-apps link, and the toolbar, banner and tracking that a screen shows. Because
 * Robolectric draws no frames, drawer movement is finished by hand in settleDrawer. The drawer
 * tests rely on what a start remembers from earlier starts within the same test.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static garlanor.com.complete_chemistry_all_in_one_chemistry_app.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Each test builds its own dashboard, but starts inside one test can see the drawer state left by
 * earlier ones.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static boolean drawerOpen(DashboardActivity dashboard) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        return drawer.isDrawerOpen(dashboard.findViewById(R.id.navigation_drawer));
    }

    /**
     * Lets the drawer's slide end: it moves on each drawn frame, and Robolectric draws none.
     */
    private static void settleDrawer(DashboardActivity dashboard) {
        // Advances the clock one second so that pending drawer callbacks can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll steps the drawer's scroller by hand and moves the drawer to where the
        // clock says it should be.
        dashboard.findViewById(R.id.drawer_layout).computeScroll();
        idle();
    }

    private static void tapDrawerButton(DashboardActivity dashboard) {
        // Clicking the home item is the same as tapping the drawer toggle.
        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        settleDrawer(dashboard);
    }

    @Test
    public void drawerOpensOnStartUntilTheUserHasOpenedItOnce() {
        DashboardActivity first = startDashboard();
        assertTrue(drawerOpen(first));
        // Opened by the app, not by the user: the next start opens it again.
        assertTrue(drawerOpen(startDashboard()));

        // The drawer's global menu shows only while the drawer is open.
        Toolbar toolbar = first.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        // The first tap closes the drawer and the second reopens it, which counts as the user
        // opening it.
        tapDrawerButton(first);
        assertFalse(drawerOpen(first));
        assertNull(toolbar.getMenu().findItem(R.id.action_settings));
        tapDrawerButton(first);
        assertTrue(drawerOpen(first));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));

        // Only after that user opening does a fresh start leave the drawer closed.
        assertFalse(drawerOpen(startDashboard()));
    }

    @Test
    public void eachDrawerRowShowsItsSectionAndClosesTheDrawer() {
        // The array order matches the drawer rows, so index 6 is the tools section and index 10 is
        // more apps.
        Class<?>[] sections = {TutorialsFragment.class, FormulasFragment.class, ChemistryLawsFragment.class,
                FunctionalGroupFragment.class, ReactionsFragment.class, OrganicSolventsFragment.class,
                ChemistryToolsFragment.class, DictionaryFragment.class, AminoAcidListFragment.class,
                QuizFragment.class, MoreAppFragment.class};
        DashboardActivity dashboard = startDashboard();
        ListView drawerList = dashboard.findViewById(R.id.navigation_drawer);
        // Comparing the counts ensures that no drawer row goes untested.
        assertEquals(sections.length, drawerList.getCount());
        for (int position = 0; position < sections.length; position++) {
            clickRow(drawerList, position);
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(sections[position], shown.getClass());
            // Checks that each section actually created its view, not just a fragment.
            assertNotNull(shown.getView());
        }
        // The drawer is checked only once its slide has been allowed to finish.
        settleDrawer(dashboard);
        assertFalse(drawerOpen(dashboard));
    }

    @Test
    public void moreAppsButtonOpensTheStoreListing() {
        Fragment moreApps = openSection(10);
        moreApps.getView().findViewById(R.id.start_button).performClick();
        Intent intent = shadowOf(moreApps.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The button opens a store listing through an ACTION_VIEW intent with a market: URI.
        assertEquals("market://details?id=com.garlanor.completecalculatorapp", intent.getDataString());
    }

    @Test
    public void screensHaveToolbarMenuBannerAndAreTracked() {
        Fragment tutorials = openSection(0);
        clickRow((ListView) tutorials.getView().findViewById(R.id.section_list), 0);
        OrganicTutorialActivity screen = openStarted(tutorials.getActivity(), OrganicTutorialActivity.class);

        assertNotNull(screen.getSupportActionBar());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_settings));
        // The banner view has to be visible, not just present in the layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
        Tracker tracker = ((AnalyticsApplication) screen.getApplication())
                .getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        assertEquals("OrganicTutorialActivity", tracker.getScreenName());
        // The newest recorded hit carries the activity's simple class name as its screen.
        assertEquals("OrganicTutorialActivity", tracker.getHits().get(tracker.getHits().size() - 1).get("screen"));
    }
}
