/*
 * Shows a screen of sixteen vaccine cards with a native ad above them. onCreateView inflates the
 * layout, starts the Mobile Ads SDK, then binds every card before any ad callback can run, because
 * SDK initialization and ad loading finish asynchronously. Once the SDK is ready, an AdLoader
 * requests one native ad and hands it to the TemplateView, unless the host activity is already
 * gone, in which case the ad is destroyed. Each card click opens Vacunas_Secundario with one
 * string resource passed under the extra key "datos1".
 */
package www.arkoss27.vacunascolombia.ui.vacunasDescripcion;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import app.core.shared.ui.slideshow.SlideshowViewModel;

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
import www.arkoss27.vacunascolombia.Vacunas_Secundario;

/**
 * The fragment keeps no state beyond the card references, so all behavior is set up again each
 * time onCreateView runs.
 */
public class SlideshowFragment extends Fragment {

    /**
     * These sixteen card fields stay null until onCreateView assigns them from the inflated
     * layout, so reading them before the view exists gives null.
     */
    public ConstraintLayout vaccineCard1;
    public ConstraintLayout vaccineCard2;
    public ConstraintLayout vaccineCard3;
    public ConstraintLayout vaccineCard4;
    public ConstraintLayout vaccineCard5;
    public ConstraintLayout vaccineCard6;
    public ConstraintLayout vaccineCard7;
    public ConstraintLayout vaccineCard8;
    public ConstraintLayout vaccineCard9;
    public ConstraintLayout vaccineCard10;
    public ConstraintLayout vaccineCard11;
    public ConstraintLayout vaccineCard12;
    public ConstraintLayout vaccineCard13;
    public ConstraintLayout vaccineCard14;
    public ConstraintLayout vaccineCard15;
    public ConstraintLayout vaccineCard16;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        SlideshowViewModel slideshowViewModel =
                new ViewModelProvider(this).get(SlideshowViewModel.class);
        // attachToRoot is false because the fragment adds the returned view to container itself.
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);


        Log.d("--->Native Ad", "Native Ad Project runs");
        // initialize returns at once and calls the listener later. By then onCreateView has
        // already returned root with all card listeners set, so the ad never holds up the cards.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");
                // The builder is tied to a single ad unit id, so every request from this screen
                // goes to that unit.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000");
                // This callback may arrive long after the view was created, once the network
                // request finishes.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d("--->Native Ad", "Native Ad Loaded");
                        // The guard covers a fragment that is detached (getActivity() is null) or
                        // whose activity was destroyed while the ad loaded. Destroying the unused
                        // NativeAd releases what it holds, and returning skips the view work
                        // below.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            // The fragment has left its activity, or it is destroyed, so release the native ad
                            nativeAd.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        // root is captured from the enclosing method, so the template is looked up
                        // in this fragment's own view tree and not through the activity.
                        TemplateView template = root.findViewById(R.id.my_template);
                        // A default NativeTemplateStyle is built each time, so the template gets
                        // no custom colors or fonts from this code.
                        template.setStyles(styles);
                        // Visibility is only set here, so if loading fails the template keeps
                        // whatever visibility the layout gives it.
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);
                    }
                });
                // On a failed load the listener only logs. Nothing retries and the template is
                // left unchanged.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        // The native ad failed to load
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }

                });
                // Native ad options
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                // build() comes after every listener and option has been registered, so each one
                // takes part in the request. loadAd sends one request, and a new one goes out each
                // time the view is recreated.
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        });

        // The first card's id has no numeric suffix, and cards 2 to 16 use cardView2 to
        // cardView16. Every id must exist in fragment_slideshow, or the matching field is null and
        // setOnClickListener below throws.
        vaccineCard1 = root.findViewById(R.id.cardView);
        vaccineCard2 = root.findViewById(R.id.cardView2);
        vaccineCard3 = root.findViewById(R.id.cardView3);
        vaccineCard4 = root.findViewById(R.id.cardView4);
        vaccineCard5 = root.findViewById(R.id.cardView5);
        vaccineCard6 = root.findViewById(R.id.cardView6);
        vaccineCard7 = root.findViewById(R.id.cardView7);
        vaccineCard8 = root.findViewById(R.id.cardView8);
        vaccineCard9 = root.findViewById(R.id.cardView9);
        vaccineCard10 = root.findViewById(R.id.cardView10);
        vaccineCard11 = root.findViewById(R.id.cardView11);
        vaccineCard12 = root.findViewById(R.id.cardView12);
        vaccineCard13 = root.findViewById(R.id.cardView13);
        vaccineCard14 = root.findViewById(R.id.cardView14);
        vaccineCard15 = root.findViewById(R.id.cardView15);
        vaccineCard16 = root.findViewById(R.id.cardView16);

        // Every card repeats one pattern: build an explicit intent to Vacunas_Secundario, read a
        // string resource when clicked, put it under "datos1" and start the activity. All sixteen
        // use the same key, so the receiving screen tells cards apart only by the text it gets.
        vaccineCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resource is read in the click handler, not ahead of time, so it uses the
                // resources in force when the card is tapped.
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle1);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle2);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle3);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card numbers and detalle numbers do not line up one to one. Card 4 passes detalle5, so
        // when editing a card, check its resource id here rather than inferring it from the card
        // number.
        vaccineCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle5);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card 5 passes detalle8.
        vaccineCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle8);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle6);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card 7 passes detalle4.
        vaccineCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle4);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle9);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle10);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle11);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card 11 passes detalle13.
        vaccineCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle13);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle12);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card 13 passes detalle17, the highest detalle number used by these cards.
        vaccineCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle17);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle14);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        vaccineCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle15);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // Card 16 passes detalle16, and it is the last listener set before the view is returned.
        vaccineCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Vacunas_Secundario.class);
                String detail = getResources().getString(R.string.detalle16);
                intent.putExtra("datos1", detail);
                startActivity(intent);
            }
        });

        // The returned view is the same root the ad callback later searches for the template. Ad
        // display therefore depends on this view still being the fragment's view when the ad
        // arrives.
        return root;
    }
}
