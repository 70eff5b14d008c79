package www.arkoss27.vacunascolombia;

import android.graphics.Color;

/** The colours a TemplateView draws its ad with; a new style holds the defaults. */
public class NativeTemplateStyle {

    private final int mainBackgroundColor = Color.rgb(255, 248, 225);
    private final int primaryTextColor = Color.rgb(33, 33, 33);

    public int getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }
}
