/*
 * Builds a questions-and-answers screen of nine collapsible cards and, once the Google Mobile Ads
 * SDK finishes starting, asks for one native ad to show in a template view on the same screen.
 * onCreateView inflates the layout, starts the SDK asynchronously, looks up each card's view trio
 * into public fields, and gives every arrow button a listener. The ad path runs later, on the SDK
 * callback, and reaches the screen only through the captured root view. Each card keeps its open
 * or closed state only in its layout's visibility, which the listeners read and flip.
 */
package www.arkoss27.vacunascolombia.ui.preguntasRespuestas;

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
import app.vacunas.shared.ui.preguntas.PreguntasRespuestasViewModel;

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

/**
 * Fragment whose open or closed card state lives entirely in view visibility, so a freshly
 * inflated view starts in whatever state the layout file gives it.
 */
public class PreguntasRespuestas_Fragment extends Fragment {

    /**
     * Answer bodies shown or hidden by the matching arrow button; the number in each name ties it
     * to the button and card with the same number.
     */
    public LinearLayout expandableLayout1, expandableLayout2, expandableLayout3, expandableLayout4, expandableLayout5,
                expandableLayout6, expandableLayout7, expandableLayout8, expandableLayout9;
    /**
     * Toggle buttons whose background icon shows the arrow up when the matching answer is open and
     * down when it is closed.
     */
    public Button arrowButton1, arrowButton2, arrowButton3, arrowButton4, arrowButton5, arrowButton6, arrowButton7, arrowButton8, arrowButton9;
    /**
     * Card containers used as the scene root for each toggle animation, so the layout change
     * inside a card is what gets animated.
     */
    public CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PreguntasRespuestasViewModel viewModel = new ViewModelProvider(this).get(PreguntasRespuestasViewModel.class);
        // attachToRoot is false because the fragment returns this view and the fragment manager
        // attaches it to the container itself.
        View root = inflater.inflate(R.layout.preguntas_respuestas_fragment, container, false);
        Log.d("--->Native Ad", "Native Ad Project runs");
        // Initialization completes asynchronously, so the ad request below is made only after the
        // SDK reports ready, while the card setup after this call runs at once.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");
                // The loader is tied to the current context and to the ad unit string given here;
                // each built loader serves the requests made through it.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX") ;
                // Called on success with a single native ad; the listener holds root, so the ad is
                // placed into this fragment's own view tree.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad){
                        Log.d("--->Native Ad", "Native Ad Loaded");
                        // An ad that arrives after the screen has gone is released, not shown.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            ad.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            return;
                        }
                        // A default-constructed style set is applied, so the template keeps its
                        // own layout styling.
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = root.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The template is made visible before the ad is bound, so it only appears
                        // once an ad has actually arrived.
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(ad);

                    }
                });

                // A failed load is only logged; nothing is retried and the template keeps the
                // visibility its layout gives it.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError){
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                });
                // Native ad options for the loader
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                // One loader, one request: a single loadAd call asks for a single native ad, and a
                // new request would need another call.
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });

        // Every lookup must finish before the listeners below are set, because each listener reads
        // these fields when clicked; each id must exist in the inflated layout, since findViewById
        // returns null otherwise and setOnClickListener would then throw.
        expandableLayout1 = root.findViewById(R.id.expandableView);
        expandableLayout2 = root.findViewById(R.id.expandableView2);
        expandableLayout3 = root.findViewById(R.id.expandableView3);
        expandableLayout4 = root.findViewById(R.id.expandableView4);
        expandableLayout5 =root.findViewById(R.id.expandableView5);
        expandableLayout6 = root.findViewById(R.id.expandableView6);
        expandableLayout7 = root.findViewById(R.id.expandableView7);
        expandableLayout8 = root.findViewById(R.id.expandableView8);
        expandableLayout9 = root.findViewById(R.id.expandableView9);
        arrowButton1 = root.findViewById(R.id.arrowBtn);
        cardView1 = root.findViewById(R.id.cardView);
        cardView2 = root.findViewById(R.id.cardView2);
        cardView3 = root.findViewById(R.id.cardView3);
        cardView4 =root.findViewById(R.id.cardView4);
        cardView5 = root.findViewById(R.id.cardView5);
        cardView6 = root.findViewById(R.id.cardView6);
        cardView7 = root.findViewById(R.id.cardView7);
        cardView8 = root.findViewById(R.id.cardView8);
        cardView9 = root.findViewById(R.id.cardView9);
        arrowButton2 = root.findViewById(R.id.arrowBtn2);
        arrowButton3 = root.findViewById(R.id.arrowBtn3);
        arrowButton4 = root.findViewById(R.id.arrowBtn4);
        arrowButton5 = root.findViewById(R.id.arrowBtn5);
        arrowButton6 = root.findViewById(R.id.arrowBtn6);
        arrowButton7 = root.findViewById(R.id.arrowBtn7);
        arrowButton8 = root.findViewById(R.id.arrowBtn8);
        arrowButton9 = root.findViewById(R.id.arrowBtn9);

        // Toggle rule shared by all nine listeners: if the answer is GONE it becomes VISIBLE with
        // an up arrow; any other visibility, VISIBLE or INVISIBLE, becomes GONE with a down arrow.
        // For a card that starts collapsed, the first tap opens it and the second closes it.
        arrowButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout1.getVisibility() == View.GONE ){
                    // The delayed transition must start before the visibility change so the
                    // framework records the card's old layout and animates to the new one on the
                    // next frame; calling it afterward would make the change jump with no
                    // animation.
                    TransitionManager.beginDelayedTransition(cardView1, new AutoTransition());
                    expandableLayout1.setVisibility(View.VISIBLE);
                    arrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }else {
                    TransitionManager.beginDelayedTransition(cardView1, new AutoTransition());
                    expandableLayout1.setVisibility(View.GONE);
                    arrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle as the first card, pairing the second answer body, button and card.
        arrowButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout2.getVisibility() == View.GONE ){
                    // Scene root is this card alone, so only its own height change is animated,
                    // and neighboring cards shift with that change.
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

        arrowButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout3.getVisibility() == View.GONE ){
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

        // Fourth pairing; its state stays separate from the other cards, so several answers may be
        // open at once.
        arrowButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout4.getVisibility() == View.GONE ){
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

        arrowButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout5.getVisibility() == View.GONE ){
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

        // Sixth pairing, same rule: the visibility read from the layout is the only stored state,
        // so nothing here survives the view being recreated.
        arrowButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout6.getVisibility() == View.GONE ){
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

        arrowButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout7.getVisibility() == View.GONE ){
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

        // Eighth pairing; changing one icon or one visibility value without the matching change in
        // its branch would leave the arrow pointing the wrong way for that card.
        arrowButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout8.getVisibility() == View.GONE ){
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

        // Ninth and last pairing; adding a tenth card would need its own field trio, lookups and a
        // copy of this listener.
        arrowButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayout9.getVisibility() == View.GONE ){
                    TransitionManager.beginDelayedTransition(cardView9, new AutoTransition());
                    expandableLayout9.setVisibility(View.VISIBLE);
                    arrowButton9.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }else {
                    TransitionManager.beginDelayedTransition(cardView9, new AutoTransition());
                    expandableLayout9.setVisibility(View.GONE);
                    arrowButton9.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Returned before the ad callback can run, so the native ad is added to this already
        // attached view later, or released if the activity is gone or destroyed by then.
        return root;
    }
}
