// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package d.b.b.a.a.w;

import android.util.Log;

/** The SDK's log. */
public final class a {

    private a() {
    }

    public static void k3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
