/*
 * Builds a tips screen made of eight collapsible cards, each expanded and collapsed by its own
 * arrow button. onCreateView inflates the layout, starts the Mobile Ads SDK, wires the eight
 * toggles and returns the view without waiting for any ad. When SDK initialization completes, its
 * callback configures and fires a loader for one native ad. If the ad arrives while the fragment's
 * activity is still alive, it is rendered into a template view inside the same inflated layout.
 */
package www.arkoss27.vacunascolombia.ui.consejos;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import app.vacunas.shared.ui.consejos.ConsejosViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import www.arkoss27.vacunascolombia.R;
import www.arkoss27.vacunascolombia.TemplateView;

public class Consejos_Fragment extends Fragment {


    /**
     * Fields with the same number form one section: expandableLayoutN is the collapsible content,
     * arrowButtonN toggles it and cardViewN is the card it animates in. A visibility of GONE is
     * the only collapsed state the listeners test for.
     */
    public LinearLayout expandableLayout1, expandableLayout2, expandableLayout3, expandableLayout4, expandableLayout5, expandableLayout6, expandableLayout7, expandableLayout8;

    /**
     * Each button's background drawable mirrors its section's state: up arrow when expanded, down
     * arrow when collapsed.
     */
    public Button arrowButton1,arrowButton2,arrowButton3,arrowButton4,arrowButton5,arrowButton6,arrowButton7,arrowButton8;

    /**
     * Each card is the scene root passed to beginDelayedTransition, so the resize animation covers
     * the whole card and not only the section inside it.
     */
    public CardView cardView1,cardView2,cardView3,cardView4,cardView5,cardView6,cardView7,cardView8;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        ConsejosViewModel consejosViewModel =
                new ViewModelProvider(this).get(ConsejosViewModel.class);


        // attachToRoot is false because the returned view is attached by the fragment machinery.
        // root is final so the asynchronous ad callbacks can capture it.
        final View root = inflater.inflate(R.layout.fragment_consejos, container, false);

        /* Native Ad project*/
        Log.d("--->Native Ad", "Native Ad Project runs");

        // initialize returns at once and reports completion through this listener. The ad loader
        // is therefore built only after the SDK is ready, while onCreateView carries on and
        // returns first.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");

                // The builder is configured by the calls below and only then built. Options added
                // after build() would not reach the loader.
                AdLoader.Builder builder = new AdLoader.Builder(Consejos_Fragment.this.getContext(), "ca-app-pub-0000000000000000/0000000000");


                // This listener receives the loaded ad and owns it from here: it either shows the
                // ad or destroys it.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        Log.d("--->Native Ad", "Native Ad Loaded");

                        // This callback can run long after onCreateView has returned; when the fragment has left
                        // its activity or getActivity() reports destroyed, the ad goes to nativeAd.destroy()
                        // and is never attached to root.
                        if (Consejos_Fragment.this.getActivity() == null || Consejos_Fragment.this.getActivity().isDestroyed()) {

                            // The ad will never be shown, so it is released here instead of being
                            // left held by the loader callback.
                            nativeAd.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");

                        }else {


                            /** Render native ad **/
                            NativeTemplateStyle styles = new NativeTemplateStyle();
                            // root is captured from onCreateView, so my_template must exist in
                            // fragment_consejos or the following calls throw. The shown code makes
                            // the template visible only here, after an ad has loaded.
                            TemplateView template = root.findViewById(R.id.my_template);
                            // The NativeTemplateStyle has no setters called on it, so the template
                            // receives that class's default styling before the ad is bound.
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAd);


                        }

                    }


                });

                // A load failure is only logged. There is no retry, and the template keeps
                // whatever visibility it already had.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                });

                // Apply the native ad options to the loader
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                // A single load is requested with a default AdRequest, so at most one ad is
                // delivered per onCreateView.
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });




        /* Native Ad project*/



        expandableLayout1 = root.findViewById(R.id.expandableView);
        // The lookups are by ID, and the first section uses the unsuffixed IDs expandableView,
        // arrowBtn and cardView. An ID absent from fragment_consejos yields null, and the later
        // setOnClickListener call on that field would throw.
        expandableLayout2 = root.findViewById(R.id.expandableView2);
        expandableLayout3 = root.findViewById(R.id.expandableView3);
        expandableLayout4 = root.findViewById(R.id.expandableView4);
        expandableLayout5 = root.findViewById(R.id.expandableView5);
        expandableLayout6 = root.findViewById(R.id.expandableView6);
        expandableLayout7 = root.findViewById(R.id.expandableView7);
        expandableLayout8 = root.findViewById(R.id.expandableView8);

        // Each arrow button is matched to the section with the same number.
        arrowButton1 = root.findViewById(R.id.arrowBtn);
        arrowButton2 = root.findViewById(R.id.arrowBtn2);
        arrowButton3 = root.findViewById(R.id.arrowBtn3);
        arrowButton4 = root.findViewById(R.id.arrowBtn4);
        arrowButton5 = root.findViewById(R.id.arrowBtn5);
        arrowButton6 = root.findViewById(R.id.arrowBtn6);
        arrowButton7 = root.findViewById(R.id.arrowBtn7);
        arrowButton8 = root.findViewById(R.id.arrowBtn8);

        // The cards are looked up here so the listeners can pass them as transition roots.
        cardView1 = root.findViewById(R.id.cardView);
        cardView2 = root.findViewById(R.id.cardView2);
        cardView3 = root.findViewById(R.id.cardView3);
        cardView4 = root.findViewById(R.id.cardView4);
        cardView5 = root.findViewById(R.id.cardView5);
        cardView6 = root.findViewById(R.id.cardView6);
        cardView7 = root.findViewById(R.id.cardView7);
        cardView8 = root.findViewById(R.id.cardView8);

        // Trace for section 1: if it starts GONE, a tap makes it VISIBLE with the up arrow, and
        // the next tap finds it not GONE and collapses it with the down arrow. The starting state
        // and arrow come from the layout, not from this code.
        arrowButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The state is read from the view itself, with no separate flag. INVISIBLE also
                // counts as "not GONE", so a section in that state is treated as expanded and the
                // tap sets it to GONE.
                if (expandableLayout1.getVisibility()==View.GONE){
                    // In both branches beginDelayedTransition runs on the card before its section's
                    // visibility changes; keep that order when editing.
                    TransitionManager.beginDelayedTransition(cardView1, new AutoTransition());
                    expandableLayout1.setVisibility(View.VISIBLE);
                    // The arrow is swapped as the button's background resource, not as an image
                    // source.
                    arrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView1, new AutoTransition());
                    expandableLayout1.setVisibility(View.GONE);
                    arrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 2, animating cardView2.
        arrowButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout2.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView2, new AutoTransition());
                    expandableLayout2.setVisibility(View.VISIBLE);
                    arrowButton2.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView2, new AutoTransition());
                    expandableLayout2.setVisibility(View.GONE);
                    arrowButton2.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 3, animating cardView3.
        arrowButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout3.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView3, new AutoTransition());
                    expandableLayout3.setVisibility(View.VISIBLE);
                    arrowButton3.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView3, new AutoTransition());
                    expandableLayout3.setVisibility(View.GONE);
                    arrowButton3.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 4, animating cardView4.
        arrowButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout4.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView4, new AutoTransition());
                    expandableLayout4.setVisibility(View.VISIBLE);
                    arrowButton4.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView4, new AutoTransition());
                    expandableLayout4.setVisibility(View.GONE);
                    arrowButton4.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 5, animating cardView5.
        arrowButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout5.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView5, new AutoTransition());
                    expandableLayout5.setVisibility(View.VISIBLE);
                    arrowButton5.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView5, new AutoTransition());
                    expandableLayout5.setVisibility(View.GONE);
                    arrowButton5.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 6, animating cardView6.
        arrowButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout6.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView6, new AutoTransition());
                    expandableLayout6.setVisibility(View.VISIBLE);
                    arrowButton6.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView6, new AutoTransition());
                    expandableLayout6.setVisibility(View.GONE);
                    arrowButton6.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });
        // Same toggle for section 7, animating cardView7.
        arrowButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout7.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView7, new AutoTransition());
                    expandableLayout7.setVisibility(View.VISIBLE);
                    arrowButton7.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView7, new AutoTransition());
                    expandableLayout7.setVisibility(View.GONE);
                    arrowButton7.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for section 8, the last one, animating cardView8. Each section is
        // independent, so opening one leaves the others as they are.
        arrowButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expandableLayout8.getVisibility()==View.GONE){
                    TransitionManager.beginDelayedTransition(cardView8, new AutoTransition());
                    expandableLayout8.setVisibility(View.VISIBLE);
                    arrowButton8.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);

                }else {
                    TransitionManager.beginDelayedTransition(cardView8, new AutoTransition());
                    expandableLayout8.setVisibility(View.GONE);
                    arrowButton8.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // root is returned with all toggles wired, and the native ad may still be attached to it
        // later by the loader callback.
        return root;
    }
}
