// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt here): only the members this app calls.
package d.b.b.a.a.b0;

/** A loaded native ad; a() releases it. */
public final class b_2 {

    private String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void a() {
        headline = null;
    }

    /** Hears of a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
