// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/** Why a request got no ad. */
public final class LoadAdError {

    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
