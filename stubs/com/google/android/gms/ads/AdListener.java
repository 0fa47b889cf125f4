// Stand-in for Google Mobile Ads' listener (not served on Maven Central): no ad ever loads, so no
// callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
