/*
 * Builds the weight and height screen: it inflates peso_talla_fragment, loads one native ad into
 * my_template once the MobileAds SDK reports it is initialized, and makes two card sections
 * collapsible. Each arrow button toggles its own expandable LinearLayout between GONE and VISIBLE.
 * The change is animated within that section's card, and the arrow icon is switched to match. The
 * two sections share no state; each layout's current visibility is the only record of whether it
 * is open.
 */
package www.arkoss27.vacunascolombia.ui.peso_talla;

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
import app.vaccines.core.ui.weight.Peso_talla_ViewModel;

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

public class Peso_talla_Fragment extends Fragment {

    /**
     * Assigned in onCreateView and read by the click listeners, so they are set before any click
     * can arrive.
     */
    public LinearLayout expandableViewFirst, expandableViewSecond;
    public Button firstArrowButton, secondArrowButton;
    public CardView firstCardView, secondCardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Peso_talla_ViewModel mViewModel =
                new ViewModelProvider(this).get(Peso_talla_ViewModel.class);
        View root = inflater.inflate(R.layout.peso_talla_fragment, container, false);

        Log.d("--->Native Ad", "Native Ad Project runs");

        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");

                // The loader is built and fired inside the initialization callback, so no request
                // is sent before the SDK is ready.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000");

                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d("--->Native Ad", "Native Ad Loaded");

                        // Releases an ad that arrives after the host is gone or destroyed, so it is never
                        // attached to a dead view.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            nativeAd.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            return;
                        }

                        // A fresh NativeTemplateStyle with nothing set on it, handed to the
                        // template before the ad is bound.
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = root.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);
                    }
                });

                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                });

                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                AdLoader adLoader = builder.build();

                // One request per onCreateView; the template changes only if a load succeeds, and
                // failures just log.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });
        // The ids expandableView, arrowBtn and cardView belong to the first section, and the ids
        // ending in 2 to the second; the listeners below rely on that pairing.
        expandableViewFirst = root.findViewById(R.id.expandableView);
        expandableViewSecond = root.findViewById(R.id.expandableView2);
        firstArrowButton = root.findViewById(R.id.arrowBtn);
        secondArrowButton = root.findViewById(R.id.arrowBtn2);
        firstCardView = root.findViewById(R.id.cardView);
        secondCardView = root.findViewById(R.id.cardView2);
        // Set the click listener
        firstArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandableViewFirst.getVisibility() == View.GONE) {
                    // beginDelayedTransition must run before the visibility change: it records the
                    // card's current layout, and AutoTransition then animates from that to the
                    // layout after the change.
                    TransitionManager.beginDelayedTransition(
                            firstCardView, new AutoTransition());
                    expandableViewFirst.setVisibility(View.VISIBLE);
                    firstArrowButton.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(
                            firstCardView, new AutoTransition());
                    expandableViewFirst.setVisibility(View.GONE);
                    firstArrowButton.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });
        // Mirrors the first listener for the second section; any change to the toggle behaviour
        // has to be made in both.
        secondArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandableViewSecond.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(
                            secondCardView, new AutoTransition());
                    expandableViewSecond.setVisibility(View.VISIBLE);
                    secondArrowButton.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(
                            secondCardView, new AutoTransition());
                    expandableViewSecond.setVisibility(View.GONE);
                    secondArrowButton.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });
        // Returned before the ad callback runs; a later ad is bound to my_template inside this
        // root.
        return root;
    }

}
