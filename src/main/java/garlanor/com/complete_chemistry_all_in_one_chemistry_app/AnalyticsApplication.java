package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application class that hands every screen the shared analytics Tracker.
 */
public class AnalyticsApplication extends Application {

    /**
     * The trackers this app uses. Every screen asks for APP_TRACKER.
     */
    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    /**
     * Makes the tracker for a name on the first call and returns that same tracker afterwards.
     */
    public synchronized Tracker getTracker(TrackerName trackerName) {
        if (!trackers.containsKey(trackerName)) {
            trackers.put(trackerName, GoogleAnalytics.getInstance(this).newTracker(trackerName.name()));
        }
        return trackers.get(trackerName);
    }
}
