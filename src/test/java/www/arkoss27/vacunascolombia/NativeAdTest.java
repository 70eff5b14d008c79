/*
 * Robolectric checks for native ads. AdLoader answers through a posted main-thread task. A
 * well-formed ad unit id gets an ad whose headline is "Anuncio " followed by the id, and any other
 * id gets a LoadAdError. The tests control when that task runs, using pick versus select and when
 * the looper is idled. They check a shown ad, a failure that keeps the slot hidden, and that ads
 * are released ("Native Ad Destroyed") whether they arrive before or after their screen or
 * activity goes away.
 */
package www.arkoss27.vacunascolombia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @Test
    public void aWellFormedAdUnitShowsTheAdInTheSlot() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.select(activity, R.id.nav_gallery);
        TemplateView slot = activity.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The slot's first child is the headline TextView that TemplateView adds in its
        // constructor.
        assertEquals("Anuncio ca-app-pub-0000000000000000/0000000000", ((TextView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void aMalformedAdUnitFailsAndTheSlotStaysHidden() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The delay screen's ad request fails, so its slot stays GONE and the failure is logged
        // under the ad tag.
        MainActivityTest.select(activity, R.id.nav_retraso);
        assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
        assertTrue(adLog().contains("Native Ad Failed To Load"));
    }

    @Test
    public void anAdArrivingAfterTheActivityIsDestroyedIsReleased() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // pick without idling leaves the replace pending. executePendingTransactions then builds
        // the gallery, while its posted ad answer stays queued.
        MainActivityTest.pick(activity, R.id.nav_gallery);
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.executePendingTransactions();
        View slot = activity.findViewById(R.id.my_template);
        // The ad is answered only while the gallery is torn down, after the activity is destroyed.
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }, false);
        controller.pause().stop().destroy();

        // The late ad must still be released, and the dead slot must stay hidden.
        assertTrue(adLog().contains("Native Ad Destroyed"));
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void leavingAScreenReleasesItsAdWhetherShownOrStillLoading() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.select(activity, R.id.nav_gallery);
        // A baseline count, since earlier screens in this run may already have logged releases.
        int released = Collections.frequency(adLog(), "Native Ad Destroyed");
        // The gallery's ad is shown when it is left; the slideshow is left before its ad arrives.
        MainActivityTest.pick(activity, R.id.nav_slideshow);
        // The slideshow is now showing, but its ad answer is still queued. The select below idles
        // only after switching to the tips screen, so that ad arrives too late.
        activity.getSupportFragmentManager().executePendingTransactions();
        MainActivityTest.select(activity, R.id.nav_consejos);

        // Two releases are expected: the gallery's shown ad and the slideshow's late one.
        assertEquals(released + 2, Collections.frequency(adLog(), "Native Ad Destroyed"));
        TemplateView slot = activity.findViewById(R.id.my_template);
        assertEquals("Anuncio ca-app-pub-0000000000000000/0000000000", ((TextView) slot.getChildAt(0)).getText().toString());
    }

    /**
     * The messages logged under the ad tag, in logging order, so a test can search or count them.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("--->Native Ad")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
