// Stand-in for Google Analytics' tracker (not served on Maven Central): sends nothing, but keeps
// the screen name and every hit it was given.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private String screenName;
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new java.util.HashMap<>(hit);
        sent.put("screen", screenName);
        hits.add(sent);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
