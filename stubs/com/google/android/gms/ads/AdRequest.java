// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/** One ad request; it carries nothing beyond the ad unit that the loader names. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
