/*
 * Each menu item except the date item creates a new fragment and swaps it into R.id.contenedor.
 * The date item opens a DatePickerDialog instead. The birth date is stored as "birthDay", a count
 * of UTC days since 1970. pickBirthDate reads that count to preset the picker and writes it when a
 * date is chosen, and writeAge reads it to compute "age". Because Home reads "age" when its view
 * is built, writeAge must run before any Home view is made. It runs in onStart and, after a date
 * is picked, before a new Home replaces the screen.
 */
package www.arkoss27.vacunascolombia;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.TimeZone;

import www.arkoss27.vacunascolombia.ui.consejos.Consejos_Fragment;
import www.arkoss27.vacunascolombia.ui.desarrollo.Desarrollo_Fragment;
import www.arkoss27.vacunascolombia.ui.edadesVacunacion.GalleryFragment;
import www.arkoss27.vacunascolombia.ui.peso_talla.Peso_talla_Fragment;
import www.arkoss27.vacunascolombia.ui.preguntasRespuestas.PreguntasRespuestas_Fragment;
import www.arkoss27.vacunascolombia.ui.principal.HomeFragment;
import www.arkoss27.vacunascolombia.ui.retraso.Retraso_Fragment;
import www.arkoss27.vacunascolombia.ui.vacunasDescripcion.SlideshowFragment;

/**
 * Shows Home first and each screen from the options menu. It keeps the child's birth date and
 * writes "age", the whole days from it to today, to "MySharedPref", where Home reads it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * 86,400,000 ms. Dividing a UTC midnight by it gives a whole day count with no remainder.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs only on a fresh start. After recreation the fragment manager restores the last
        // screen, and replacing it here would throw that screen away.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    protected void onStart() {
        // Home reads "age" when its view is made, which happens in super.onStart().
        writeAge();
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The date item is checked first because it only opens a dialog: the current screen and
        // title stay until a date is set.
        if (id == R.id.nav_fecha) {
            pickBirthDate();
            return true;
        }
        Fragment screen;
        if (id == R.id.nav_home) {
            screen = new HomeFragment();
        } else if (id == R.id.nav_gallery) {
            screen = new GalleryFragment();
        } else if (id == R.id.nav_slideshow) {
            screen = new SlideshowFragment();
        } else if (id == R.id.nav_consejos) {
            screen = new Consejos_Fragment();
        } else if (id == R.id.nav_desarrollo) {
            screen = new Desarrollo_Fragment();
        } else if (id == R.id.nav_peso_talla) {
            screen = new Peso_talla_Fragment();
        } else if (id == R.id.nav_preguntas) {
            screen = new PreguntasRespuestas_Fragment();
        } else if (id == R.id.nav_retraso) {
            screen = new Retraso_Fragment();
        } else {
            // Any id not listed goes to the superclass, and the screen and title are left
            // unchanged.
            return super.onOptionsItemSelected(item);
        }
        show(screen);
        // The title is the menu item's own label, so each screen is titled as in the menu
        // (nav_slideshow gives "Vacunas").
        setTitle(item.getTitle());
        return true;
    }

    private void show(Fragment screen) {
        // replace removes whatever fragment sits in the container, so only one screen is shown at
        // a time. commit is asynchronous, so the new screen exists only after the main looper
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor, screen).commit();
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    private void pickBirthDate() {
        Calendar shown = Calendar.getInstance();
        // -1 means no date has been saved yet, and the picker then opens on today's local date.
        long birthDay = prefs().getLong("birthDay", -1);
        if (birthDay >= 0) {
            // A UTC calendar makes day × DAY_MILLIS fall on midnight of that same date. For
            // example, 19737 × 86,400,000 = 1,705,276,800,000, which is 2024-01-15 00:00 UTC. In a
            // zone west of UTC the picker would show the 14th.
            shown = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            shown.setTimeInMillis(birthDay * DAY_MILLIS);
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based, as the picker gives it and as epochDay's Calendar.set
                // expects.
                prefs().edit().putLong("birthDay", epochDay(year, month, dayOfMonth)).apply();
                // Order matters: the age is written first, so the Home created below reads the new
                // value. The title is reset because the current screen is replaced by Home.
                writeAge();
                setTitle(R.string.app_name);
                show(new HomeFragment());
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void writeAge() {
        long birthDay = prefs().getLong("birthDay", -1);
        // With no saved birth date, "age" is left as it is.
        if (birthDay < 0) {
            return;
        }
        Calendar today = Calendar.getInstance();
        // Today's local date goes through the same UTC day scale as birthDay, so the difference is
        // whole days. Born 2024-01-15 (19737) and today 2024-03-15 (19797) gives 60.
        long todayDay = epochDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        prefs().edit().putInt("age", (int) (todayDay - birthDay)).apply();
    }

    /** Days from 1970-01-01 to the given date, free of time zones and summer time. */
    private static long epochDay(int year, int month, int dayOfMonth) {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() drops the current time of day, so the value is midnight UTC and an exact
        // multiple of DAY_MILLIS; 2024-01-15 gives 1,705,276,800,000 / 86,400,000 = 19737.
        date.clear();
        date.set(year, month, dayOfMonth);
        return date.getTimeInMillis() / DAY_MILLIS;
    }
}
