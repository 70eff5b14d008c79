package www.arkoss27.vacunascolombia;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad slot of each screen: it shows the loaded ad's text in its style. */
public class TemplateView extends FrameLayout {

    private final TextView headlineView;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        headlineView.setPadding(padding, padding, padding, padding);
        addView(headlineView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackgroundColor(styles.getMainBackgroundColor());
        headlineView.setTextColor(styles.getPrimaryTextColor());
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headlineView.setText(nativeAd.getHeadline());
    }

    /** The ad goes with the screen that shows it: it is released when the slot leaves the window. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
            Log.d("--->Native Ad", "Native Ad Destroyed");
        }
    }
}
