/*
 * Backs a checklist screen whose layout is inflated once per view, bound into public fields, and
 * then driven by three lifecycle steps: onCreateView wires the views and starts an asynchronous
 * native ad request, onResume copies stored values into the views, and onPause copies the views
 * back into storage. Checkbox values travel through the two helpers at the end, saveCheckState and
 * loadCheckState, which use the box number as a bare key such as "57", while the ten notes are
 * read and written inline under their own keys. Expanding and collapsing the cards is view state
 * handled by ten click listeners and is not stored anywhere. The ad path runs apart from all of
 * this: once the Mobile Ads SDK reports initialization, an AdLoader fetches one native ad and
 * places it in the template view of the layout that requested it, or discards it if the activity
 * is gone.
 */
package www.arkoss27.vacunascolombia.ui.desarrollo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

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

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import www.arkoss27.vacunascolombia.R;
import www.arkoss27.vacunascolombia.TemplateView;
import www.arkoss27.vacunascolombia.ui.nativead.NativeAdViewModel;

/**
 * A screen of ten collapsible cards holding 216 checkboxes and ten free-text notes. Their state
 * lives in the "pref" shared preferences file; onResume reads it back and onPause writes it. Each field is
 * looked up by a matching layout ID, so renaming an ID in fragment_desarrollo breaks that lookup.
 */
public class Desarrollo_Fragment extends Fragment {

    /**
     * Bodies of the ten cards. The toggles only ask whether a body is GONE, so its visibility is
     * the whole expanded or collapsed state. None of the code here writes that state to the pref
     * file, so a newly created view starts each body at whatever visibility fragment_desarrollo
     * gives it. Number N here pairs with arrow button N and card N.
     */
    public LinearLayout desarrolloLayout1, desarrolloLayout2, desarrolloLayout3, desarrolloLayout4, desarrolloLayout5, desarrolloLayout6, desarrolloLayout7,
            desarrolloLayout8, desarrolloLayout9, desarrolloLayout10;
    /**
     * Arrow buttons that open and close the bodies. The arrow is drawn as the button background,
     * which the listeners swap between the up and down drawables on each tap. Until the first tap
     * the button shows whatever background the layout assigns, since nothing here sets it at
     * creation or in onResume.
     */
    public Button desarrolloArrowButton1, desarrolloArrowButton2, desarrolloArrowButton3, desarrolloArrowButton4, desarrolloArrowButton5, desarrolloArrowButton6,
            desarrolloArrowButton7, desarrolloArrowButton8, desarrolloArrowButton9, desarrolloArrowButton10;
    /**
     * Cards that serve as scene roots for the expand and collapse animation. This class only reads
     * them and never changes them: TransitionManager watches the views inside card N so that
     * showing or hiding body N animates rather than jumps.
     */
    public CardView desarrolloCard1, desarrolloCard2, desarrolloCard3, desarrolloCard4, desarrolloCard5, desarrolloCard6, desarrolloCard7,
            desarrolloCard8, desarrolloCard9, desarrolloCard10;

    /**
     * Checkbox fields, split over several declarations that carry no meaning of their own. What
     * matters is the number in each name, which ties the field to layout ID desarrolloN and to
     * preference key "N". The fields are public and reassigned on each onCreateView, so after the
     * view is recreated they point at the new widgets and the old ones are no longer read or
     * written. This first declaration holds boxes 1 to 39.
     */
    public CheckBox desarrolloCheckBox1, desarrolloCheckBox2, desarrolloCheckBox3, desarrolloCheckBox4, desarrolloCheckBox5,  desarrolloCheckBox6, desarrolloCheckBox7, desarrolloCheckBox8,
            desarrolloCheckBox9, desarrolloCheckBox10, desarrolloCheckBox11, desarrolloCheckBox12, desarrolloCheckBox13, desarrolloCheckBox14, desarrolloCheckBox15,
            desarrolloCheckBox16, desarrolloCheckBox17, desarrolloCheckBox18, desarrolloCheckBox19, desarrolloCheckBox20, desarrolloCheckBox21,
            desarrolloCheckBox22, desarrolloCheckBox23, desarrolloCheckBox24, desarrolloCheckBox25, desarrolloCheckBox26, desarrolloCheckBox27, desarrolloCheckBox28,
            desarrolloCheckBox29, desarrolloCheckBox30, desarrolloCheckBox31, desarrolloCheckBox32, desarrolloCheckBox33, desarrolloCheckBox34, desarrolloCheckBox35,
            desarrolloCheckBox36, desarrolloCheckBox37, desarrolloCheckBox38, desarrolloCheckBox39;

    /**
     * Boxes 40 to 78. As with the rest, box 40 reads and writes key "40", and these numeric keys
     * hold booleans only, written by saveCheckState.
     */
    public CheckBox desarrolloCheckBox40, desarrolloCheckBox41, desarrolloCheckBox42, desarrolloCheckBox43, desarrolloCheckBox44,
            desarrolloCheckBox45, desarrolloCheckBox46, desarrolloCheckBox47, desarrolloCheckBox48, desarrolloCheckBox49, desarrolloCheckBox50,
            desarrolloCheckBox51, desarrolloCheckBox52, desarrolloCheckBox53, desarrolloCheckBox54, desarrolloCheckBox55, desarrolloCheckBox56, desarrolloCheckBox57,
            desarrolloCheckBox58, desarrolloCheckBox59, desarrolloCheckBox60, desarrolloCheckBox61, desarrolloCheckBox62, desarrolloCheckBox63, desarrolloCheckBox64,
            desarrolloCheckBox65, desarrolloCheckBox66, desarrolloCheckBox67, desarrolloCheckBox68, desarrolloCheckBox69, desarrolloCheckBox70, desarrolloCheckBox71,
            desarrolloCheckBox72, desarrolloCheckBox73, desarrolloCheckBox74, desarrolloCheckBox75, desarrolloCheckBox76, desarrolloCheckBox77, desarrolloCheckBox78;

    /**
     * Boxes 79 to 117. Box 100, for example, is bound from R.id.desarrollo100 and stored under key
     * "100". The key is the decimal number as a string with no prefix or padding, and preference
     * keys are compared as exact strings.
     */
    public CheckBox desarrolloCheckBox79, desarrolloCheckBox80, desarrolloCheckBox81, desarrolloCheckBox82, desarrolloCheckBox83,
            desarrolloCheckBox84, desarrolloCheckBox85, desarrolloCheckBox86, desarrolloCheckBox87, desarrolloCheckBox88, desarrolloCheckBox89,
            desarrolloCheckBox90, desarrolloCheckBox91, desarrolloCheckBox92, desarrolloCheckBox93, desarrolloCheckBox94, desarrolloCheckBox95, desarrolloCheckBox96,
            desarrolloCheckBox97, desarrolloCheckBox98, desarrolloCheckBox99, desarrolloCheckBox100, desarrolloCheckBox101, desarrolloCheckBox102, desarrolloCheckBox103,
            desarrolloCheckBox104, desarrolloCheckBox105, desarrolloCheckBox106, desarrolloCheckBox107, desarrolloCheckBox108, desarrolloCheckBox109, desarrolloCheckBox110,
            desarrolloCheckBox111, desarrolloCheckBox112, desarrolloCheckBox113, desarrolloCheckBox114, desarrolloCheckBox115, desarrolloCheckBox116, desarrolloCheckBox117;

    /**
     * Boxes 118 to 157, forty of them, one more than in the declarations before. The count per
     * declaration does not matter to the code; what matters is that each number from 1 to 216
     * appears once in the binding, loading and saving blocks.
     */
    public CheckBox desarrolloCheckBox118, desarrolloCheckBox119, desarrolloCheckBox120, desarrolloCheckBox121, desarrolloCheckBox122, desarrolloCheckBox123, desarrolloCheckBox124,
            desarrolloCheckBox125, desarrolloCheckBox126, desarrolloCheckBox127, desarrolloCheckBox128, desarrolloCheckBox129, desarrolloCheckBox130, desarrolloCheckBox131,
            desarrolloCheckBox132, desarrolloCheckBox133, desarrolloCheckBox134, desarrolloCheckBox135, desarrolloCheckBox136, desarrolloCheckBox137, desarrolloCheckBox138,
            desarrolloCheckBox139, desarrolloCheckBox140, desarrolloCheckBox141, desarrolloCheckBox142, desarrolloCheckBox143, desarrolloCheckBox144, desarrolloCheckBox145,
            desarrolloCheckBox146, desarrolloCheckBox147, desarrolloCheckBox148, desarrolloCheckBox149, desarrolloCheckBox150, desarrolloCheckBox151, desarrolloCheckBox152,
            desarrolloCheckBox153, desarrolloCheckBox154, desarrolloCheckBox155, desarrolloCheckBox156, desarrolloCheckBox157;

    /**
     * Boxes 158 to 196. A number left out of the binding in onCreateView leaves its field null,
     * which throws at the first setChecked in onResume. A number left out of onResume or onPause
     * gives a box whose value is never loaded or never saved.
     */
    public CheckBox desarrolloCheckBox158, desarrolloCheckBox159, desarrolloCheckBox160, desarrolloCheckBox161, desarrolloCheckBox162, desarrolloCheckBox163, desarrolloCheckBox164,
            desarrolloCheckBox165, desarrolloCheckBox166, desarrolloCheckBox167, desarrolloCheckBox168, desarrolloCheckBox169, desarrolloCheckBox170, desarrolloCheckBox171,
            desarrolloCheckBox172, desarrolloCheckBox173, desarrolloCheckBox174, desarrolloCheckBox175, desarrolloCheckBox176, desarrolloCheckBox177, desarrolloCheckBox178,
            desarrolloCheckBox179, desarrolloCheckBox180, desarrolloCheckBox181, desarrolloCheckBox182, desarrolloCheckBox183, desarrolloCheckBox184, desarrolloCheckBox185,
            desarrolloCheckBox186, desarrolloCheckBox187, desarrolloCheckBox188, desarrolloCheckBox189, desarrolloCheckBox190, desarrolloCheckBox191, desarrolloCheckBox192,
            desarrolloCheckBox193, desarrolloCheckBox194, desarrolloCheckBox195, desarrolloCheckBox196;

    /**
     * Boxes 197 to 216, the last twenty. 216 is the highest box key this class writes. Adding box
     * 217 means a new field here, a findViewById with R.id.desarrollo217, and matching calls with
     * key "217" in both onResume and onPause.
     */
    public CheckBox desarrolloCheckBox197, desarrolloCheckBox198, desarrolloCheckBox199, desarrolloCheckBox200, desarrolloCheckBox201, desarrolloCheckBox202, desarrolloCheckBox203,
            desarrolloCheckBox204, desarrolloCheckBox205, desarrolloCheckBox206, desarrolloCheckBox207, desarrolloCheckBox208, desarrolloCheckBox209, desarrolloCheckBox210,
            desarrolloCheckBox211, desarrolloCheckBox212, desarrolloCheckBox213, desarrolloCheckBox214, desarrolloCheckBox215, desarrolloCheckBox216;

    /**
     * The ten free-text notes. They use the same pref file as the boxes, but their keys are built
     * differently, and unlike the boxes their values are read with getString and written in one
     * shared editor rather than through the helpers.
     */
    public EditText notaDesarrollo1, notaDesarrollo2,notaDesarrollo3, notaDesarrollo4,notaDesarrollo5, notaDesarrollo6,notaDesarrollo7, notaDesarrollo8,notaDesarrollo9, notaDesarrollo10;

    /**
     * Builds the view in a fixed order: inflate the layout, start the asynchronous ad setup, bind
     * every field, then attach the ten toggle listeners. Binding must come before the listeners
     * and before the return, because onResume runs after this method and uses every field.
     * savedInstanceState is not read; stored values come from the pref file instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        NativeAdViewModel ad = new ViewModelProvider(this).get(NativeAdViewModel.class);

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching here as well would give the view a parent before the framework's own
        // add. container is still passed so that the root's layout parameters are resolved against
        // it.
        View rootView = inflater.inflate(R.layout.fragment_desarrollo, container, false);

        // Every ad message in this class uses the tag "--->Native Ad", so filtering logcat on that
        // tag shows the whole ad sequence: start, SDK ready, then loaded, destroyed or failed.
        Log.d("--->Native Ad", "Native Ad Project runs");

        // Initialization is asynchronous: this call returns at once and the listener below runs
        // later, so the rest of onCreateView, including all view binding, finishes before any ad
        // work starts. The context passed is the fragment's at this moment, which is set while
        // onCreateView runs. The SDK is asked to initialize again on every view creation.
        MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
            // Runs once the SDK reports ready. Everything ad-related is built inside this
            // callback, so no AdLoader exists and no request is sent before initialization
            // completes. initializationStatus is not read, so the loader is built whatever
            // per-adapter status it reports.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");
                // getContext() is called when this callback runs, not when onCreateView did, so
                // the loader takes whatever context the fragment holds at that later moment. The
                // second argument is the ad unit the request is made for.
                AdLoader.Builder builder = new AdLoader.Builder(Desarrollo_Fragment.this.getContext(), "ca-app-pub-0000000000000000/0000000000");

                // Registers what to do with a native ad once one arrives. Registering only sets up
                // the builder; nothing is requested from the network until loadAd runs further
                // down.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                    // Receives the loaded ad. rootView here is the local from the onCreateView
                    // call that started this request, captured by the anonymous class, so the ad
                    // goes into that view hierarchy even if a newer one has since been created.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.d("--->Native Ad", "Native Ad Loaded");

                        // The ad can arrive after the fragment has left its activity or after getActivity()
                        // reports isDestroyed(). This branch releases it through destroy() and returns before any
                        // view is touched, so the template code below runs only while the activity is alive.
                        if (Desarrollo_Fragment.this.getActivity() == null || Desarrollo_Fragment.this.getActivity().isDestroyed()) {
                            // Si la actividad ya ha sido destruida, destruir el anuncio nativo.
                            nativeAd.destroy();
                            // This log marks the discard path, separate from the failure path that
                            // the AdListener logs.
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            // The return keeps execution out of the template code below once the
                            // ad has been destroyed; without it the destroyed ad would still be
                            // passed to setNativeAd.
                            return;
                        }

                        // A NativeTemplateStyle with nothing set is applied before the ad is attached,
                        // so the template draws with its default styling.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle();
                        // The template is looked up here, in the callback, rather than bound with
                        // the other fields in onCreateView, and always in the captured rootView.
                        // If my_template is missing from fragment_desarrollo, findViewById returns
                        // null and the setStyles call below throws.
                        TemplateView template = rootView.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Visibility is raised to VISIBLE only on a successful load. On a failed
                        // load or a discarded ad this line never runs, so the template keeps the
                        // visibility the layout gives it.
                        template.setVisibility(View.VISIBLE);
                        // Mostrar el anuncio nativo con la nueva plantilla
                        template.setNativeAd(nativeAd);
                    }
                });

                // Handles only the failure case, since no other AdListener method is overridden.
                // It logs and stops: there is no retry, and the template is left untouched. The
                // code and message inside errorCode are not logged.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // Maneja el error.
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                };
                // Attaches the failure listener to the same builder, so one loader carries both
                // the success path above and this failure path.
                builder.withAdListener(adListener);

                // Opciones del anuncio nativo
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                // The loader is built only after the ad callback, the failure listener and the
                // options are set on builder. Each run of onCreateView builds a new loader, so each new view
                // makes a fresh request.
                AdLoader adLoader = builder.build();
                // Sends one request built with a default AdRequest, with no extras or keywords.
                // Its outcome comes back through one of the two callbacks set on the builder:
                // onNativeAdLoaded on success or onAdFailedToLoad on failure.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });

        // findViewById returns null when an ID is missing from fragment_desarrollo. That null
        // surfaces later, in setOnClickListener below or in onResume and onPause. The number suffix ties each
        // layout to the arrow button and card with the same number; the first of each has no
        // suffix in its ID.
        desarrolloLayout1 = rootView.findViewById(R.id.expandableView);
        desarrolloLayout2 = rootView.findViewById(R.id.expandableView2);
        desarrolloLayout3 = rootView.findViewById(R.id.expandableView3);
        desarrolloLayout4 = rootView.findViewById(R.id.expandableView4);
        desarrolloLayout5 = rootView.findViewById(R.id.expandableView5);
        desarrolloLayout6 = rootView.findViewById(R.id.expandableView6);
        desarrolloLayout7 = rootView.findViewById(R.id.expandableView7);
        desarrolloLayout8 = rootView.findViewById(R.id.expandableView8);
        desarrolloLayout9 = rootView.findViewById(R.id.expandableView9);
        desarrolloLayout10 = rootView.findViewById(R.id.expandableView10);

        // Arrow button N should sit on card N next to body N, because each listener below reads
        // these three fields by the same number. Binding arrowBtn3 into desarrolloArrowButton4,
        // for instance, would make the arrow on the third card toggle the fourth body.
        desarrolloArrowButton1 = rootView.findViewById(R.id.arrowBtn);
        desarrolloArrowButton2 = rootView.findViewById(R.id.arrowBtn2);
        desarrolloArrowButton3 = rootView.findViewById(R.id.arrowBtn3);
        desarrolloArrowButton4 = rootView.findViewById(R.id.arrowBtn4);
        desarrolloArrowButton5 = rootView.findViewById(R.id.arrowBtn5);
        desarrolloArrowButton6 = rootView.findViewById(R.id.arrowBtn6);
        desarrolloArrowButton7 = rootView.findViewById(R.id.arrowBtn7);
        desarrolloArrowButton8 = rootView.findViewById(R.id.arrowBtn8);
        desarrolloArrowButton9 = rootView.findViewById(R.id.arrowBtn9);
        desarrolloArrowButton10 = rootView.findViewById(R.id.arrowBtn10);

        // A card ID must enclose the body with the same number, because a transition animates only
        // changes inside the scene root it is given.
        desarrolloCard1 = rootView.findViewById(R.id.cardView);
        desarrolloCard2 = rootView.findViewById(R.id.cardView2);
        desarrolloCard3 = rootView.findViewById(R.id.cardView3);
        desarrolloCard4 = rootView.findViewById(R.id.cardView4);
        desarrolloCard5 = rootView.findViewById(R.id.cardView5);
        desarrolloCard6 = rootView.findViewById(R.id.cardView6);
        desarrolloCard7 = rootView.findViewById(R.id.cardView7);
        desarrolloCard8 = rootView.findViewById(R.id.cardView8);
        desarrolloCard9 = rootView.findViewById(R.id.cardView9);
        desarrolloCard10 = rootView.findViewById(R.id.cardView10);

        // Box N uses the layout ID desarrolloN and, in onResume and onPause, the preference key "N". All three
        // numbers must agree.
        desarrolloCheckBox1 = rootView.findViewById(R.id.desarrollo1);
        desarrolloCheckBox2 = rootView.findViewById(R.id.desarrollo2);
        desarrolloCheckBox3 = rootView.findViewById(R.id.desarrollo3);
        desarrolloCheckBox4 = rootView.findViewById(R.id.desarrollo4);
        desarrolloCheckBox5 = rootView.findViewById(R.id.desarrollo5);
        desarrolloCheckBox6 = rootView.findViewById(R.id.desarrollo6);
        desarrolloCheckBox7 = rootView.findViewById(R.id.desarrollo7);
        desarrolloCheckBox8 = rootView.findViewById(R.id.desarrollo8);
        desarrolloCheckBox9 = rootView.findViewById(R.id.desarrollo9);
        desarrolloCheckBox10 = rootView.findViewById(R.id.desarrollo10);
        desarrolloCheckBox11 = rootView.findViewById(R.id.desarrollo11);
        desarrolloCheckBox12 = rootView.findViewById(R.id.desarrollo12);
        desarrolloCheckBox13 = rootView.findViewById(R.id.desarrollo13);
        desarrolloCheckBox14 = rootView.findViewById(R.id.desarrollo14);
        desarrolloCheckBox15 = rootView.findViewById(R.id.desarrollo15);
        desarrolloCheckBox16 = rootView.findViewById(R.id.desarrollo16);
        desarrolloCheckBox17 = rootView.findViewById(R.id.desarrollo17);
        desarrolloCheckBox18 = rootView.findViewById(R.id.desarrollo18);
        desarrolloCheckBox19 = rootView.findViewById(R.id.desarrollo19);
        desarrolloCheckBox20 = rootView.findViewById(R.id.desarrollo20);
        desarrolloCheckBox21 = rootView.findViewById(R.id.desarrollo21);
        desarrolloCheckBox22 = rootView.findViewById(R.id.desarrollo22);
        desarrolloCheckBox23 = rootView.findViewById(R.id.desarrollo23);
        desarrolloCheckBox24 = rootView.findViewById(R.id.desarrollo24);
        desarrolloCheckBox25 = rootView.findViewById(R.id.desarrollo25);
        desarrolloCheckBox26 = rootView.findViewById(R.id.desarrollo26);
        desarrolloCheckBox27 = rootView.findViewById(R.id.desarrollo27);
        desarrolloCheckBox28 = rootView.findViewById(R.id.desarrollo28);
        desarrolloCheckBox29 = rootView.findViewById(R.id.desarrollo29);
        desarrolloCheckBox30 = rootView.findViewById(R.id.desarrollo30);
        desarrolloCheckBox31 = rootView.findViewById(R.id.desarrollo31);
        desarrolloCheckBox32 = rootView.findViewById(R.id.desarrollo32);
        desarrolloCheckBox33 = rootView.findViewById(R.id.desarrollo33);
        desarrolloCheckBox34 = rootView.findViewById(R.id.desarrollo34);
        desarrolloCheckBox35 = rootView.findViewById(R.id.desarrollo35);
        desarrolloCheckBox36 = rootView.findViewById(R.id.desarrollo36);
        desarrolloCheckBox37 = rootView.findViewById(R.id.desarrollo37);
        desarrolloCheckBox38 = rootView.findViewById(R.id.desarrollo38);
        desarrolloCheckBox39 = rootView.findViewById(R.id.desarrollo39);
        desarrolloCheckBox40 = rootView.findViewById(R.id.desarrollo40);
        desarrolloCheckBox41 = rootView.findViewById(R.id.desarrollo41);
        desarrolloCheckBox42 = rootView.findViewById(R.id.desarrollo42);
        desarrolloCheckBox43 = rootView.findViewById(R.id.desarrollo43);
        desarrolloCheckBox44 = rootView.findViewById(R.id.desarrollo44);
        desarrolloCheckBox45 = rootView.findViewById(R.id.desarrollo45);
        desarrolloCheckBox46 = rootView.findViewById(R.id.desarrollo46);
        desarrolloCheckBox47 = rootView.findViewById(R.id.desarrollo47);
        desarrolloCheckBox48 = rootView.findViewById(R.id.desarrollo48);
        desarrolloCheckBox49 = rootView.findViewById(R.id.desarrollo49);
        desarrolloCheckBox50 = rootView.findViewById(R.id.desarrollo50);
        desarrolloCheckBox51 = rootView.findViewById(R.id.desarrollo51);
        desarrolloCheckBox52 = rootView.findViewById(R.id.desarrollo52);
        desarrolloCheckBox53 = rootView.findViewById(R.id.desarrollo53);
        desarrolloCheckBox54 = rootView.findViewById(R.id.desarrollo54);
        desarrolloCheckBox55 = rootView.findViewById(R.id.desarrollo55);
        desarrolloCheckBox56 = rootView.findViewById(R.id.desarrollo56);
        desarrolloCheckBox57 = rootView.findViewById(R.id.desarrollo57);
        desarrolloCheckBox58 = rootView.findViewById(R.id.desarrollo58);
        desarrolloCheckBox59 = rootView.findViewById(R.id.desarrollo59);
        desarrolloCheckBox60 = rootView.findViewById(R.id.desarrollo60);
        desarrolloCheckBox61 = rootView.findViewById(R.id.desarrollo61);
        desarrolloCheckBox62 = rootView.findViewById(R.id.desarrollo62);
        desarrolloCheckBox63 = rootView.findViewById(R.id.desarrollo63);
        desarrolloCheckBox64 = rootView.findViewById(R.id.desarrollo64);
        desarrolloCheckBox65 = rootView.findViewById(R.id.desarrollo65);
        desarrolloCheckBox66 = rootView.findViewById(R.id.desarrollo66);
        desarrolloCheckBox67 = rootView.findViewById(R.id.desarrollo67);
        desarrolloCheckBox68 = rootView.findViewById(R.id.desarrollo68);
        desarrolloCheckBox69 = rootView.findViewById(R.id.desarrollo69);
        desarrolloCheckBox70 = rootView.findViewById(R.id.desarrollo70);
        desarrolloCheckBox71 = rootView.findViewById(R.id.desarrollo71);
        desarrolloCheckBox72 = rootView.findViewById(R.id.desarrollo72);
        desarrolloCheckBox73 = rootView.findViewById(R.id.desarrollo73);
        desarrolloCheckBox74 = rootView.findViewById(R.id.desarrollo74);
        desarrolloCheckBox75 = rootView.findViewById(R.id.desarrollo75);
        desarrolloCheckBox76 = rootView.findViewById(R.id.desarrollo76);
        desarrolloCheckBox77 = rootView.findViewById(R.id.desarrollo77);
        desarrolloCheckBox78 = rootView.findViewById(R.id.desarrollo78);
        desarrolloCheckBox79 = rootView.findViewById(R.id.desarrollo79);
        desarrolloCheckBox80 = rootView.findViewById(R.id.desarrollo80);
        desarrolloCheckBox81 = rootView.findViewById(R.id.desarrollo81);
        desarrolloCheckBox82 = rootView.findViewById(R.id.desarrollo82);
        desarrolloCheckBox83 = rootView.findViewById(R.id.desarrollo83);
        desarrolloCheckBox84 = rootView.findViewById(R.id.desarrollo84);
        desarrolloCheckBox85 = rootView.findViewById(R.id.desarrollo85);
        desarrolloCheckBox86 = rootView.findViewById(R.id.desarrollo86);
        desarrolloCheckBox87 = rootView.findViewById(R.id.desarrollo87);
        desarrolloCheckBox88 = rootView.findViewById(R.id.desarrollo88);
        desarrolloCheckBox89 = rootView.findViewById(R.id.desarrollo89);
        desarrolloCheckBox90 = rootView.findViewById(R.id.desarrollo90);
        desarrolloCheckBox91 = rootView.findViewById(R.id.desarrollo91);
        desarrolloCheckBox92 = rootView.findViewById(R.id.desarrollo92);
        desarrolloCheckBox93 = rootView.findViewById(R.id.desarrollo93);
        desarrolloCheckBox94 = rootView.findViewById(R.id.desarrollo94);
        desarrolloCheckBox95 = rootView.findViewById(R.id.desarrollo95);
        desarrolloCheckBox96 = rootView.findViewById(R.id.desarrollo96);
        desarrolloCheckBox97 = rootView.findViewById(R.id.desarrollo97);
        desarrolloCheckBox98 = rootView.findViewById(R.id.desarrollo98);
        desarrolloCheckBox99 = rootView.findViewById(R.id.desarrollo99);
        desarrolloCheckBox100 = rootView.findViewById(R.id.desarrollo100);
        desarrolloCheckBox101 = rootView.findViewById(R.id.desarrollo101);
        desarrolloCheckBox102 = rootView.findViewById(R.id.desarrollo102);
        desarrolloCheckBox103 = rootView.findViewById(R.id.desarrollo103);
        desarrolloCheckBox104 = rootView.findViewById(R.id.desarrollo104);
        desarrolloCheckBox105 = rootView.findViewById(R.id.desarrollo105);
        desarrolloCheckBox106 = rootView.findViewById(R.id.desarrollo106);
        desarrolloCheckBox107 = rootView.findViewById(R.id.desarrollo107);
        desarrolloCheckBox108 = rootView.findViewById(R.id.desarrollo108);
        desarrolloCheckBox109 = rootView.findViewById(R.id.desarrollo109);
        desarrolloCheckBox110 = rootView.findViewById(R.id.desarrollo110);
        desarrolloCheckBox111 = rootView.findViewById(R.id.desarrollo111);
        desarrolloCheckBox112 = rootView.findViewById(R.id.desarrollo112);
        desarrolloCheckBox113 = rootView.findViewById(R.id.desarrollo113);
        desarrolloCheckBox114 = rootView.findViewById(R.id.desarrollo114);
        desarrolloCheckBox115 = rootView.findViewById(R.id.desarrollo115);
        desarrolloCheckBox116 = rootView.findViewById(R.id.desarrollo116);
        desarrolloCheckBox117 = rootView.findViewById(R.id.desarrollo117);
        desarrolloCheckBox118 = rootView.findViewById(R.id.desarrollo118);
        desarrolloCheckBox119 = rootView.findViewById(R.id.desarrollo119);
        desarrolloCheckBox120 = rootView.findViewById(R.id.desarrollo120);
        desarrolloCheckBox121 = rootView.findViewById(R.id.desarrollo121);
        desarrolloCheckBox122 = rootView.findViewById(R.id.desarrollo122);
        desarrolloCheckBox123 = rootView.findViewById(R.id.desarrollo123);
        desarrolloCheckBox124 = rootView.findViewById(R.id.desarrollo124);
        desarrolloCheckBox125 = rootView.findViewById(R.id.desarrollo125);
        desarrolloCheckBox126 = rootView.findViewById(R.id.desarrollo126);
        desarrolloCheckBox127 = rootView.findViewById(R.id.desarrollo127);
        desarrolloCheckBox128 = rootView.findViewById(R.id.desarrollo128);
        desarrolloCheckBox129 = rootView.findViewById(R.id.desarrollo129);
        desarrolloCheckBox130 = rootView.findViewById(R.id.desarrollo130);
        desarrolloCheckBox131 = rootView.findViewById(R.id.desarrollo131);
        desarrolloCheckBox132 = rootView.findViewById(R.id.desarrollo132);
        desarrolloCheckBox133 = rootView.findViewById(R.id.desarrollo133);
        desarrolloCheckBox134 = rootView.findViewById(R.id.desarrollo134);
        desarrolloCheckBox135 = rootView.findViewById(R.id.desarrollo135);
        desarrolloCheckBox136 = rootView.findViewById(R.id.desarrollo136);
        desarrolloCheckBox137 = rootView.findViewById(R.id.desarrollo137);
        desarrolloCheckBox138 = rootView.findViewById(R.id.desarrollo138);
        desarrolloCheckBox139 = rootView.findViewById(R.id.desarrollo139);
        desarrolloCheckBox140 = rootView.findViewById(R.id.desarrollo140);
        desarrolloCheckBox141 = rootView.findViewById(R.id.desarrollo141);
        desarrolloCheckBox142 = rootView.findViewById(R.id.desarrollo142);
        desarrolloCheckBox143 = rootView.findViewById(R.id.desarrollo143);
        desarrolloCheckBox144 = rootView.findViewById(R.id.desarrollo144);
        desarrolloCheckBox145 = rootView.findViewById(R.id.desarrollo145);
        desarrolloCheckBox146 = rootView.findViewById(R.id.desarrollo146);
        desarrolloCheckBox147 = rootView.findViewById(R.id.desarrollo147);
        desarrolloCheckBox148 = rootView.findViewById(R.id.desarrollo148);
        desarrolloCheckBox149 = rootView.findViewById(R.id.desarrollo149);
        desarrolloCheckBox150 = rootView.findViewById(R.id.desarrollo150);
        desarrolloCheckBox151 = rootView.findViewById(R.id.desarrollo151);
        desarrolloCheckBox152 = rootView.findViewById(R.id.desarrollo152);
        desarrolloCheckBox153 = rootView.findViewById(R.id.desarrollo153);
        desarrolloCheckBox154 = rootView.findViewById(R.id.desarrollo154);
        desarrolloCheckBox155 = rootView.findViewById(R.id.desarrollo155);
        desarrolloCheckBox156 = rootView.findViewById(R.id.desarrollo156);
        desarrolloCheckBox157 = rootView.findViewById(R.id.desarrollo157);
        desarrolloCheckBox158 = rootView.findViewById(R.id.desarrollo158);
        desarrolloCheckBox159 = rootView.findViewById(R.id.desarrollo159);
        desarrolloCheckBox160 = rootView.findViewById(R.id.desarrollo160);
        desarrolloCheckBox161 = rootView.findViewById(R.id.desarrollo161);
        desarrolloCheckBox162 = rootView.findViewById(R.id.desarrollo162);
        desarrolloCheckBox163 = rootView.findViewById(R.id.desarrollo163);
        desarrolloCheckBox164 = rootView.findViewById(R.id.desarrollo164);
        desarrolloCheckBox165 = rootView.findViewById(R.id.desarrollo165);
        desarrolloCheckBox166 = rootView.findViewById(R.id.desarrollo166);
        desarrolloCheckBox167 = rootView.findViewById(R.id.desarrollo167);
        desarrolloCheckBox168 = rootView.findViewById(R.id.desarrollo168);
        desarrolloCheckBox169 = rootView.findViewById(R.id.desarrollo169);
        desarrolloCheckBox170 = rootView.findViewById(R.id.desarrollo170);
        desarrolloCheckBox171 = rootView.findViewById(R.id.desarrollo171);
        desarrolloCheckBox172 = rootView.findViewById(R.id.desarrollo172);
        desarrolloCheckBox173 = rootView.findViewById(R.id.desarrollo173);
        desarrolloCheckBox174 = rootView.findViewById(R.id.desarrollo174);
        desarrolloCheckBox175 = rootView.findViewById(R.id.desarrollo175);
        desarrolloCheckBox176 = rootView.findViewById(R.id.desarrollo176);
        desarrolloCheckBox177 = rootView.findViewById(R.id.desarrollo177);
        desarrolloCheckBox178 = rootView.findViewById(R.id.desarrollo178);
        desarrolloCheckBox179 = rootView.findViewById(R.id.desarrollo179);
        desarrolloCheckBox180 = rootView.findViewById(R.id.desarrollo180);
        desarrolloCheckBox181 = rootView.findViewById(R.id.desarrollo181);
        desarrolloCheckBox182 = rootView.findViewById(R.id.desarrollo182);
        desarrolloCheckBox183 = rootView.findViewById(R.id.desarrollo183);
        desarrolloCheckBox184 = rootView.findViewById(R.id.desarrollo184);
        desarrolloCheckBox185 = rootView.findViewById(R.id.desarrollo185);
        desarrolloCheckBox186 = rootView.findViewById(R.id.desarrollo186);
        desarrolloCheckBox187 = rootView.findViewById(R.id.desarrollo187);
        desarrolloCheckBox188 = rootView.findViewById(R.id.desarrollo188);
        desarrolloCheckBox189 = rootView.findViewById(R.id.desarrollo189);
        desarrolloCheckBox190 = rootView.findViewById(R.id.desarrollo190);
        desarrolloCheckBox191 = rootView.findViewById(R.id.desarrollo191);
        desarrolloCheckBox192 = rootView.findViewById(R.id.desarrollo192);
        desarrolloCheckBox193 = rootView.findViewById(R.id.desarrollo193);
        desarrolloCheckBox194 = rootView.findViewById(R.id.desarrollo194);
        desarrolloCheckBox195 = rootView.findViewById(R.id.desarrollo195);
        desarrolloCheckBox196 = rootView.findViewById(R.id.desarrollo196);
        desarrolloCheckBox197 = rootView.findViewById(R.id.desarrollo197);
        desarrolloCheckBox198 = rootView.findViewById(R.id.desarrollo198);
        desarrolloCheckBox199 = rootView.findViewById(R.id.desarrollo199);
        desarrolloCheckBox200 = rootView.findViewById(R.id.desarrollo200);
        desarrolloCheckBox201 = rootView.findViewById(R.id.desarrollo201);
        desarrolloCheckBox202 = rootView.findViewById(R.id.desarrollo202);
        desarrolloCheckBox203 = rootView.findViewById(R.id.desarrollo203);
        desarrolloCheckBox204 = rootView.findViewById(R.id.desarrollo204);
        desarrolloCheckBox205 = rootView.findViewById(R.id.desarrollo205);
        desarrolloCheckBox206 = rootView.findViewById(R.id.desarrollo206);
        desarrolloCheckBox207 = rootView.findViewById(R.id.desarrollo207);
        desarrolloCheckBox208 = rootView.findViewById(R.id.desarrollo208);
        desarrolloCheckBox209 = rootView.findViewById(R.id.desarrollo209);
        desarrolloCheckBox210 = rootView.findViewById(R.id.desarrollo210);
        desarrolloCheckBox211 = rootView.findViewById(R.id.desarrollo211);
        desarrolloCheckBox212 = rootView.findViewById(R.id.desarrollo212);
        desarrolloCheckBox213 = rootView.findViewById(R.id.desarrollo213);
        desarrolloCheckBox214 = rootView.findViewById(R.id.desarrollo214);
        desarrolloCheckBox215 = rootView.findViewById(R.id.desarrollo215);
        desarrolloCheckBox216 = rootView.findViewById(R.id.desarrollo216);

        // Note IDs use the field's own number, 1 to 10, with no offset. The offset of ten appears
        // only in the preference keys, so notaDesarrollo1 comes from R.id.notaDesarrollo1 but is
        // stored as "nota11".
        notaDesarrollo1 = rootView.findViewById(R.id.notaDesarrollo1);
        notaDesarrollo2 = rootView.findViewById(R.id.notaDesarrollo2);
        notaDesarrollo3 = rootView.findViewById(R.id.notaDesarrollo3);
        notaDesarrollo4 = rootView.findViewById(R.id.notaDesarrollo4);
        notaDesarrollo5 = rootView.findViewById(R.id.notaDesarrollo5);
        notaDesarrollo6 = rootView.findViewById(R.id.notaDesarrollo6);
        notaDesarrollo7 = rootView.findViewById(R.id.notaDesarrollo7);
        notaDesarrollo8 = rootView.findViewById(R.id.notaDesarrollo8);
        notaDesarrollo9 = rootView.findViewById(R.id.notaDesarrollo9);
        notaDesarrollo10 = rootView.findViewById(R.id.notaDesarrollo10);

        // Each of the ten listeners flips its own body between GONE and VISIBLE. The test is only
        // against GONE, so a body that is INVISIBLE counts as open and a tap hides it with GONE
        // rather than showing it. Trace for card 1: the body starts GONE, the first tap makes it
        // VISIBLE with the up arrow, and the second tap makes it GONE again with the down arrow.
        desarrolloArrowButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout1.getVisibility() == View.GONE){
                    // beginDelayedTransition must run before setVisibility: it records the current
                    // state of the views inside the card, and the change made right after it is
                    // what gets animated on the next frame. Called after the change, it would
                    // record the new state and the body would appear without animation. A fresh
                    // AutoTransition is made on each tap.
                    TransitionManager.beginDelayedTransition(desarrolloCard1, new AutoTransition());
                    desarrolloLayout1.setVisibility(View.VISIBLE);
                    // The arrow is a background drawable, so it is replaced with
                    // setBackgroundResource; the up arrow marks an open body.
                    desarrolloArrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    // Collapsing uses the same kind of transition as expanding, again started
                    // before the change so that the body's disappearance is animated.
                    TransitionManager.beginDelayedTransition(desarrolloCard1, new AutoTransition());
                    desarrolloLayout1.setVisibility(View.GONE);
                    // The down arrow marks a closed body and matches the GONE state just set.
                    desarrolloArrowButton1.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for card 2. The ten listeners are separate copies, so a change to one, such
        // as a different transition or arrow drawable, has to be made in all ten.
        desarrolloArrowButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout2.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard2, new AutoTransition());
                    desarrolloLayout2.setVisibility(View.VISIBLE);
                    desarrolloArrowButton2.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard2, new AutoTransition());
                    desarrolloLayout2.setVisibility(View.GONE);
                    desarrolloArrowButton2.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 3. Only the index differs from the first listener: body 3 is tested and changed,
        // card 3 is the transition root, and arrow 3 gets the new drawable.
        desarrolloArrowButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout3.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard3, new AutoTransition());
                    desarrolloLayout3.setVisibility(View.VISIBLE);
                    desarrolloArrowButton3.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard3, new AutoTransition());
                    desarrolloLayout3.setVisibility(View.GONE);
                    desarrolloArrowButton3.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 4. The listener reads the fields when tapped, not when created, so it acts on
        // whatever widgets the fields hold at that moment.
        desarrolloArrowButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout4.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard4, new AutoTransition());
                    desarrolloLayout4.setVisibility(View.VISIBLE);
                    desarrolloArrowButton4.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard4, new AutoTransition());
                    desarrolloLayout4.setVisibility(View.GONE);
                    desarrolloArrowButton4.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 5. A tap changes only its own card, and no listener closes the others, so several
        // bodies can be open at once.
        desarrolloArrowButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout5.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard5, new AutoTransition());
                    desarrolloLayout5.setVisibility(View.VISIBLE);
                    desarrolloArrowButton5.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard5, new AutoTransition());
                    desarrolloLayout5.setVisibility(View.GONE);
                    desarrolloArrowButton5.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 6. Each tap reads the current visibility, which setVisibility changes at once even
        // while the animation is still running, so a second quick tap still flips the body to the
        // opposite state.
        desarrolloArrowButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout6.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard6, new AutoTransition());
                    desarrolloLayout6.setVisibility(View.VISIBLE);
                    desarrolloArrowButton6.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard6, new AutoTransition());
                    desarrolloLayout6.setVisibility(View.GONE);
                    desarrolloArrowButton6.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 7. A new AutoTransition is built on every tap, so no transition object is shared
        // between cards or between taps.
        desarrolloArrowButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout7.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard7, new AutoTransition());
                    desarrolloLayout7.setVisibility(View.VISIBLE);
                    desarrolloArrowButton7.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard7, new AutoTransition());
                    desarrolloLayout7.setVisibility(View.GONE);
                    desarrolloArrowButton7.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 8. The listener ignores its View argument and refers to the fields directly, so it
        // acts on body 8 whichever button it is attached to.
        desarrolloArrowButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout8.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard8, new AutoTransition());
                    desarrolloLayout8.setVisibility(View.VISIBLE);
                    desarrolloArrowButton8.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard8, new AutoTransition());
                    desarrolloLayout8.setVisibility(View.GONE);
                    desarrolloArrowButton8.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 9, same pattern; body 9 must lie inside card 9 for its change to animate.
        desarrolloArrowButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout9.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard9, new AutoTransition());
                    desarrolloLayout9.setVisibility(View.VISIBLE);
                    desarrolloArrowButton9.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard9, new AutoTransition());
                    desarrolloLayout9.setVisibility(View.GONE);
                    desarrolloArrowButton9.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Card 10, the last toggle. The 216 checkboxes and the ten notes get no listeners, because
        // their values are read only in onPause.
        desarrolloArrowButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desarrolloLayout10.getVisibility() == View.GONE){
                    TransitionManager.beginDelayedTransition(desarrolloCard10, new AutoTransition());
                    desarrolloLayout10.setVisibility(View.VISIBLE);
                    desarrolloArrowButton10.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(desarrolloCard10, new AutoTransition());
                    desarrolloLayout10.setVisibility(View.GONE);
                    desarrolloArrowButton10.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // rootView is returned at once. The ad fills in later through the callback, and the saved
        // checkbox and note state is applied in onResume, not here, so until then the views show their
        // layout defaults.
        return rootView;
    }

    /**
     * Pushes the saved state into the views. It uses every field that onCreateView assigns, so
     * onCreateView must already have run on this instance; otherwise the first setChecked throws
     * NullPointerException.
     * super.onResume() runs before any view is filled.
     */
    @Override
    public void onResume() {
        // super.onResume() comes first, as the framework requires of fragment lifecycle overrides;
        // a fragment that skips it fails with SuperNotCalledException.
        super.onResume();

        // Each box reads its own key through loadCheckState. A key that was never saved, as on a
        // first run, gives false, so the box shows unchecked whatever checked state the layout
        // declares. Example: with "1" stored as true, box 1 shows checked; with no "1" entry it
        // shows unchecked. These reads happen on every resume, not only the first, so coming back
        // from another screen reloads them as well.
        desarrolloCheckBox1.setChecked(loadCheckState("1"));
        desarrolloCheckBox2.setChecked(loadCheckState("2"));
        desarrolloCheckBox3.setChecked(loadCheckState("3"));
        desarrolloCheckBox4.setChecked(loadCheckState("4"));
        desarrolloCheckBox5.setChecked(loadCheckState("5"));
        desarrolloCheckBox6.setChecked(loadCheckState("6"));
        desarrolloCheckBox7.setChecked(loadCheckState("7"));
        desarrolloCheckBox8.setChecked(loadCheckState("8"));
        desarrolloCheckBox9.setChecked(loadCheckState("9"));
        desarrolloCheckBox10.setChecked(loadCheckState("10"));
        desarrolloCheckBox11.setChecked(loadCheckState("11"));
        desarrolloCheckBox12.setChecked(loadCheckState("12"));
        desarrolloCheckBox13.setChecked(loadCheckState("13"));
        desarrolloCheckBox14.setChecked(loadCheckState("14"));
        desarrolloCheckBox15.setChecked(loadCheckState("15"));
        desarrolloCheckBox16.setChecked(loadCheckState("16"));
        desarrolloCheckBox17.setChecked(loadCheckState("17"));
        desarrolloCheckBox18.setChecked(loadCheckState("18"));
        desarrolloCheckBox19.setChecked(loadCheckState("19"));
        desarrolloCheckBox20.setChecked(loadCheckState("20"));
        desarrolloCheckBox21.setChecked(loadCheckState("21"));
        desarrolloCheckBox22.setChecked(loadCheckState("22"));
        desarrolloCheckBox23.setChecked(loadCheckState("23"));
        desarrolloCheckBox24.setChecked(loadCheckState("24"));
        desarrolloCheckBox25.setChecked(loadCheckState("25"));
        desarrolloCheckBox26.setChecked(loadCheckState("26"));
        desarrolloCheckBox27.setChecked(loadCheckState("27"));
        desarrolloCheckBox28.setChecked(loadCheckState("28"));
        desarrolloCheckBox29.setChecked(loadCheckState("29"));
        desarrolloCheckBox30.setChecked(loadCheckState("30"));
        desarrolloCheckBox31.setChecked(loadCheckState("31"));
        desarrolloCheckBox32.setChecked(loadCheckState("32"));
        desarrolloCheckBox33.setChecked(loadCheckState("33"));
        desarrolloCheckBox34.setChecked(loadCheckState("34"));
        desarrolloCheckBox35.setChecked(loadCheckState("35"));
        desarrolloCheckBox36.setChecked(loadCheckState("36"));
        desarrolloCheckBox37.setChecked(loadCheckState("37"));
        desarrolloCheckBox38.setChecked(loadCheckState("38"));
        desarrolloCheckBox39.setChecked(loadCheckState("39"));
        desarrolloCheckBox40.setChecked(loadCheckState("40"));
        desarrolloCheckBox41.setChecked(loadCheckState("41"));
        desarrolloCheckBox42.setChecked(loadCheckState("42"));
        desarrolloCheckBox43.setChecked(loadCheckState("43"));
        desarrolloCheckBox44.setChecked(loadCheckState("44"));
        desarrolloCheckBox45.setChecked(loadCheckState("45"));
        desarrolloCheckBox46.setChecked(loadCheckState("46"));
        desarrolloCheckBox47.setChecked(loadCheckState("47"));
        desarrolloCheckBox48.setChecked(loadCheckState("48"));
        desarrolloCheckBox49.setChecked(loadCheckState("49"));
        desarrolloCheckBox50.setChecked(loadCheckState("50"));
        desarrolloCheckBox51.setChecked(loadCheckState("51"));
        desarrolloCheckBox52.setChecked(loadCheckState("52"));
        desarrolloCheckBox53.setChecked(loadCheckState("53"));
        desarrolloCheckBox54.setChecked(loadCheckState("54"));
        desarrolloCheckBox55.setChecked(loadCheckState("55"));
        desarrolloCheckBox56.setChecked(loadCheckState("56"));
        desarrolloCheckBox57.setChecked(loadCheckState("57"));
        desarrolloCheckBox58.setChecked(loadCheckState("58"));
        desarrolloCheckBox59.setChecked(loadCheckState("59"));
        desarrolloCheckBox60.setChecked(loadCheckState("60"));
        desarrolloCheckBox61.setChecked(loadCheckState("61"));
        desarrolloCheckBox62.setChecked(loadCheckState("62"));
        desarrolloCheckBox63.setChecked(loadCheckState("63"));
        desarrolloCheckBox64.setChecked(loadCheckState("64"));
        desarrolloCheckBox65.setChecked(loadCheckState("65"));
        desarrolloCheckBox66.setChecked(loadCheckState("66"));
        desarrolloCheckBox67.setChecked(loadCheckState("67"));
        desarrolloCheckBox68.setChecked(loadCheckState("68"));
        desarrolloCheckBox69.setChecked(loadCheckState("69"));
        desarrolloCheckBox70.setChecked(loadCheckState("70"));
        desarrolloCheckBox71.setChecked(loadCheckState("71"));
        desarrolloCheckBox72.setChecked(loadCheckState("72"));
        desarrolloCheckBox73.setChecked(loadCheckState("73"));
        desarrolloCheckBox74.setChecked(loadCheckState("74"));
        desarrolloCheckBox75.setChecked(loadCheckState("75"));
        desarrolloCheckBox76.setChecked(loadCheckState("76"));
        desarrolloCheckBox77.setChecked(loadCheckState("77"));
        desarrolloCheckBox78.setChecked(loadCheckState("78"));
        desarrolloCheckBox79.setChecked(loadCheckState("79"));
        desarrolloCheckBox80.setChecked(loadCheckState("80"));
        desarrolloCheckBox81.setChecked(loadCheckState("81"));
        desarrolloCheckBox82.setChecked(loadCheckState("82"));
        desarrolloCheckBox83.setChecked(loadCheckState("83"));
        desarrolloCheckBox84.setChecked(loadCheckState("84"));
        desarrolloCheckBox85.setChecked(loadCheckState("85"));
        desarrolloCheckBox86.setChecked(loadCheckState("86"));
        desarrolloCheckBox87.setChecked(loadCheckState("87"));
        desarrolloCheckBox88.setChecked(loadCheckState("88"));
        desarrolloCheckBox89.setChecked(loadCheckState("89"));
        desarrolloCheckBox90.setChecked(loadCheckState("90"));
        desarrolloCheckBox91.setChecked(loadCheckState("91"));
        desarrolloCheckBox92.setChecked(loadCheckState("92"));
        desarrolloCheckBox93.setChecked(loadCheckState("93"));
        desarrolloCheckBox94.setChecked(loadCheckState("94"));
        desarrolloCheckBox95.setChecked(loadCheckState("95"));
        desarrolloCheckBox96.setChecked(loadCheckState("96"));
        desarrolloCheckBox97.setChecked(loadCheckState("97"));
        desarrolloCheckBox98.setChecked(loadCheckState("98"));
        desarrolloCheckBox99.setChecked(loadCheckState("99"));
        desarrolloCheckBox100.setChecked(loadCheckState("100"));
        desarrolloCheckBox101.setChecked(loadCheckState("101"));
        desarrolloCheckBox102.setChecked(loadCheckState("102"));
        desarrolloCheckBox103.setChecked(loadCheckState("103"));
        desarrolloCheckBox104.setChecked(loadCheckState("104"));
        desarrolloCheckBox105.setChecked(loadCheckState("105"));
        desarrolloCheckBox106.setChecked(loadCheckState("106"));
        desarrolloCheckBox107.setChecked(loadCheckState("107"));
        desarrolloCheckBox108.setChecked(loadCheckState("108"));
        desarrolloCheckBox109.setChecked(loadCheckState("109"));
        desarrolloCheckBox110.setChecked(loadCheckState("110"));
        desarrolloCheckBox111.setChecked(loadCheckState("111"));
        desarrolloCheckBox112.setChecked(loadCheckState("112"));
        desarrolloCheckBox113.setChecked(loadCheckState("113"));
        desarrolloCheckBox114.setChecked(loadCheckState("114"));
        desarrolloCheckBox115.setChecked(loadCheckState("115"));
        desarrolloCheckBox116.setChecked(loadCheckState("116"));
        desarrolloCheckBox117.setChecked(loadCheckState("117"));
        desarrolloCheckBox118.setChecked(loadCheckState("118"));
        desarrolloCheckBox119.setChecked(loadCheckState("119"));
        desarrolloCheckBox120.setChecked(loadCheckState("120"));
        desarrolloCheckBox121.setChecked(loadCheckState("121"));
        desarrolloCheckBox122.setChecked(loadCheckState("122"));
        desarrolloCheckBox123.setChecked(loadCheckState("123"));
        desarrolloCheckBox124.setChecked(loadCheckState("124"));
        desarrolloCheckBox125.setChecked(loadCheckState("125"));
        desarrolloCheckBox126.setChecked(loadCheckState("126"));
        desarrolloCheckBox127.setChecked(loadCheckState("127"));
        desarrolloCheckBox128.setChecked(loadCheckState("128"));
        desarrolloCheckBox129.setChecked(loadCheckState("129"));
        desarrolloCheckBox130.setChecked(loadCheckState("130"));
        desarrolloCheckBox131.setChecked(loadCheckState("131"));
        desarrolloCheckBox132.setChecked(loadCheckState("132"));
        desarrolloCheckBox133.setChecked(loadCheckState("133"));
        desarrolloCheckBox134.setChecked(loadCheckState("134"));
        desarrolloCheckBox135.setChecked(loadCheckState("135"));
        desarrolloCheckBox136.setChecked(loadCheckState("136"));
        desarrolloCheckBox137.setChecked(loadCheckState("137"));
        desarrolloCheckBox138.setChecked(loadCheckState("138"));
        desarrolloCheckBox139.setChecked(loadCheckState("139"));
        desarrolloCheckBox140.setChecked(loadCheckState("140"));
        desarrolloCheckBox141.setChecked(loadCheckState("141"));
        desarrolloCheckBox142.setChecked(loadCheckState("142"));
        desarrolloCheckBox143.setChecked(loadCheckState("143"));
        desarrolloCheckBox144.setChecked(loadCheckState("144"));
        desarrolloCheckBox145.setChecked(loadCheckState("145"));
        desarrolloCheckBox146.setChecked(loadCheckState("146"));
        desarrolloCheckBox147.setChecked(loadCheckState("147"));
        desarrolloCheckBox148.setChecked(loadCheckState("148"));
        desarrolloCheckBox149.setChecked(loadCheckState("149"));
        desarrolloCheckBox150.setChecked(loadCheckState("150"));
        desarrolloCheckBox151.setChecked(loadCheckState("151"));
        desarrolloCheckBox152.setChecked(loadCheckState("152"));
        desarrolloCheckBox153.setChecked(loadCheckState("153"));
        desarrolloCheckBox154.setChecked(loadCheckState("154"));
        desarrolloCheckBox155.setChecked(loadCheckState("155"));
        desarrolloCheckBox156.setChecked(loadCheckState("156"));
        desarrolloCheckBox157.setChecked(loadCheckState("157"));
        desarrolloCheckBox158.setChecked(loadCheckState("158"));
        desarrolloCheckBox159.setChecked(loadCheckState("159"));
        desarrolloCheckBox160.setChecked(loadCheckState("160"));
        desarrolloCheckBox161.setChecked(loadCheckState("161"));
        desarrolloCheckBox162.setChecked(loadCheckState("162"));
        desarrolloCheckBox163.setChecked(loadCheckState("163"));
        desarrolloCheckBox164.setChecked(loadCheckState("164"));
        desarrolloCheckBox165.setChecked(loadCheckState("165"));
        desarrolloCheckBox166.setChecked(loadCheckState("166"));
        desarrolloCheckBox167.setChecked(loadCheckState("167"));
        desarrolloCheckBox168.setChecked(loadCheckState("168"));
        desarrolloCheckBox169.setChecked(loadCheckState("169"));
        desarrolloCheckBox170.setChecked(loadCheckState("170"));
        desarrolloCheckBox171.setChecked(loadCheckState("171"));
        desarrolloCheckBox172.setChecked(loadCheckState("172"));
        desarrolloCheckBox173.setChecked(loadCheckState("173"));
        desarrolloCheckBox174.setChecked(loadCheckState("174"));
        desarrolloCheckBox175.setChecked(loadCheckState("175"));
        desarrolloCheckBox176.setChecked(loadCheckState("176"));
        desarrolloCheckBox177.setChecked(loadCheckState("177"));
        desarrolloCheckBox178.setChecked(loadCheckState("178"));
        desarrolloCheckBox179.setChecked(loadCheckState("179"));
        desarrolloCheckBox180.setChecked(loadCheckState("180"));
        desarrolloCheckBox181.setChecked(loadCheckState("181"));
        desarrolloCheckBox182.setChecked(loadCheckState("182"));
        desarrolloCheckBox183.setChecked(loadCheckState("183"));
        desarrolloCheckBox184.setChecked(loadCheckState("184"));
        desarrolloCheckBox185.setChecked(loadCheckState("185"));
        desarrolloCheckBox186.setChecked(loadCheckState("186"));
        desarrolloCheckBox187.setChecked(loadCheckState("187"));
        desarrolloCheckBox188.setChecked(loadCheckState("188"));
        desarrolloCheckBox189.setChecked(loadCheckState("189"));
        desarrolloCheckBox190.setChecked(loadCheckState("190"));
        desarrolloCheckBox191.setChecked(loadCheckState("191"));
        desarrolloCheckBox192.setChecked(loadCheckState("192"));
        desarrolloCheckBox193.setChecked(loadCheckState("193"));
        desarrolloCheckBox194.setChecked(loadCheckState("194"));
        desarrolloCheckBox195.setChecked(loadCheckState("195"));
        desarrolloCheckBox196.setChecked(loadCheckState("196"));
        desarrolloCheckBox197.setChecked(loadCheckState("197"));
        desarrolloCheckBox198.setChecked(loadCheckState("198"));
        desarrolloCheckBox199.setChecked(loadCheckState("199"));
        desarrolloCheckBox200.setChecked(loadCheckState("200"));
        desarrolloCheckBox201.setChecked(loadCheckState("201"));
        desarrolloCheckBox202.setChecked(loadCheckState("202"));
        desarrolloCheckBox203.setChecked(loadCheckState("203"));
        desarrolloCheckBox204.setChecked(loadCheckState("204"));
        desarrolloCheckBox205.setChecked(loadCheckState("205"));
        desarrolloCheckBox206.setChecked(loadCheckState("206"));
        desarrolloCheckBox207.setChecked(loadCheckState("207"));
        desarrolloCheckBox208.setChecked(loadCheckState("208"));
        desarrolloCheckBox209.setChecked(loadCheckState("209"));
        desarrolloCheckBox210.setChecked(loadCheckState("210"));
        desarrolloCheckBox211.setChecked(loadCheckState("211"));
        desarrolloCheckBox212.setChecked(loadCheckState("212"));
        desarrolloCheckBox213.setChecked(loadCheckState("213"));
        desarrolloCheckBox214.setChecked(loadCheckState("214"));
        desarrolloCheckBox215.setChecked(loadCheckState("215"));
        // Last of the 216 loads. The order of these calls has no effect, since each touches only
        // its own key and its own box.
        desarrolloCheckBox216.setChecked(loadCheckState("216"));

        // Same file name and mode as the two helpers use, so notes and box values share one
        // preference file. Their keys do not clash, because box keys are bare numbers and note
        // keys start with "nota". getActivity() is non-null here, since the fragment is attached
        // while it resumes.
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        // Note N is stored under the key "nota" plus (N + 10), so notaDesarrollo1 uses "nota11"
        // and notaDesarrollo10 uses "nota20". onPause writes the same keys, so a change on one side
        // alone stops saved notes from loading. A missing key yields an empty string, so the field
        // starts blank.
        String nota1 = pref.getString("nota11", "");
        String nota2 = pref.getString("nota12", "");
        String nota3 = pref.getString("nota13", "");
        String nota4 = pref.getString("nota14", "");
        String nota5 = pref.getString("nota15", "");
        String nota6 = pref.getString("nota16", "");
        String nota7 = pref.getString("nota17", "");
        String nota8 = pref.getString("nota18", "");
        String nota9 = pref.getString("nota19", "");
        String nota10 = pref.getString("nota20", "");

        // setText replaces whatever the field held with the stored value. Because onPause saves
        // every note before the fragment pauses, the stored value normally equals what was last
        // typed, so a pause followed by a resume leaves the text as it was.
        notaDesarrollo1.setText(nota1);
        notaDesarrollo2.setText(nota2);
        notaDesarrollo3.setText(nota3);
        notaDesarrollo4.setText(nota4);
        notaDesarrollo5.setText(nota5);
        notaDesarrollo6.setText(nota6);
        notaDesarrollo7.setText(nota7);
        notaDesarrollo8.setText(nota8);
        notaDesarrollo9.setText(nota9);
        notaDesarrollo10.setText(nota10);
    }

    /**
     * Saves every checkbox and note from the current views. Like onResume, it depends on the fields that
     * onCreateView assigns. The notes are committed only by the apply at the end, so if anything above
     * throws, none of the notes are written.
     */
    @Override
    public void onPause() {
        // super.onPause() goes first, as the framework requires. The views are still in place
        // afterward, which the isChecked and getText reads below depend on.
        super.onPause();

        // Each call writes the key that onResume reads for the same box, so desarrolloCheckBox57 must
        // stay paired with "57" on both sides. Each call opens its own editor and calls apply, so
        // this block schedules 216 separate asynchronous writes, not one batch.
        saveCheckState(desarrolloCheckBox1.isChecked(), "1");
        saveCheckState(desarrolloCheckBox2.isChecked(), "2");
        saveCheckState(desarrolloCheckBox3.isChecked(), "3");
        saveCheckState(desarrolloCheckBox4.isChecked(), "4");
        saveCheckState(desarrolloCheckBox5.isChecked(), "5");
        saveCheckState(desarrolloCheckBox6.isChecked(), "6");
        saveCheckState(desarrolloCheckBox7.isChecked(), "7");
        saveCheckState(desarrolloCheckBox8.isChecked(), "8");
        saveCheckState(desarrolloCheckBox9.isChecked(), "9");
        saveCheckState(desarrolloCheckBox10.isChecked(), "10");
        saveCheckState(desarrolloCheckBox11.isChecked(), "11");
        saveCheckState(desarrolloCheckBox12.isChecked(), "12");
        saveCheckState(desarrolloCheckBox13.isChecked(), "13");
        saveCheckState(desarrolloCheckBox14.isChecked(), "14");
        saveCheckState(desarrolloCheckBox15.isChecked(), "15");
        saveCheckState(desarrolloCheckBox16.isChecked(), "16");
        saveCheckState(desarrolloCheckBox17.isChecked(), "17");
        saveCheckState(desarrolloCheckBox18.isChecked(), "18");
        saveCheckState(desarrolloCheckBox19.isChecked(), "19");
        saveCheckState(desarrolloCheckBox20.isChecked(), "20");
        saveCheckState(desarrolloCheckBox21.isChecked(), "21");
        saveCheckState(desarrolloCheckBox22.isChecked(), "22");
        saveCheckState(desarrolloCheckBox23.isChecked(), "23");
        saveCheckState(desarrolloCheckBox24.isChecked(), "24");
        saveCheckState(desarrolloCheckBox25.isChecked(), "25");
        saveCheckState(desarrolloCheckBox26.isChecked(), "26");
        saveCheckState(desarrolloCheckBox27.isChecked(), "27");
        saveCheckState(desarrolloCheckBox28.isChecked(), "28");
        saveCheckState(desarrolloCheckBox29.isChecked(), "29");
        saveCheckState(desarrolloCheckBox30.isChecked(), "30");
        saveCheckState(desarrolloCheckBox31.isChecked(), "31");
        saveCheckState(desarrolloCheckBox32.isChecked(), "32");
        saveCheckState(desarrolloCheckBox33.isChecked(), "33");
        saveCheckState(desarrolloCheckBox34.isChecked(), "34");
        saveCheckState(desarrolloCheckBox35.isChecked(), "35");
        saveCheckState(desarrolloCheckBox36.isChecked(), "36");
        saveCheckState(desarrolloCheckBox37.isChecked(), "37");
        saveCheckState(desarrolloCheckBox38.isChecked(), "38");
        saveCheckState(desarrolloCheckBox39.isChecked(), "39");
        saveCheckState(desarrolloCheckBox40.isChecked(), "40");
        saveCheckState(desarrolloCheckBox41.isChecked(), "41");
        saveCheckState(desarrolloCheckBox42.isChecked(), "42");
        saveCheckState(desarrolloCheckBox43.isChecked(), "43");
        saveCheckState(desarrolloCheckBox44.isChecked(), "44");
        saveCheckState(desarrolloCheckBox45.isChecked(), "45");
        saveCheckState(desarrolloCheckBox46.isChecked(), "46");
        saveCheckState(desarrolloCheckBox47.isChecked(), "47");
        saveCheckState(desarrolloCheckBox48.isChecked(), "48");
        saveCheckState(desarrolloCheckBox49.isChecked(), "49");
        saveCheckState(desarrolloCheckBox50.isChecked(), "50");
        saveCheckState(desarrolloCheckBox51.isChecked(), "51");
        saveCheckState(desarrolloCheckBox52.isChecked(), "52");
        saveCheckState(desarrolloCheckBox53.isChecked(), "53");
        saveCheckState(desarrolloCheckBox54.isChecked(), "54");
        saveCheckState(desarrolloCheckBox55.isChecked(), "55");
        saveCheckState(desarrolloCheckBox56.isChecked(), "56");
        saveCheckState(desarrolloCheckBox57.isChecked(), "57");
        saveCheckState(desarrolloCheckBox58.isChecked(), "58");
        saveCheckState(desarrolloCheckBox59.isChecked(), "59");
        saveCheckState(desarrolloCheckBox60.isChecked(), "60");
        saveCheckState(desarrolloCheckBox61.isChecked(), "61");
        saveCheckState(desarrolloCheckBox62.isChecked(), "62");
        saveCheckState(desarrolloCheckBox63.isChecked(), "63");
        saveCheckState(desarrolloCheckBox64.isChecked(), "64");
        saveCheckState(desarrolloCheckBox65.isChecked(), "65");
        saveCheckState(desarrolloCheckBox66.isChecked(), "66");
        saveCheckState(desarrolloCheckBox67.isChecked(), "67");
        saveCheckState(desarrolloCheckBox68.isChecked(), "68");
        saveCheckState(desarrolloCheckBox69.isChecked(), "69");
        saveCheckState(desarrolloCheckBox70.isChecked(), "70");
        saveCheckState(desarrolloCheckBox71.isChecked(), "71");
        saveCheckState(desarrolloCheckBox72.isChecked(), "72");
        saveCheckState(desarrolloCheckBox73.isChecked(), "73");
        saveCheckState(desarrolloCheckBox74.isChecked(), "74");
        saveCheckState(desarrolloCheckBox75.isChecked(), "75");
        saveCheckState(desarrolloCheckBox76.isChecked(), "76");
        saveCheckState(desarrolloCheckBox77.isChecked(), "77");
        saveCheckState(desarrolloCheckBox78.isChecked(), "78");
        saveCheckState(desarrolloCheckBox79.isChecked(), "79");
        saveCheckState(desarrolloCheckBox80.isChecked(), "80");
        saveCheckState(desarrolloCheckBox81.isChecked(), "81");
        saveCheckState(desarrolloCheckBox82.isChecked(), "82");
        saveCheckState(desarrolloCheckBox83.isChecked(), "83");
        saveCheckState(desarrolloCheckBox84.isChecked(), "84");
        saveCheckState(desarrolloCheckBox85.isChecked(), "85");
        saveCheckState(desarrolloCheckBox86.isChecked(), "86");
        saveCheckState(desarrolloCheckBox87.isChecked(), "87");
        saveCheckState(desarrolloCheckBox88.isChecked(), "88");
        saveCheckState(desarrolloCheckBox89.isChecked(), "89");
        saveCheckState(desarrolloCheckBox90.isChecked(), "90");
        saveCheckState(desarrolloCheckBox91.isChecked(), "91");
        saveCheckState(desarrolloCheckBox92.isChecked(), "92");
        saveCheckState(desarrolloCheckBox93.isChecked(), "93");
        saveCheckState(desarrolloCheckBox94.isChecked(), "94");
        saveCheckState(desarrolloCheckBox95.isChecked(), "95");
        saveCheckState(desarrolloCheckBox96.isChecked(), "96");
        saveCheckState(desarrolloCheckBox97.isChecked(), "97");
        saveCheckState(desarrolloCheckBox98.isChecked(), "98");
        saveCheckState(desarrolloCheckBox99.isChecked(), "99");
        saveCheckState(desarrolloCheckBox100.isChecked(), "100");
        saveCheckState(desarrolloCheckBox101.isChecked(), "101");
        saveCheckState(desarrolloCheckBox102.isChecked(), "102");
        saveCheckState(desarrolloCheckBox103.isChecked(), "103");
        saveCheckState(desarrolloCheckBox104.isChecked(), "104");
        saveCheckState(desarrolloCheckBox105.isChecked(), "105");
        saveCheckState(desarrolloCheckBox106.isChecked(), "106");
        saveCheckState(desarrolloCheckBox107.isChecked(), "107");
        saveCheckState(desarrolloCheckBox108.isChecked(), "108");
        saveCheckState(desarrolloCheckBox109.isChecked(), "109");
        saveCheckState(desarrolloCheckBox110.isChecked(), "110");
        saveCheckState(desarrolloCheckBox111.isChecked(), "111");
        saveCheckState(desarrolloCheckBox112.isChecked(), "112");
        saveCheckState(desarrolloCheckBox113.isChecked(), "113");
        saveCheckState(desarrolloCheckBox114.isChecked(), "114");
        saveCheckState(desarrolloCheckBox115.isChecked(), "115");
        saveCheckState(desarrolloCheckBox116.isChecked(), "116");
        saveCheckState(desarrolloCheckBox117.isChecked(), "117");
        saveCheckState(desarrolloCheckBox118.isChecked(), "118");
        saveCheckState(desarrolloCheckBox119.isChecked(), "119");
        saveCheckState(desarrolloCheckBox120.isChecked(), "120");
        saveCheckState(desarrolloCheckBox121.isChecked(), "121");
        saveCheckState(desarrolloCheckBox122.isChecked(), "122");
        saveCheckState(desarrolloCheckBox123.isChecked(), "123");
        saveCheckState(desarrolloCheckBox124.isChecked(), "124");
        saveCheckState(desarrolloCheckBox125.isChecked(), "125");
        saveCheckState(desarrolloCheckBox126.isChecked(), "126");
        saveCheckState(desarrolloCheckBox127.isChecked(), "127");
        saveCheckState(desarrolloCheckBox128.isChecked(), "128");
        saveCheckState(desarrolloCheckBox129.isChecked(), "129");
        saveCheckState(desarrolloCheckBox130.isChecked(), "130");
        saveCheckState(desarrolloCheckBox131.isChecked(), "131");
        saveCheckState(desarrolloCheckBox132.isChecked(), "132");
        saveCheckState(desarrolloCheckBox133.isChecked(), "133");
        saveCheckState(desarrolloCheckBox134.isChecked(), "134");
        saveCheckState(desarrolloCheckBox135.isChecked(), "135");
        saveCheckState(desarrolloCheckBox136.isChecked(), "136");
        saveCheckState(desarrolloCheckBox137.isChecked(), "137");
        saveCheckState(desarrolloCheckBox138.isChecked(), "138");
        saveCheckState(desarrolloCheckBox139.isChecked(), "139");
        saveCheckState(desarrolloCheckBox140.isChecked(), "140");
        saveCheckState(desarrolloCheckBox141.isChecked(), "141");
        saveCheckState(desarrolloCheckBox142.isChecked(), "142");
        saveCheckState(desarrolloCheckBox143.isChecked(), "143");
        saveCheckState(desarrolloCheckBox144.isChecked(), "144");
        saveCheckState(desarrolloCheckBox145.isChecked(), "145");
        saveCheckState(desarrolloCheckBox146.isChecked(), "146");
        saveCheckState(desarrolloCheckBox147.isChecked(), "147");
        saveCheckState(desarrolloCheckBox148.isChecked(), "148");
        saveCheckState(desarrolloCheckBox149.isChecked(), "149");
        saveCheckState(desarrolloCheckBox150.isChecked(), "150");
        saveCheckState(desarrolloCheckBox151.isChecked(), "151");
        saveCheckState(desarrolloCheckBox152.isChecked(), "152");
        saveCheckState(desarrolloCheckBox153.isChecked(), "153");
        saveCheckState(desarrolloCheckBox154.isChecked(), "154");
        saveCheckState(desarrolloCheckBox155.isChecked(), "155");
        saveCheckState(desarrolloCheckBox156.isChecked(), "156");
        saveCheckState(desarrolloCheckBox157.isChecked(), "157");
        saveCheckState(desarrolloCheckBox158.isChecked(), "158");
        saveCheckState(desarrolloCheckBox159.isChecked(), "159");
        saveCheckState(desarrolloCheckBox160.isChecked(), "160");
        saveCheckState(desarrolloCheckBox161.isChecked(), "161");
        saveCheckState(desarrolloCheckBox162.isChecked(), "162");
        saveCheckState(desarrolloCheckBox163.isChecked(), "163");
        saveCheckState(desarrolloCheckBox164.isChecked(), "164");
        saveCheckState(desarrolloCheckBox165.isChecked(), "165");
        saveCheckState(desarrolloCheckBox166.isChecked(), "166");
        saveCheckState(desarrolloCheckBox167.isChecked(), "167");
        saveCheckState(desarrolloCheckBox168.isChecked(), "168");
        saveCheckState(desarrolloCheckBox169.isChecked(), "169");
        saveCheckState(desarrolloCheckBox170.isChecked(), "170");
        saveCheckState(desarrolloCheckBox171.isChecked(), "171");
        saveCheckState(desarrolloCheckBox172.isChecked(), "172");
        saveCheckState(desarrolloCheckBox173.isChecked(), "173");
        saveCheckState(desarrolloCheckBox174.isChecked(), "174");
        saveCheckState(desarrolloCheckBox175.isChecked(), "175");
        saveCheckState(desarrolloCheckBox176.isChecked(), "176");
        saveCheckState(desarrolloCheckBox177.isChecked(), "177");
        saveCheckState(desarrolloCheckBox178.isChecked(), "178");
        saveCheckState(desarrolloCheckBox179.isChecked(), "179");
        saveCheckState(desarrolloCheckBox180.isChecked(), "180");
        saveCheckState(desarrolloCheckBox181.isChecked(), "181");
        saveCheckState(desarrolloCheckBox182.isChecked(), "182");
        saveCheckState(desarrolloCheckBox183.isChecked(), "183");
        saveCheckState(desarrolloCheckBox184.isChecked(), "184");
        saveCheckState(desarrolloCheckBox185.isChecked(), "185");
        saveCheckState(desarrolloCheckBox186.isChecked(), "186");
        saveCheckState(desarrolloCheckBox187.isChecked(), "187");
        saveCheckState(desarrolloCheckBox188.isChecked(), "188");
        saveCheckState(desarrolloCheckBox189.isChecked(), "189");
        saveCheckState(desarrolloCheckBox190.isChecked(), "190");
        saveCheckState(desarrolloCheckBox191.isChecked(), "191");
        saveCheckState(desarrolloCheckBox192.isChecked(), "192");
        saveCheckState(desarrolloCheckBox193.isChecked(), "193");
        saveCheckState(desarrolloCheckBox194.isChecked(), "194");
        saveCheckState(desarrolloCheckBox195.isChecked(), "195");
        saveCheckState(desarrolloCheckBox196.isChecked(), "196");
        saveCheckState(desarrolloCheckBox197.isChecked(), "197");
        saveCheckState(desarrolloCheckBox198.isChecked(), "198");
        saveCheckState(desarrolloCheckBox199.isChecked(), "199");
        saveCheckState(desarrolloCheckBox200.isChecked(), "200");
        saveCheckState(desarrolloCheckBox201.isChecked(), "201");
        saveCheckState(desarrolloCheckBox202.isChecked(), "202");
        saveCheckState(desarrolloCheckBox203.isChecked(), "203");
        saveCheckState(desarrolloCheckBox204.isChecked(), "204");
        saveCheckState(desarrolloCheckBox205.isChecked(), "205");
        saveCheckState(desarrolloCheckBox206.isChecked(), "206");
        saveCheckState(desarrolloCheckBox207.isChecked(), "207");
        saveCheckState(desarrolloCheckBox208.isChecked(), "208");
        saveCheckState(desarrolloCheckBox209.isChecked(), "209");
        saveCheckState(desarrolloCheckBox210.isChecked(), "210");
        saveCheckState(desarrolloCheckBox211.isChecked(), "211");
        saveCheckState(desarrolloCheckBox212.isChecked(), "212");
        saveCheckState(desarrolloCheckBox213.isChecked(), "213");
        saveCheckState(desarrolloCheckBox214.isChecked(), "214");
        saveCheckState(desarrolloCheckBox215.isChecked(), "215");
        // Last box write. By this point 216 separate applies have been issued, and each has
        // already updated the in-memory preferences.
        saveCheckState(desarrolloCheckBox216.isChecked(), "216");

        // This is obtained separately from the helpers but refers to the same "pref" file, because
        // getSharedPreferences returns one shared instance per file name within a process.
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        // An empty field saves an empty string, which onResume restores exactly as it would a missing
        // key.
        String nota1 = notaDesarrollo1.getText().toString();
        // toString() turns each Editable into a String holding the text at this moment, so later
        // typing in the field does not change what is put into the editor below.
        String nota2 = notaDesarrollo2.getText().toString();
        String nota3 = notaDesarrollo3.getText().toString();
        String nota4 = notaDesarrollo4.getText().toString();
        String nota5 = notaDesarrollo5.getText().toString();
        String nota6 = notaDesarrollo6.getText().toString();
        String nota7 = notaDesarrollo7.getText().toString();
        String nota8 = notaDesarrollo8.getText().toString();
        String nota9 = notaDesarrollo9.getText().toString();
        String nota10 = notaDesarrollo10.getText().toString();

        // One editor carries all ten notes, so they are committed together by a single apply,
        // unlike the boxes, which each go through their own editor in saveCheckState.
        SharedPreferences.Editor editor = pref.edit();

        // These keys must match the ones onResume reads, with the same offset of ten. For example,
        // notaDesarrollo4 is saved as "nota14", not "nota4".
        editor.putString("nota11", nota1);
        editor.putString("nota12", nota2);
        editor.putString("nota13", nota3);
        editor.putString("nota14", nota4);
        editor.putString("nota15", nota5);
        editor.putString("nota16", nota6);
        editor.putString("nota17", nota7);
        editor.putString("nota18", nota8);
        editor.putString("nota19", nota9);
        editor.putString("nota20", nota10);

        notaDesarrollo1.setText(nota1);
        notaDesarrollo2.setText(nota2);
        notaDesarrollo3.setText(nota3);
        notaDesarrollo4.setText(nota4);
        notaDesarrollo5.setText(nota5);
        notaDesarrollo6.setText(nota6);
        notaDesarrollo7.setText(nota7);
        notaDesarrollo8.setText(nota8);
        notaDesarrollo9.setText(nota9);
        notaDesarrollo10.setText(nota10);

        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so an onResume that follows straight away already reads the new notes. It returns no
        // result.
        editor.apply();
    }

    /**
     * Stores one box value under the given key. Each call uses a new editor and its own apply, so
     * writes are not grouped, but because apply updates memory at once, a loadCheckState on the
     * same key right afterward returns the new value. getActivity() is dereferenced, so the
     * fragment must be attached when this runs, as it is during onPause.
     */
    public final void saveCheckState(boolean checked, String checkBox){
        // The file name must match the one in loadCheckState, or saved values would go to a file
        // that loadCheckState never reads.
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // putBoolean fixes the type of the entry. A later getString or getInt on the same key
        // would throw ClassCastException, so box keys must not be reused for other kinds of
        // values.
        editor.putBoolean(checkBox, checked);
        editor.apply();
    }

    /**
     * Returns the stored value for a key, or false when there is none. There is no separate result
     * for a key that was never set, so an unchecked box and a box that was never saved look the
     * same. Example: after saveCheckState(true, "12"), loadCheckState("12") returns true, while
     * loadCheckState("999") returns false because nothing writes that key.
     */
    public final boolean loadCheckState(String checkBox){
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // If the key held a value of another type, getBoolean would throw ClassCastException. The
        // numeric keys are written only by saveCheckState, and only as booleans.
        return pref.getBoolean(checkBox, false);
    }
}
