/*
 * Keeps a checklist of 92 checkboxes and ten free-text notes on one screen, and saves them to
 * shared preferences so they come back after the user leaves and returns. onCreateView inflates
 * the layout, binds every widget field, starts a native ad load and wires ten toggle buttons that
 * show or hide their sections with an animated transition. onPause writes the widget state through
 * saveBoolean and one shared editor. onResume reads it back through loadBoolean and direct
 * getString calls, and all of these use the same "pref" file. Both save and restore dereference
 * fields that only onCreateView assigns, so the code relies on the lifecycle running onCreateView
 * before onResume and onPause.
 */
package www.arkoss27.vacunascolombia.ui.retraso;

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

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import app.main.core.ui.retraso.RetrasoViewModel;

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
 * Screen with 92 delay checkboxes and ten collapsible sections, each with a note field. Checkbox
 * states and note texts are written to the "pref" preferences in onPause and read back in onResume. Which
 * sections are open is not stored, so after a restore they show the layout's initial visibility.
 */
public class Retraso_Fragment extends Fragment {

    /**
     * The fields for indices 1 to 10 are declared in groups of four, but only expandableSectionN,
     * noteFieldN, sectionCardN and sectionToggleN are tied together by index in code. delayOptionN
     * shares no logic with section N; it is just one of the 92 persisted checkboxes.
     */
    public CheckBox delayOption1;
    /**
     * Only this field's visibility is read by toggle 1's listener to decide whether the section is
     * open. A value of GONE means closed, and any other value is treated as open.
     */
    public LinearLayout expandableSection1;
    /**
     * Its text is saved under "nota21" in onPause and restored from that key in onResume. Any
     * content, including an empty string, round-trips as plain text.
     */
    public EditText noteField1;
    /**
     * Used only as the scene root passed to beginDelayedTransition. The animation therefore covers
     * this card's subtree, so the card must contain expandableSection1 for the open and close
     * change to animate.
     */
    public CardView sectionCard1;
    public CheckBox delayOption2;
    public LinearLayout expandableSection2;
    public EditText noteField2;
    public CardView sectionCard2;
    public CheckBox delayOption3;
    public LinearLayout expandableSection3;
    public EditText noteField3;
    public CardView sectionCard3;
    public CheckBox delayOption4;
    public LinearLayout expandableSection4;
    public EditText noteField4;
    public CardView sectionCard4;
    public CheckBox delayOption5;
    public LinearLayout expandableSection5;
    public EditText noteField5;
    public CardView sectionCard5;
    public CheckBox delayOption6;
    public LinearLayout expandableSection6;
    public EditText noteField6;
    public CardView sectionCard6;
    public CheckBox delayOption7;
    public LinearLayout expandableSection7;
    public EditText noteField7;
    public CardView sectionCard7;
    public CheckBox delayOption8;
    public LinearLayout expandableSection8;
    public EditText noteField8;
    public CardView sectionCard8;
    public CheckBox delayOption9;
    public LinearLayout expandableSection9;
    public EditText noteField9;
    public CardView sectionCard9;
    public CheckBox delayOption10;
    public LinearLayout expandableSection10;
    public EditText noteField10;
    public CardView sectionCard10;
    /**
     * From option 11 on, only checkboxes exist. Each is persisted under the key computed as its
     * option number plus 241 and has no section, note or toggle of its own.
     */
    public CheckBox delayOption11;
    public CheckBox delayOption12;
    public CheckBox delayOption13;
    public CheckBox delayOption14;
    public CheckBox delayOption15;
    public CheckBox delayOption16;
    public CheckBox delayOption17;
    public CheckBox delayOption18;
    public CheckBox delayOption19;
    public CheckBox delayOption20;
    public CheckBox delayOption21;
    public CheckBox delayOption22;
    public CheckBox delayOption23;
    public CheckBox delayOption24;
    public CheckBox delayOption25;
    public CheckBox delayOption26;
    public CheckBox delayOption27;
    public CheckBox delayOption28;
    public CheckBox delayOption29;
    public CheckBox delayOption30;
    public CheckBox delayOption31;
    public CheckBox delayOption32;
    public CheckBox delayOption33;
    public CheckBox delayOption34;
    public CheckBox delayOption35;
    public CheckBox delayOption36;
    public CheckBox delayOption37;
    public CheckBox delayOption38;
    public CheckBox delayOption39;
    public CheckBox delayOption40;
    public CheckBox delayOption41;
    public CheckBox delayOption42;
    public CheckBox delayOption43;
    public CheckBox delayOption44;
    public CheckBox delayOption45;
    public CheckBox delayOption46;
    public CheckBox delayOption47;
    public CheckBox delayOption48;
    public CheckBox delayOption49;
    public CheckBox delayOption50;
    public CheckBox delayOption51;
    public CheckBox delayOption52;
    public CheckBox delayOption53;
    public CheckBox delayOption54;
    public CheckBox delayOption55;
    public CheckBox delayOption56;
    public CheckBox delayOption57;
    public CheckBox delayOption58;
    public CheckBox delayOption59;
    public CheckBox delayOption60;
    public CheckBox delayOption61;
    public CheckBox delayOption62;
    public CheckBox delayOption63;
    public CheckBox delayOption64;
    public CheckBox delayOption65;
    public CheckBox delayOption66;
    public CheckBox delayOption67;
    public CheckBox delayOption68;
    public CheckBox delayOption69;
    public CheckBox delayOption70;
    public CheckBox delayOption71;
    public CheckBox delayOption72;
    public CheckBox delayOption73;
    public CheckBox delayOption74;
    public CheckBox delayOption75;
    public CheckBox delayOption76;
    public CheckBox delayOption77;
    public CheckBox delayOption78;
    public CheckBox delayOption79;
    public CheckBox delayOption80;
    public CheckBox delayOption81;
    public CheckBox delayOption82;
    public CheckBox delayOption83;
    public CheckBox delayOption84;
    public CheckBox delayOption85;
    public CheckBox delayOption86;
    public CheckBox delayOption87;
    public CheckBox delayOption88;
    public CheckBox delayOption89;
    public CheckBox delayOption90;
    public CheckBox delayOption91;
    /**
     * The last checkbox, bound to retraso92. Adding a 93rd option means extending the declaration,
     * the binding in onCreateView and both key lists, whose next free key would be "334".
     */
    public CheckBox delayOption92;
    /**
     * Toggle N opens and closes expandableSectionN and changes its own arrow background; the
     * listeners are set in onCreateView.
     */
    public Button sectionToggle1;
    /**
     * Bound to arrowBtn2 in onCreateView; toggles 2 to 10 follow the same N-to-id pattern.
     */
    public Button sectionToggle2;
    public Button sectionToggle3;
    public Button sectionToggle4;
    public Button sectionToggle5;
    public Button sectionToggle6;
    public Button sectionToggle7;
    public Button sectionToggle8;
    public Button sectionToggle9;
    public Button sectionToggle10;

    /**
     * Runs whenever the fragment leaves the foreground, so the preference file always holds the
     * state from the most recent pause. Nothing is saved between pauses, so a process that dies
     * without reaching onPause loses edits made since the last one.
     */
    @Override
    public void onPause() {
        // The superclass call comes first, as Fragment requires. After it the views are still
        // bound and readable, because onPause precedes onDestroyView.
        super.onPause();
        // Each checkbox is stored under a numeric string key equal to its option number plus 241.
        // So delayOption1 goes to "242", delayOption10 to "251" and delayOption92 to "333".
        // onResume reads the same keys, so changing either list alone makes boxes restore from the wrong
        // entry.
        saveBoolean(delayOption1.isChecked(),"242");
        saveBoolean(delayOption2.isChecked(),"243");
        saveBoolean(delayOption3.isChecked(),"244");
        saveBoolean(delayOption4.isChecked(),"245");
        saveBoolean(delayOption5.isChecked(),"246");
        saveBoolean(delayOption6.isChecked(),"247");
        saveBoolean(delayOption7.isChecked(),"248");
        saveBoolean(delayOption8.isChecked(),"249");
        saveBoolean(delayOption9.isChecked(),"250");
        saveBoolean(delayOption10.isChecked(),"251");
        saveBoolean(delayOption11.isChecked(),"252");
        saveBoolean(delayOption12.isChecked(),"253");
        saveBoolean(delayOption13.isChecked(),"254");
        saveBoolean(delayOption14.isChecked(),"255");
        saveBoolean(delayOption15.isChecked(),"256");
        saveBoolean(delayOption16.isChecked(),"257");
        saveBoolean(delayOption17.isChecked(),"258");
        saveBoolean(delayOption18.isChecked(),"259");
        saveBoolean(delayOption19.isChecked(),"260");
        saveBoolean(delayOption20.isChecked(),"261");
        saveBoolean(delayOption21.isChecked(),"262");
        saveBoolean(delayOption22.isChecked(),"263");
        saveBoolean(delayOption23.isChecked(),"264");
        saveBoolean(delayOption24.isChecked(),"265");
        saveBoolean(delayOption25.isChecked(),"266");
        saveBoolean(delayOption26.isChecked(),"267");
        saveBoolean(delayOption27.isChecked(),"268");
        saveBoolean(delayOption28.isChecked(),"269");
        saveBoolean(delayOption29.isChecked(),"270");
        saveBoolean(delayOption30.isChecked(),"271");
        saveBoolean(delayOption31.isChecked(),"272");
        saveBoolean(delayOption32.isChecked(),"273");
        saveBoolean(delayOption33.isChecked(),"274");
        saveBoolean(delayOption34.isChecked(),"275");
        saveBoolean(delayOption35.isChecked(),"276");
        saveBoolean(delayOption36.isChecked(),"277");
        saveBoolean(delayOption37.isChecked(),"278");
        saveBoolean(delayOption38.isChecked(),"279");
        saveBoolean(delayOption39.isChecked(),"280");
        saveBoolean(delayOption40.isChecked(),"281");
        saveBoolean(delayOption41.isChecked(),"282");
        saveBoolean(delayOption42.isChecked(),"283");
        saveBoolean(delayOption43.isChecked(),"284");
        saveBoolean(delayOption44.isChecked(),"285");
        saveBoolean(delayOption45.isChecked(),"286");
        saveBoolean(delayOption46.isChecked(),"287");
        saveBoolean(delayOption47.isChecked(),"288");
        saveBoolean(delayOption48.isChecked(),"289");
        saveBoolean(delayOption49.isChecked(),"290");
        saveBoolean(delayOption50.isChecked(),"291");
        saveBoolean(delayOption51.isChecked(),"292");
        saveBoolean(delayOption52.isChecked(),"293");
        saveBoolean(delayOption53.isChecked(),"294");
        saveBoolean(delayOption54.isChecked(),"295");
        saveBoolean(delayOption55.isChecked(),"296");
        saveBoolean(delayOption56.isChecked(),"297");
        saveBoolean(delayOption57.isChecked(),"298");
        saveBoolean(delayOption58.isChecked(),"299");
        saveBoolean(delayOption59.isChecked(),"300");
        saveBoolean(delayOption60.isChecked(),"301");
        saveBoolean(delayOption61.isChecked(),"302");
        saveBoolean(delayOption62.isChecked(),"303");
        saveBoolean(delayOption63.isChecked(),"304");
        saveBoolean(delayOption64.isChecked(),"305");
        saveBoolean(delayOption65.isChecked(),"306");
        saveBoolean(delayOption66.isChecked(),"307");
        saveBoolean(delayOption67.isChecked(),"308");
        saveBoolean(delayOption68.isChecked(),"309");
        saveBoolean(delayOption69.isChecked(),"310");
        saveBoolean(delayOption70.isChecked(),"311");
        saveBoolean(delayOption71.isChecked(),"312");
        saveBoolean(delayOption72.isChecked(),"313");
        saveBoolean(delayOption73.isChecked(),"314");
        saveBoolean(delayOption74.isChecked(),"315");
        saveBoolean(delayOption75.isChecked(),"316");
        saveBoolean(delayOption76.isChecked(),"317");
        saveBoolean(delayOption77.isChecked(),"318");
        saveBoolean(delayOption78.isChecked(),"319");
        saveBoolean(delayOption79.isChecked(),"320");
        saveBoolean(delayOption80.isChecked(),"321");
        saveBoolean(delayOption81.isChecked(),"322");
        saveBoolean(delayOption82.isChecked(),"323");
        saveBoolean(delayOption83.isChecked(),"324");
        saveBoolean(delayOption84.isChecked(),"325");
        saveBoolean(delayOption85.isChecked(),"326");
        saveBoolean(delayOption86.isChecked(),"327");
        saveBoolean(delayOption87.isChecked(),"328");
        saveBoolean(delayOption88.isChecked(),"329");
        saveBoolean(delayOption89.isChecked(),"330");
        saveBoolean(delayOption90.isChecked(),"331");
        saveBoolean(delayOption91.isChecked(),"332");
        // All 92 keys from "242" to "333" are contiguous numeric strings with no gaps. The same
        // file must not store a non-boolean under any of them, because getBoolean in loadBoolean
        // would then throw ClassCastException on the next resume.
        saveBoolean(delayOption92.isChecked(),"333");

        // Opens the same "pref" file that saveBoolean and loadBoolean use, so checkbox and note
        // keys share one namespace. This relies on getActivity returning the host activity, so the
        // fragment must still be attached here.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "pref", Context.MODE_PRIVATE);

        // Note texts are snapshotted into locals before any write. An empty field yields "", which
        // is stored as-is and on restore looks the same as a note that was never saved.
        String mNota1 = noteField1.getText().toString();
        String mNota2 = noteField2.getText().toString();
        String mNota3 = noteField3.getText().toString();
        String mNota4 = noteField4.getText().toString();
        String mNota5 = noteField5.getText().toString();
        String mNota6 = noteField6.getText().toString();
        String mNota7 = noteField7.getText().toString();
        String mNota8 = noteField8.getText().toString();
        String mNota9 = noteField9.getText().toString();
        String mNota10 = noteField10.getText().toString();

        // One editor collects all ten notes, so they are applied together by the single apply at
        // the end of onPause. The checkboxes above were each applied on their own.
        SharedPreferences.Editor editor = prefs.edit();

        // Notes use keys "nota21" through "nota30": note field N goes to "nota" plus N + 20, so
        // noteField1 is "nota21" and noteField10 is "nota30". onResume reads back exactly these names.
        editor.putString("nota21", mNota1);
        editor.putString("nota22", mNota2);
        editor.putString("nota23", mNota3);
        editor.putString("nota24", mNota4);
        editor.putString("nota25", mNota5);
        editor.putString("nota26", mNota6);
        editor.putString("nota27", mNota7);
        editor.putString("nota28", mNota8);
        editor.putString("nota29", mNota9);
        editor.putString("nota30", mNota10);

        noteField1.setText(mNota1);
        noteField2.setText(mNota2);
        noteField3.setText(mNota3);
        noteField4.setText(mNota4);
        noteField5.setText(mNota5);
        noteField6.setText(mNota6);
        noteField7.setText(mNota7);
        noteField8.setText(mNota8);
        noteField9.setText(mNota9);
        noteField10.setText(mNota10);

        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // following onResume on the same file therefore sees these values even if the disk write
        // has not finished.
        editor.apply();
    }

    /**
     * Overwrites every checkbox and note from storage each time the fragment becomes visible,
     * including the first time. Whatever the layout or the views held is replaced, so preferences
     * are the single source of truth between pause and resume.
     */
    @Override
    public void onResume() {
        // Called first, so the superclass resume completes before widget state is touched.
        super.onResume();
        // Mirrors the key table in onPause: option N is read from key N + 241, giving "242" to "333" for
        // options 1 to 92. A key that was never written reads as false, so every box starts
        // unchecked on first use.
        delayOption1.setChecked(loadBoolean("242"));
        delayOption2.setChecked(loadBoolean("243"));
        delayOption3.setChecked(loadBoolean("244"));
        delayOption4.setChecked(loadBoolean("245"));
        delayOption5.setChecked(loadBoolean("246"));
        delayOption6.setChecked(loadBoolean("247"));
        delayOption7.setChecked(loadBoolean("248"));
        delayOption8.setChecked(loadBoolean("249"));
        delayOption9.setChecked(loadBoolean("250"));
        delayOption10.setChecked(loadBoolean("251"));
        delayOption11.setChecked(loadBoolean("252"));
        delayOption12.setChecked(loadBoolean("253"));
        delayOption13.setChecked(loadBoolean("254"));
        delayOption14.setChecked(loadBoolean("255"));
        delayOption15.setChecked(loadBoolean("256"));
        delayOption16.setChecked(loadBoolean("257"));
        delayOption17.setChecked(loadBoolean("258"));
        delayOption18.setChecked(loadBoolean("259"));
        delayOption19.setChecked(loadBoolean("260"));
        delayOption20.setChecked(loadBoolean("261"));
        delayOption21.setChecked(loadBoolean("262"));
        delayOption22.setChecked(loadBoolean("263"));
        delayOption23.setChecked(loadBoolean("264"));
        delayOption24.setChecked(loadBoolean("265"));
        delayOption25.setChecked(loadBoolean("266"));
        delayOption26.setChecked(loadBoolean("267"));
        delayOption27.setChecked(loadBoolean("268"));
        delayOption28.setChecked(loadBoolean("269"));
        delayOption29.setChecked(loadBoolean("270"));
        delayOption30.setChecked(loadBoolean("271"));
        delayOption31.setChecked(loadBoolean("272"));
        delayOption32.setChecked(loadBoolean("273"));
        delayOption33.setChecked(loadBoolean("274"));
        delayOption34.setChecked(loadBoolean("275"));
        delayOption35.setChecked(loadBoolean("276"));
        delayOption36.setChecked(loadBoolean("277"));
        delayOption37.setChecked(loadBoolean("278"));
        delayOption38.setChecked(loadBoolean("279"));
        delayOption39.setChecked(loadBoolean("280"));
        delayOption40.setChecked(loadBoolean("281"));
        delayOption41.setChecked(loadBoolean("282"));
        delayOption42.setChecked(loadBoolean("283"));
        delayOption43.setChecked(loadBoolean("284"));
        delayOption44.setChecked(loadBoolean("285"));
        delayOption45.setChecked(loadBoolean("286"));
        delayOption46.setChecked(loadBoolean("287"));
        delayOption47.setChecked(loadBoolean("288"));
        delayOption48.setChecked(loadBoolean("289"));
        delayOption49.setChecked(loadBoolean("290"));
        delayOption50.setChecked(loadBoolean("291"));
        delayOption51.setChecked(loadBoolean("292"));
        delayOption52.setChecked(loadBoolean("293"));
        delayOption53.setChecked(loadBoolean("294"));
        delayOption54.setChecked(loadBoolean("295"));
        delayOption55.setChecked(loadBoolean("296"));
        delayOption56.setChecked(loadBoolean("297"));
        delayOption57.setChecked(loadBoolean("298"));
        delayOption58.setChecked(loadBoolean("299"));
        delayOption59.setChecked(loadBoolean("300"));
        delayOption60.setChecked(loadBoolean("301"));
        delayOption61.setChecked(loadBoolean("302"));
        delayOption62.setChecked(loadBoolean("303"));
        delayOption63.setChecked(loadBoolean("304"));
        delayOption64.setChecked(loadBoolean("305"));
        delayOption65.setChecked(loadBoolean("306"));
        delayOption66.setChecked(loadBoolean("307"));
        delayOption67.setChecked(loadBoolean("308"));
        delayOption68.setChecked(loadBoolean("309"));
        delayOption69.setChecked(loadBoolean("310"));
        delayOption70.setChecked(loadBoolean("311"));
        delayOption71.setChecked(loadBoolean("312"));
        delayOption72.setChecked(loadBoolean("313"));
        delayOption73.setChecked(loadBoolean("314"));
        delayOption74.setChecked(loadBoolean("315"));
        delayOption75.setChecked(loadBoolean("316"));
        delayOption76.setChecked(loadBoolean("317"));
        delayOption77.setChecked(loadBoolean("318"));
        delayOption78.setChecked(loadBoolean("319"));
        delayOption79.setChecked(loadBoolean("320"));
        delayOption80.setChecked(loadBoolean("321"));
        delayOption81.setChecked(loadBoolean("322"));
        delayOption82.setChecked(loadBoolean("323"));
        delayOption83.setChecked(loadBoolean("324"));
        delayOption84.setChecked(loadBoolean("325"));
        delayOption85.setChecked(loadBoolean("326"));
        delayOption86.setChecked(loadBoolean("327"));
        delayOption87.setChecked(loadBoolean("328"));
        delayOption88.setChecked(loadBoolean("329"));
        delayOption89.setChecked(loadBoolean("330"));
        delayOption90.setChecked(loadBoolean("331"));
        delayOption91.setChecked(loadBoolean("332"));
        delayOption92.setChecked(loadBoolean("333"));

        // Fetched separately from loadBoolean, but it is the same "pref" file, so notes and
        // checkboxes restore from the state written by one onPause.
        SharedPreferences prefs = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The "" default makes a key that was never written clear the field, rather than leave any
        // hint or text the layout set.
        String nota1 = prefs.getString("nota21", "");
        String nota2 = prefs.getString("nota22", "");
        String nota3 = prefs.getString("nota23", "");
        String nota4 = prefs.getString("nota24", "");
        String nota5 = prefs.getString("nota25", "");
        String nota6 = prefs.getString("nota26", "");
        String nota7 = prefs.getString("nota27", "");
        String nota8 = prefs.getString("nota28", "");
        String nota9 = prefs.getString("nota29", "");
        String nota10 = prefs.getString("nota30", "");

        // All ten fields must already be bound when this runs, so onResume depends on onCreateView having run first.
        noteField1.setText(nota1);
        noteField2.setText(nota2);
        noteField3.setText(nota3);
        noteField4.setText(nota4);
        noteField5.setText(nota5);
        noteField6.setText(nota6);
        noteField7.setText(nota7);
        noteField8.setText(nota8);
        noteField9.setText(nota9);
        noteField10.setText(nota10);
    }

    /**
     * Inflates the view, starts an asynchronous ad request, binds all widget fields to layout ids
     * and installs the ten toggle listeners. Returning rootView hands it to the fragment
     * framework. Each call rebinds every field to the new view, so listeners and lifecycle methods
     * always act on the latest inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RetrasoViewModel retrasoViewModel = new ViewModelProvider(this).get(RetrasoViewModel.class);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        final View rootView = inflater.inflate(R.layout.fragment_retraso, container, false);

        // Logged on every view creation, before ad initialization begins.
        Log.d("--->Native Ad","Native Ad Project runs");

        // Everything inside runs from the callback passed here, not inline. The ad code touches
        // only rootView, getContext() and getActivity(), never the fields bound below.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // Invoked once the Mobile Ads SDK finishes initializing. This may be after
            // onCreateView has returned, so everything inside must cope with the fragment having
            // moved on.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Marks the point where initialization completed and the ad request is about to be
                // built.
                Log.d("--->Native Ad","Google SDK Initialized");

                // The builder uses the fragment's context as it is when this callback runs, not as
                // it was during onCreateView.
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                // Registers the listener that receives a loaded native ad; the loader delivers its
                // result through this callback rather than through a return value.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Receives the loaded ad. From here the code either hands it to the template
                    // or destroys it.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // Logged before the attachment check, so it appears even when the ad is
                        // then thrown away.
                        Log.d("--->Native Ad","Native Ad Loaded");

                        // Show the ad.

                        if (getActivity() == null || getActivity().isDestroyed()){
                            /* Destroy the native ad */
                            nativeAd.destroy();
                            // Reached only when there is no live activity. Destroying the ad and
                            // returning means the template is never touched and no further work
                            // happens for this ad.
                            Log.d("--->Native Ad","Native Ad Destroyed");
                            // Returning here skips the template setup below, so a finished
                            // activity never receives the ad.
                            return;
                        }

                        // A style object with no fields set here, so the template renders with
                        // whatever defaults NativeTemplateStyle and TemplateView supply.
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        // Looked up through the rootView captured by the enclosing method, not
                        // through a field. The fragment_retraso layout must contain
                        // R.id.my_template, or template is null and the next line throws.
                        TemplateView template = rootView.findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Visibility is changed only in this path. If the load fails or never
                        // completes, the template keeps the visibility the layout gave it.
                        template.setVisibility(View.VISIBLE);
                        // Handing the ad over comes last, after styles and visibility are set, so
                        // the template shows the ad with its styles already applied.
                        template.setNativeAd(nativeAd);

                    }
                });

                // Only onAdFailedToLoad is overridden. Other ad events use AdListener's empty
                // defaults, and a failure is just logged, with no retry and no change to the
                // template.
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // The LoadAdError is not inspected, so the log shows only that the load
                        // failed, not why.
                        Log.d("--->Native Ad","Native Ad Failed To Load");
                    }
                });

                // native ad options are set on the builder before it is built
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                // Built only after the listeners and options are attached; the loader takes its
                // configuration from the builder as it stands now.
                AdLoader adLoader = builder.build();
                // Sends one request with default targeting. Because this sits inside
                // onCreateView's callback, every recreation of the view issues a fresh request.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });

        // Options 1 to 92 map directly to ids retraso1 to retraso92. These fields must be bound
        // here before onPause or onResume run, since both dereference every one of them.
        delayOption1 = (CheckBox) rootView.findViewById(R.id.retraso1);
        delayOption2 = (CheckBox) rootView.findViewById(R.id.retraso2);
        delayOption3 = (CheckBox) rootView.findViewById(R.id.retraso3);
        delayOption4 = (CheckBox) rootView.findViewById(R.id.retraso4);
        delayOption5 = (CheckBox) rootView.findViewById(R.id.retraso5);
        delayOption6 = (CheckBox) rootView.findViewById(R.id.retraso6);
        delayOption7 = (CheckBox) rootView.findViewById(R.id.retraso7);
        delayOption8 = (CheckBox) rootView.findViewById(R.id.retraso8);
        delayOption9 = (CheckBox) rootView.findViewById(R.id.retraso9);
        delayOption10 = (CheckBox) rootView.findViewById(R.id.retraso10);
        delayOption11 = (CheckBox) rootView.findViewById(R.id.retraso11);
        delayOption12 = (CheckBox) rootView.findViewById(R.id.retraso12);
        delayOption13 = (CheckBox) rootView.findViewById(R.id.retraso13);
        delayOption14 = (CheckBox) rootView.findViewById(R.id.retraso14);
        delayOption15 = (CheckBox) rootView.findViewById(R.id.retraso15);
        delayOption16 = (CheckBox) rootView.findViewById(R.id.retraso16);
        delayOption17 = (CheckBox) rootView.findViewById(R.id.retraso17);
        delayOption18 = (CheckBox) rootView.findViewById(R.id.retraso18);
        delayOption19 = (CheckBox) rootView.findViewById(R.id.retraso19);
        delayOption20 = (CheckBox) rootView.findViewById(R.id.retraso20);
        delayOption21 = (CheckBox) rootView.findViewById(R.id.retraso21);
        delayOption22 = (CheckBox) rootView.findViewById(R.id.retraso22);
        delayOption23 = (CheckBox) rootView.findViewById(R.id.retraso23);
        delayOption24 = (CheckBox) rootView.findViewById(R.id.retraso24);
        delayOption25 = (CheckBox) rootView.findViewById(R.id.retraso25);
        delayOption26 = (CheckBox) rootView.findViewById(R.id.retraso26);
        delayOption27 = (CheckBox) rootView.findViewById(R.id.retraso27);
        delayOption28 = (CheckBox) rootView.findViewById(R.id.retraso28);
        delayOption29 = (CheckBox) rootView.findViewById(R.id.retraso29);
        delayOption30 = (CheckBox) rootView.findViewById(R.id.retraso30);
        delayOption31 = (CheckBox) rootView.findViewById(R.id.retraso31);
        delayOption32 = (CheckBox) rootView.findViewById(R.id.retraso32);
        delayOption33 = (CheckBox) rootView.findViewById(R.id.retraso33);
        delayOption34 = (CheckBox) rootView.findViewById(R.id.retraso34);
        delayOption35 = (CheckBox) rootView.findViewById(R.id.retraso35);
        delayOption36 = (CheckBox) rootView.findViewById(R.id.retraso36);
        delayOption37 = (CheckBox) rootView.findViewById(R.id.retraso37);
        delayOption38 = (CheckBox) rootView.findViewById(R.id.retraso38);
        delayOption39 = (CheckBox) rootView.findViewById(R.id.retraso39);
        delayOption40 = (CheckBox) rootView.findViewById(R.id.retraso40);
        delayOption41 = (CheckBox) rootView.findViewById(R.id.retraso41);
        delayOption42 = (CheckBox) rootView.findViewById(R.id.retraso42);
        delayOption43 = (CheckBox) rootView.findViewById(R.id.retraso43);
        delayOption44 = (CheckBox) rootView.findViewById(R.id.retraso44);
        delayOption45 = (CheckBox) rootView.findViewById(R.id.retraso45);
        delayOption46 = (CheckBox) rootView.findViewById(R.id.retraso46);
        delayOption47 = (CheckBox) rootView.findViewById(R.id.retraso47);
        delayOption48 = (CheckBox) rootView.findViewById(R.id.retraso48);
        delayOption49 = (CheckBox) rootView.findViewById(R.id.retraso49);
        delayOption50 = (CheckBox) rootView.findViewById(R.id.retraso50);
        delayOption51 = (CheckBox) rootView.findViewById(R.id.retraso51);
        delayOption52 = (CheckBox) rootView.findViewById(R.id.retraso52);
        delayOption53 = (CheckBox) rootView.findViewById(R.id.retraso53);
        delayOption54 = (CheckBox) rootView.findViewById(R.id.retraso54);
        delayOption55 = (CheckBox) rootView.findViewById(R.id.retraso55);
        delayOption56 = (CheckBox) rootView.findViewById(R.id.retraso56);
        delayOption57 = (CheckBox) rootView.findViewById(R.id.retraso57);
        delayOption58 = (CheckBox) rootView.findViewById(R.id.retraso58);
        delayOption59 = (CheckBox) rootView.findViewById(R.id.retraso59);
        delayOption60 = (CheckBox) rootView.findViewById(R.id.retraso60);
        delayOption61 = (CheckBox) rootView.findViewById(R.id.retraso61);
        delayOption62 = (CheckBox) rootView.findViewById(R.id.retraso62);
        delayOption63 = (CheckBox) rootView.findViewById(R.id.retraso63);
        delayOption64 = (CheckBox) rootView.findViewById(R.id.retraso64);
        delayOption65 = (CheckBox) rootView.findViewById(R.id.retraso65);
        delayOption66 = (CheckBox) rootView.findViewById(R.id.retraso66);
        delayOption67 = (CheckBox) rootView.findViewById(R.id.retraso67);
        delayOption68 = (CheckBox) rootView.findViewById(R.id.retraso68);
        delayOption69 = (CheckBox) rootView.findViewById(R.id.retraso69);
        delayOption70 = (CheckBox) rootView.findViewById(R.id.retraso70);
        delayOption71 = (CheckBox) rootView.findViewById(R.id.retraso71);
        delayOption72 = (CheckBox) rootView.findViewById(R.id.retraso72);
        delayOption73 = (CheckBox) rootView.findViewById(R.id.retraso73);
        delayOption74 = (CheckBox) rootView.findViewById(R.id.retraso74);
        delayOption75 = (CheckBox) rootView.findViewById(R.id.retraso75);
        delayOption76 = (CheckBox) rootView.findViewById(R.id.retraso76);
        delayOption77 = (CheckBox) rootView.findViewById(R.id.retraso77);
        delayOption78 = (CheckBox) rootView.findViewById(R.id.retraso78);
        delayOption79 = (CheckBox) rootView.findViewById(R.id.retraso79);
        delayOption80 = (CheckBox) rootView.findViewById(R.id.retraso80);
        delayOption81 = (CheckBox) rootView.findViewById(R.id.retraso81);
        delayOption82 = (CheckBox) rootView.findViewById(R.id.retraso82);
        delayOption83 = (CheckBox) rootView.findViewById(R.id.retraso83);
        delayOption84 = (CheckBox) rootView.findViewById(R.id.retraso84);
        delayOption85 = (CheckBox) rootView.findViewById(R.id.retraso85);
        delayOption86 = (CheckBox) rootView.findViewById(R.id.retraso86);
        delayOption87 = (CheckBox) rootView.findViewById(R.id.retraso87);
        delayOption88 = (CheckBox) rootView.findViewById(R.id.retraso88);
        delayOption89 = (CheckBox) rootView.findViewById(R.id.retraso89);
        delayOption90 = (CheckBox) rootView.findViewById(R.id.retraso90);
        delayOption91 = (CheckBox) rootView.findViewById(R.id.retraso91);
        // Option N is always bound to id retrasoN. A missing id leaves the field null, and the
        // first isChecked or setChecked call on it then throws.
        delayOption92 = (CheckBox) rootView.findViewById(R.id.retraso92);

        // Section 1 uses the unsuffixed id expandableView, while sections 2 to 10 use
        // expandableView2 to expandableView10. A loop over suffixed ids would miss this one.
        expandableSection1 = (LinearLayout) rootView.findViewById(R.id.expandableView);
        expandableSection2 = (LinearLayout) rootView.findViewById(R.id.expandableView2);
        expandableSection3 = (LinearLayout) rootView.findViewById(R.id.expandableView3);
        expandableSection4 = (LinearLayout) rootView.findViewById(R.id.expandableView4);
        expandableSection5 = (LinearLayout) rootView.findViewById(R.id.expandableView5);
        expandableSection6 = (LinearLayout) rootView.findViewById(R.id.expandableView6);
        expandableSection7 = (LinearLayout) rootView.findViewById(R.id.expandableView7);
        expandableSection8 = (LinearLayout) rootView.findViewById(R.id.expandableView8);
        expandableSection9 = (LinearLayout) rootView.findViewById(R.id.expandableView9);
        // All ten sections must be bound before the listeners below run, since each listener reads
        // its section's visibility.
        expandableSection10 = (LinearLayout) rootView.findViewById(R.id.expandableView10);

        // Toggle 1 is bound from the unsuffixed arrowBtn, apart from toggles 2 to 10 below. The
        // binding order does not matter as long as every field is set before its
        // setOnClickListener call.
        sectionToggle1 = (Button) rootView.findViewById(R.id.arrowBtn);
        // Cards follow the same naming as sections: cardView for section 1, then cardView2 to
        // cardView10. Each serves only as the transition root for its toggle.
        sectionCard1 = (CardView) rootView.findViewById(R.id.cardView);
        sectionCard2 = (CardView) rootView.findViewById(R.id.cardView2);
        sectionCard3 = (CardView) rootView.findViewById(R.id.cardView3);
        sectionCard4 = (CardView) rootView.findViewById(R.id.cardView4);
        sectionCard5 = (CardView) rootView.findViewById(R.id.cardView5);
        sectionCard6 = (CardView) rootView.findViewById(R.id.cardView6);
        sectionCard7 = (CardView) rootView.findViewById(R.id.cardView7);
        sectionCard8 = (CardView) rootView.findViewById(R.id.cardView8);
        sectionCard9 = (CardView) rootView.findViewById(R.id.cardView9);
        sectionCard10 = (CardView) rootView.findViewById(R.id.cardView10);
        // Toggles 2 to 10 map to arrowBtn2 to arrowBtn10. A missing id makes the matching
        // setOnClickListener call below throw.
        sectionToggle2 = (Button) rootView.findViewById(R.id.arrowBtn2);
        sectionToggle3 = (Button) rootView.findViewById(R.id.arrowBtn3);
        sectionToggle4 = (Button) rootView.findViewById(R.id.arrowBtn4);
        sectionToggle5 = (Button) rootView.findViewById(R.id.arrowBtn5);
        sectionToggle6 = (Button) rootView.findViewById(R.id.arrowBtn6);
        sectionToggle7 = (Button) rootView.findViewById(R.id.arrowBtn7);
        sectionToggle8 = (Button) rootView.findViewById(R.id.arrowBtn8);
        sectionToggle9 = (Button) rootView.findViewById(R.id.arrowBtn9);
        sectionToggle10 = (Button) rootView.findViewById(R.id.arrowBtn10);

        // noteFieldN is bound to notaRetrasoN. onPause and onResume read and write all ten fields, so each id
        // must exist in this layout.
        noteField1 = (EditText) rootView.findViewById(R.id.notaRetraso1);
        noteField2 = (EditText) rootView.findViewById(R.id.notaRetraso2);
        noteField3 = (EditText) rootView.findViewById(R.id.notaRetraso3);
        noteField4 = (EditText) rootView.findViewById(R.id.notaRetraso4);
        noteField5 = (EditText) rootView.findViewById(R.id.notaRetraso5);
        noteField6 = (EditText) rootView.findViewById(R.id.notaRetraso6);
        noteField7 = (EditText) rootView.findViewById(R.id.notaRetraso7);
        noteField8 = (EditText) rootView.findViewById(R.id.notaRetraso8);
        noteField9 = (EditText) rootView.findViewById(R.id.notaRetraso9);
        noteField10 = (EditText) rootView.findViewById(R.id.notaRetraso10);

        // Each click flips section 1 between GONE and VISIBLE and swaps the arrow icon to match.
        // For example, the first click on a section the layout starts as GONE opens it and shows
        // the up arrow, and a second click closes it and shows the down arrow.
        sectionToggle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only GONE counts as closed. A section that is INVISIBLE takes the else branch
                // and becomes GONE, so its first click appears to do nothing visible.
                if (expandableSection1.getVisibility() == View.GONE)
                {
                    // beginDelayedTransition must be called before the visibility change, so the
                    // transition captures the current layout as its start state and animates to
                    // the next frame.
                    TransitionManager.beginDelayedTransition(sectionCard1, new AutoTransition());
                    expandableSection1.setVisibility(View.VISIBLE);
                    // The up arrow signals an open section. The icon is set only inside this
                    // listener, so until the first click it is whatever the layout assigned.
                    sectionToggle1.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    // This branch uses the same transition call order as the open branch, so
                    // closing animates as well.
                    TransitionManager.beginDelayedTransition(sectionCard1, new AutoTransition());
                    expandableSection1.setVisibility(View.GONE);
                    // The down arrow marks the closed state. Open and closed state are held only
                    // in the view's visibility and are not persisted, so recreation resets them to
                    // the layout's values.
                    sectionToggle1.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Same open and close logic as section 1, applied to expandableSection2, sectionCard2 and
        // sectionToggle2. Each block is a separate copy, so a change to one section's behavior
        // must be repeated in all ten.
        sectionToggle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (expandableSection2.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard2, new AutoTransition());
                    expandableSection2.setVisibility(View.VISIBLE);
                    sectionToggle2.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard2, new AutoTransition());
                    expandableSection2.setVisibility(View.GONE);
                    sectionToggle2.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 3 copy of the toggle. It references only index-3 fields, so a mismatched index
        // here would animate or flip the wrong section.
        sectionToggle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection3.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard3, new AutoTransition());
                    expandableSection3.setVisibility(View.VISIBLE);
                    sectionToggle3.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard3, new AutoTransition());
                    expandableSection3.setVisibility(View.GONE);
                    sectionToggle3.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 4 copy. It reads expandableSection4's visibility and updates sectionToggle4's
        // background, with sectionCard4 as the transition root.
        sectionToggle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection4.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard4, new AutoTransition());
                    expandableSection4.setVisibility(View.VISIBLE);
                    sectionToggle4.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard4, new AutoTransition());
                    expandableSection4.setVisibility(View.GONE);
                    sectionToggle4.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 5 copy. As in the others, only GONE counts as closed, and the arrow image
        // follows the branch taken.
        sectionToggle5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection5.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard5, new AutoTransition());
                    expandableSection5.setVisibility(View.VISIBLE);
                    sectionToggle5.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard5, new AutoTransition());
                    expandableSection5.setVisibility(View.GONE);
                    sectionToggle5.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 6 copy, wired to expandableSection6, sectionCard6 and sectionToggle6.
        sectionToggle6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection6.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard6, new AutoTransition());
                    expandableSection6.setVisibility(View.VISIBLE);
                    sectionToggle6.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard6, new AutoTransition());
                    expandableSection6.setVisibility(View.GONE);
                    sectionToggle6.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 7 copy, using the same order of transition first, then visibility, then icon.
        sectionToggle7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection7.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard7, new AutoTransition());
                    expandableSection7.setVisibility(View.VISIBLE);
                    sectionToggle7.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard7, new AutoTransition());
                    expandableSection7.setVisibility(View.GONE);
                    sectionToggle7.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }
            }
        });

        // Section 8 copy. It operates only on index-8 fields, independently of the other sections'
        // state.
        sectionToggle8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection8.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard8, new AutoTransition());
                    expandableSection8.setVisibility(View.VISIBLE);
                    sectionToggle8.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard8, new AutoTransition());
                    expandableSection8.setVisibility(View.GONE);
                    sectionToggle8.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }
            }
        });

        // Section 9 copy, wired to expandableSection9, sectionCard9 and sectionToggle9.
        sectionToggle9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableSection9.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard9, new AutoTransition());
                    expandableSection9.setVisibility(View.VISIBLE);
                    sectionToggle9.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard9, new AutoTransition());
                    expandableSection9.setVisibility(View.GONE);
                    sectionToggle9.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // Section 10 copy, the last toggle. Each listener closes over the fields, so after a later
        // onCreateView rebinds them, these listeners read the new views.
        sectionToggle10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in every section, the visibility check is the only state; no separate open
                // flag exists for any section.
                if (expandableSection10.getVisibility() == View.GONE)
                {
                    TransitionManager.beginDelayedTransition(sectionCard10, new AutoTransition());
                    expandableSection10.setVisibility(View.VISIBLE);
                    sectionToggle10.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                else
                    {
                    TransitionManager.beginDelayedTransition(sectionCard10, new AutoTransition());
                    expandableSection10.setVisibility(View.GONE);
                    sectionToggle10.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }

            }
        });

        // The returned view stays the one all widget fields point at until the next onCreateView
        // rebinds them.
        return rootView;
    }

    /**
     * Returns false for any key never written, which is what makes unchecked the default for new
     * checkboxes. The fragment must be attached, since the preferences are reached through
     * getActivity.
     */
    public final boolean loadBoolean(String id) {
        // Opens the same "pref" file that saveBoolean writes, so a value saved under an id is read
        // back under that exact string.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "pref", Context.MODE_PRIVATE);
        // Throws ClassCastException if the key holds a non-boolean value; the false default
        // applies only when the key is absent.
        return prefs.getBoolean(id, false);
    }


    /**
     * Opens its own editor and applies it on every call, so each value is queued separately. apply
     * returns at once, writes in the background and reports no failure. onPause calls this 92 times,
     * once per checkbox.
     */
    public final void saveBoolean(boolean val, String id) {
        // Uses the same "pref" file as loadBoolean and onResume. Like them, it needs getActivity
        // to return the attached activity.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "pref", Context.MODE_PRIVATE);
        // A new editor for each call means this single value is committed without waiting for any
        // other value.
        SharedPreferences.Editor editor = prefs.edit();
        // A key that already holds a value of another type is simply replaced by the boolean.
        editor.putBoolean(id, val);
        // Once apply returns, the in-memory preferences already hold the value, even though the
        // disk write happens later.
        editor.apply();
    }

}
