package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test helpers that move through the app as a user does: start the dashboard, pick a drawer row,
 * tap a list row, and open the screen that the app started.
 */
final class AppScreens {

    private AppScreens() {
    }

    /**
     * Runs what the main thread has to do, including the next frame's layout.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static DashboardActivity startDashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return dashboard;
    }

    /**
     * Starts the dashboard, taps drawer row `position` and returns the section it shows.
     */
    static Fragment openSection(int position) {
        DashboardActivity dashboard = startDashboard();
        clickRow((ListView) dashboard.findViewById(R.id.navigation_drawer), position);
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void clickRow(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        idle();
    }

    /**
     * The view of a RecyclerView's item, scrolled into sight.
     */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    /**
     * The intent that `from` started last, checked to be for `screen`.
     */
    static Intent startedIntent(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens the screen that `from` started last, as Android would.
     */
    static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        return open(screen, startedIntent(from, screen));
    }

    /**
     * Opens the screen that was started from the application context.
     */
    static <T extends Activity> T openStartedByApp(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }
}
