// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package com.google.android.gms.ads.initialization;

/** What the SDK reports once it has started. */
public final class InitializationStatus {
}
