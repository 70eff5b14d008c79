/*
 * Builds the vaccination-age menu screen: it inflates fragment_gallery, starts an asynchronous
 * native ad load into the layout's my_template view, and wires twelve card views. Each card opens
 * Vacunas_Secundario with one string resource under the extra key "datos1". All ad work runs
 * inside the MobileAds initialization callback, so the cards are wired and the view is returned
 * before any ad arrives. The loaded-ad listener later reaches back into the same inflated root.
 * These intents carry no other extra, so the chosen card's text is the only thing that differs
 * between the twelve launches.
 */
package www.arkoss27.vacunascolombia.ui.edadesVacunacion;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import app.vaccines.core.ui.gallery.GalleryViewModel;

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

public class GalleryFragment extends Fragment {

    /**
     * Public fields assigned in onCreateView; each holds a view from the most recently inflated
     * root and stays null until that method has run.
     */
    public ConstraintLayout newbornCard, twoMonthsCard, fourMonthsCard, sixMonthsCard, sevenMonthsCard, twelveMonthsCard, eighteenMonthsCard, fiveYearsCard, nineYearsCard, womenCard, pregnantCard, elderlyCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GalleryViewModel galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);
        // attachToRoot is false because a Fragment returns its view and the FragmentManager adds
        // it to container; attaching here as well would give the view a second parent and fail.
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);

        Log.d("--->Native Ad", "Native Ad Project runs");

        // initialize returns at once and calls the listener later, when the SDK is ready; putting
        // the whole loader setup in that callback means no ad request is made before
        // initialization completes.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");

                // getContext() is read when the callback fires, not when onCreateView ran, so the
                // loader uses whatever host the fragment is attached to at that moment.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000");

                // Both listeners are set on the builder before builder.build() creates the loader.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d("--->Native Ad", "Native Ad Loaded");

                        // The ad can arrive after the host has gone. It is then released with
                        // nativeAd.destroy() and not shown, so no destroyed view gets it.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            nativeAd.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            return;
                        }

                        // Styles are applied and the template made visible before setNativeAd, so
                        // the ad is bound into an already styled, shown view; root is the view
                        // captured from onCreateView, so the ad lands in that inflation's
                        // my_template.
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = root.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        template.setNativeAd(nativeAd);
                    }
                });

                // A failed load only logs; my_template's visibility is left as the layout set it.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                });

                // Default options: no custom native ad settings are applied.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                AdLoader adLoader = builder.build();

                // loadAd only starts the request; the outcome comes back later through
                // onNativeAdLoaded or onAdFailedToLoad above, not as a return value.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });
        // Ids cardView to cardView12 map to the fields in age order; swapping an id here changes
        // which text a card opens.
        newbornCard = root.findViewById(R.id.cardView);
        twoMonthsCard = root.findViewById(R.id.cardView2);
        fourMonthsCard = root.findViewById(R.id.cardView3);
        sixMonthsCard = root.findViewById(R.id.cardView4);
        sevenMonthsCard = root.findViewById(R.id.cardView5);
        twelveMonthsCard = root.findViewById(R.id.cardView6);
        eighteenMonthsCard = root.findViewById(R.id.cardView7);
        fiveYearsCard = root.findViewById(R.id.cardView8);
        nineYearsCard = root.findViewById(R.id.cardView9);
        womenCard = root.findViewById(R.id.cardView10);
        pregnantCard = root.findViewById(R.id.cardView11);
        elderlyCard = root.findViewById(R.id.cardView12);

        // Every listener builds an explicit Intent to Vacunas_Secundario and puts the resolved
        // string itself, not its resource id, under "datos1". The twelve listeners differ only in
        // that resource, so adding a group means a card id, a field and one more listener of this
        // shape.
        newbornCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newbornNext = new Intent(getActivity(), Vacunas_Secundario.class);
                // getResources() is read at click time, so the text matches the device's
                // configuration when the card is tapped, including its locale.
                newbornNext.putExtra("datos1",getResources().getString(R.string.recienTexto));
                startActivity(newbornNext);
            }
        });
        twoMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent twoMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                twoMonthsNext.putExtra("datos1",getResources().getString(R.string.meses2Texto));
                startActivity(twoMonthsNext);
            }
        });
        fourMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fourMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                fourMonthsNext.putExtra("datos1",getResources().getString(R.string.meses4Texto));
                startActivity(fourMonthsNext);
            }
        });
        sixMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sixMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                sixMonthsNext.putExtra("datos1",getResources().getString(R.string.meses6Texto));
                startActivity(sixMonthsNext);
            }
        });

        sevenMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sevenMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                sevenMonthsNext.putExtra("datos1",getResources().getString(R.string.meses7Texto));
                startActivity(sevenMonthsNext);
            }
        });

        twelveMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent twelveMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                twelveMonthsNext.putExtra("datos1",getResources().getString(R.string.meses12Texto));
                startActivity(twelveMonthsNext);
            }
        });

        eighteenMonthsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent eighteenMonthsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                eighteenMonthsNext.putExtra("datos1",getResources().getString(R.string.meses18Texto));
                startActivity(eighteenMonthsNext);
            }
        });

        fiveYearsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent fiveYearsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                fiveYearsNext.putExtra("datos1",getResources().getString(R.string.años5Texto));
                startActivity(fiveYearsNext);
            }
        });

        nineYearsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nineYearsNext = new Intent(getActivity(), Vacunas_Secundario.class);
                nineYearsNext.putExtra("datos1",getResources().getString(R.string.años9Texto));
                startActivity(nineYearsNext);
            }
        });

        womenCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent womenNext = new Intent(getActivity(), Vacunas_Secundario.class);
                womenNext.putExtra("datos1",getResources().getString(R.string.mujeresTexto));
                startActivity(womenNext);
            }
        });
        pregnantCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pregnantNext = new Intent(getActivity(), Vacunas_Secundario.class);
                pregnantNext.putExtra("datos1",getResources().getString(R.string.gestantesTexto));
                startActivity(pregnantNext);
            }
        });
        elderlyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent elderlyNext = new Intent(getActivity(), Vacunas_Secundario.class);
                elderlyNext.putExtra("datos1",getResources().getString(R.string.mayoresTexto));
                startActivity(elderlyNext);
            }
        });

        // Returned once all twelve listeners are set; the ad callback may still be pending and
        // will fill my_template in this same root later.
        return root;
    }
}
