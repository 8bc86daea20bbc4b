package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener (no ad network here): the ad view's callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
