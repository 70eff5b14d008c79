package d.a.a.a;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class a {

    private a() {
    }

    /** Animates the card's next layout change, such as a section opening or closing. */
    public static void j(ViewGroup card) {
        TransitionManager.beginDelayedTransition(card, new AutoTransition());
    }
}
