/*
 * Robolectric check that the app opens on Home and that each menu item shows its fragment with the
 * item's label as title. It also holds the helpers the other tests use to drive the options menu
 * and find the current screen.
 */
package www.arkoss27.vacunascolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import www.arkoss27.vacunascolombia.ui.consejos.Consejos_Fragment;
import www.arkoss27.vacunascolombia.ui.desarrollo.Desarrollo_Fragment;
import www.arkoss27.vacunascolombia.ui.edadesVacunacion.GalleryFragment;
import www.arkoss27.vacunascolombia.ui.peso_talla.Peso_talla_Fragment;
import www.arkoss27.vacunascolombia.ui.preguntasRespuestas.PreguntasRespuestas_Fragment;
import www.arkoss27.vacunascolombia.ui.principal.HomeFragment;
import www.arkoss27.vacunascolombia.ui.retraso.Retraso_Fragment;
import www.arkoss27.vacunascolombia.ui.vacunasDescripcion.SlideshowFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndTheMenuReachesEveryScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the posted transaction that puts the first Home into the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity) instanceof HomeFragment);

        // items, screens and titles are parallel arrays in the same order. nav_home comes last, so
        // returning to Home is checked too.
        int[] items = {R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_consejos, R.id.nav_desarrollo,
                R.id.nav_peso_talla, R.id.nav_preguntas, R.id.nav_retraso, R.id.nav_home};
        Class<?>[] screens = {GalleryFragment.class, SlideshowFragment.class, Consejos_Fragment.class,
                Desarrollo_Fragment.class, Peso_talla_Fragment.class, PreguntasRespuestas_Fragment.class,
                Retraso_Fragment.class, HomeFragment.class};
        String[] titles = {"Edades de vacunación", "Vacunas", "Consejos", "Desarrollo", "Peso y talla",
                "Preguntas y respuestas", "Señales de retraso", "Inicio"};
        for (int i = 0; i < items.length; i++) {
            assertTrue(select(activity, items[i]));
            assertEquals(screens[i], screen(activity).getClass());
            // isShown is true only if the fragment's view and all its ancestors are visible and
            // attached.
            assertTrue(screen(activity).getView().isShown());
            assertEquals(titles[i], activity.getTitle().toString());
        }
    }

    /** Picks an item of the options menu as MainActivity builds it, and runs what that posts. */
    static boolean select(MainActivity activity, int item) {
        boolean handled = pick(activity, item);
        // Runs the committed replace and anything it posts, so screen() returns the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /**
     * Builds a fresh MenuBuilder through the activity's own onCreateOptionsMenu, so ids and titles
     * match the app's menu. Unlike select it runs no queued work, so the replace is still pending
     * when it returns.
     */
    static boolean pick(MainActivity activity, int item) {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return activity.onOptionsItemSelected(menu.findItem(item));
    }

    /**
     * The fragment currently in the container, or null before the first transaction has run.
     */
    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }
}
