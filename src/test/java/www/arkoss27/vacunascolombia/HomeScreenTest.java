/*
 * Robolectric checks for the Home screen. They cover the schedule dates derived from a picked
 * birth date, checkboxes and a note surviving a restart, and one collapsible section. They also
 * cover the photo flow: the permission request, the image picker, showing the chosen image, saving
 * it to "myprefs" and showing it again on the next start.
 */
package www.arkoss27.vacunascolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void aChosenBirthDateSetsTheScheduleDates() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.select(activity, R.id.nav_fecha);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the picker holds 2024-01-15. The positive button runs
        // MainActivity's onDateSet, which saves the day, writes the age and replaces the screen
        // with a new Home.
        dialog.updateDate(2024, 0, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted fragment transaction, so the new Home exists before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text uses the same full date format in the default locale, so the test does
        // not depend on the machine's language.
        DateFormat format = DateFormat.getDateInstance(DateFormat.FULL);
        assertEquals("Fecha de nacimiento: \n" + format.format(new GregorianCalendar(2024, 0, 15).getTime()),
                text(activity, R.id.desc10));
        // The two-month entry is two calendar months after birth, 2024-03-15.
        assertEquals("2 meses: " + format.format(new GregorianCalendar(2024, 2, 15).getTime()),
                text(activity, R.id.desc2));
    }

    @Test
    public void checkboxesAndNotesComeBackOnTheNextStart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ((CheckBox) first.get().findViewById(R.id.checkBox32)).setChecked(true);
        ((EditText) first.get().findViewById(R.id.nota10)).setText("Cita el lunes");
        first.pause().stop().destroy();

        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((CheckBox) next.findViewById(R.id.checkBox32)).isChecked());
        // An untouched box must come back clear, so the restore does not tick everything.
        assertFalse(((CheckBox) next.findViewById(R.id.checkBox)).isChecked());
        assertEquals("Cita el lunes", text(next, R.id.nota10));
    }

    @Test
    public void aSectionOpensAndCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View section = activity.findViewById(R.id.expandableView11);
        activity.findViewById(R.id.arrowBtn11).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        activity.findViewById(R.id.arrowBtn11).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }

    /**
     * NATIVE graphics gives real bitmap decoding and pixels, which the colour checks on the
     * ImageView need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedPhotoIsSavedAndShownOnTheNextStart() throws IOException {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        ShadowActivity shadow = shadowOf(activity);
        ImageView photo = activity.findViewById(R.id.foto);

        // Without the storage permission, a click asks for READ_EXTERNAL_STORAGE rather than
        // opening the picker.
        photo.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        shadow.getNextStartedActivityForResult(); // the permission dialog, and no picker after it
        assertNull(shadow.getNextStartedActivityForResult());

        // A long click opens the picker even though the permission is still not granted.
        photo.performLongClick();
        assertPicker(shadow.getNextStartedActivityForResult().intent);
        // Once the permission is granted, a plain click opens the picker too; that intent is kept
        // to answer below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        photo.performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertPicker(picker);

        // A 40×40 solid red PNG in the cache directory stands in for the chosen file, given as a
        // file Uri.
        Uri picked = redPng(new File(activity.getCacheDir(), "picked.png"));
        // Answers the picker as if that file was chosen; the ImageView must then draw red.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Color.RED, centre(photo));

        activity.findViewById(R.id.guardar).performClick();
        // Pressing guardar must leave a non-empty "userphoto" string in "myprefs".
        assertTrue(activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("userphoto", "").length() > 0);
        first.pause().stop().destroy();

        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        // The fresh activity rebuilds the red image from what was saved, with no new picker
        // result.
        assertEquals(Color.RED, centre(next.findViewById(R.id.foto)));
    }

    private static void assertPicker(Intent intent) {
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());
    }

    private static Uri redPng(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Reads the middle pixel, (20, 20) for the 40×40 test image. It fails with a
     * ClassCastException if the view's drawable is not a BitmapDrawable.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Reads the text of a TextView, or a subclass such as EditText, by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
