// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package d.b.b.a.e.a;

/** Native ad options, passed through as given. */
public final class i5 {

    public i5(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
