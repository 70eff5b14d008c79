/*
 * Robolectric checks for the development and delay checklists. The shared helper opens a screen,
 * ticks some boxes and types a note, then tears the activity down. It starts a new activity on the
 * same screen and expects the ticks and the note back, with an untouched box still clear. It then
 * opens and closes section 10.
 */
package www.arkoss27.vacunascolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChecklistsTest {

    @Test
    public void developmentMilestonesAndNotesComeBackOnTheNextStart() {
        assertKeptAndSectionsToggle(R.id.nav_desarrollo, new int[]{R.id.desarrollo1, R.id.desarrollo216},
                R.id.desarrollo100, R.id.notaDesarrollo10);
    }

    @Test
    public void delaySignsAndNotesComeBackOnTheNextStart() {
        assertKeptAndSectionsToggle(R.id.nav_retraso, new int[]{R.id.retraso1, R.id.retraso92},
                R.id.retraso50, R.id.notaRetraso1);
    }

    /**
     * checked lists the boxes to tick, unchecked names one box that must stay clear, and note is
     * the EditText filled in.
     */
    private static void assertKeptAndSectionsToggle(int screen, int[] checked, int unchecked, int note) {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivityTest.select(first.get(), screen);
        for (int box : checked) {
            ((CheckBox) first.get().findViewById(box)).setChecked(true);
        }
        ((EditText) first.get().findViewById(note)).setText("Preguntar en el control");
        // The full pause, stop and destroy sequence runs every teardown callback, so whatever the
        // screen saves on the way out happens before the next start.
        first.pause().stop().destroy();

        // A new activity with no saved instance state, so only data the app stored itself can
        // bring the values back.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.select(next, screen);
        for (int box : checked) {
            assertTrue(((CheckBox) next.findViewById(box)).isChecked());
        }
        // Guards against a restore that ticks every box.
        assertFalse(((CheckBox) next.findViewById(unchecked)).isChecked());
        assertEquals("Preguntar en el control", ((EditText) next.findViewById(note)).getText().toString());

        View section = next.findViewById(R.id.expandableView10);
        // Both checklists use arrowBtn10 and expandableView10: the first click shows the section
        // and the second hides it again.
        next.findViewById(R.id.arrowBtn10).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        next.findViewById(R.id.arrowBtn10).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }
}
