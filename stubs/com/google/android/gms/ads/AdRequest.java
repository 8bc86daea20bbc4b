package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's request (no ad network here): what loadAd is asked for.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
