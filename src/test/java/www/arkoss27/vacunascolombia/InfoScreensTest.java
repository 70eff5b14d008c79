/*
 * Robolectric checks for the information screens. Gallery and slideshow cards start a
 * Vacunas_Secundario activity whose text matches the card; it has the "Vacunas" toolbar title and
 * closes on Back or Up. The tips, questions and weight screens each have a section that a second
 * arrow click hides again.
 */
package www.arkoss27.vacunascolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void aGalleryCardOpensTheDetailWithItsTextAndBackClosesIt() {
        Vacunas_Secundario detail = openDetail(R.id.nav_gallery, R.id.cardView12);
        assertTrue(detailText(detail).startsWith("Adultos de 60 años y más"));
        // The detail's toolbar is titled "Vacunas" even when it is opened from the gallery.
        assertEquals("Vacunas", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSlideshowCardOpensTheDetailItsListenerNamesAndUpClosesIt() {
        // Card 4 opens detalle5.
        Vacunas_Secundario detail = openDetail(R.id.nav_slideshow, R.id.cardView4);
        assertTrue(detailText(detail).startsWith("Rotavirus"));
        // android.R.id.home is the toolbar's Up item, and clickMenuItem returns true only if the
        // activity handled it.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sectionsOfTipsQuestionsAndWeightOpenAndClose() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Each row holds a menu item, that screen's arrow button and the section it toggles.
        int[][] screens = {{R.id.nav_consejos, R.id.arrowBtn8, R.id.expandableView8},
                {R.id.nav_preguntas, R.id.arrowBtn9, R.id.expandableView9},
                {R.id.nav_peso_talla, R.id.arrowBtn2, R.id.expandableView2}};
        for (int[] screen : screens) {
            // The same activity is reused, and each select replaces the previous screen in the
            // container.
            MainActivityTest.select(activity, screen[0]);
            View section = activity.findViewById(screen[2]);
            activity.findViewById(screen[1]).performClick();
            assertEquals(View.VISIBLE, section.getVisibility());
            activity.findViewById(screen[1]).performClick();
            assertEquals(View.GONE, section.getVisibility());
        }
    }

    /**
     * The card must start Vacunas_Secundario. That activity is then built with the very same
     * intent, so any extras the card set reach it.
     */
    private static Vacunas_Secundario openDetail(int screen, int card) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.select(activity, screen);
        activity.findViewById(card).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Vacunas_Secundario.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Vacunas_Secundario.class, intent).setup().get();
    }

    private static String detailText(Vacunas_Secundario detail) {
        return ((TextView) detail.findViewById(R.id.vacunasRespuesta)).getText().toString();
    }
}
