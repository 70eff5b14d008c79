/*
 * Shows a child's vaccination schedule screen. It derives each dose date from an age in days
 * stored in shared preferences, and each section is a card that expands and collapses. It also
 * keeps 32 vaccine checkboxes and 10 note fields, a profile photo, and a native ad. onCreateView
 * must run first, because it assigns every view field that onPause and onResume later read. On
 * pause, the checkbox and note state is written to the "pref" preferences file, and on resume it
 * is read back into the views. The photo is chosen through the system picker and saved as a Base64
 * PNG string in the "myprefs" file when the Save button is pressed.
 */
package www.arkoss27.vacunascolombia.ui.principal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import www.arkoss27.vacunascolombia.NativeTemplateStyle;
import app.core.common.ui.home.HomeViewModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import www.arkoss27.vacunascolombia.R;
import www.arkoss27.vacunascolombia.TemplateView;

public class HomeFragment extends Fragment {

    /**
     * Shows the "Mensaje" string read from the "variables" preferences file.
     */
    public TextView messageText;
    /**
     * Shows the saved or picked photo. Tapping it opens the image picker.
     */
    public ImageView photoView;
    /**
     * Captures whatever photoView currently renders and stores it under "userphoto" in "myprefs".
     */
    public Button saveButton;
    /**
     * Set from the picker result in onActivityResult and displayed in photoView.
     */
    public Uri selectedImageUri;

    public String message;
    /**
     * Each description view gets a computed dose date appended to its layout text. The numbering
     * runs 1 to 11, and view 10 receives the birth date instead of a dose date.
     */
    public TextView descriptionText1;
    public TextView descriptionText2;
    public TextView descriptionText3;
    public TextView descriptionText4;
    public TextView descriptionText5;
    public TextView descriptionText6;
    public TextView descriptionText7;
    public TextView descriptionText8;
    public TextView descriptionText10;
    public TextView descriptionText9;
    public TextView descriptionText11;

    /**
     * onPause saves checkboxes 1 to 32 under the keys "400" to "431" in "pref", and onResume
     * restores them. Checkbox n uses key 399+n.
     */
    public CheckBox vaccineCheck1;
    public CheckBox vaccineCheck2;
    public CheckBox vaccineCheck3;
    public CheckBox vaccineCheck4;
    public CheckBox vaccineCheck5;
    public CheckBox vaccineCheck6;
    public CheckBox vaccineCheck7;
    public CheckBox vaccineCheck8;
    public CheckBox vaccineCheck9;
    public CheckBox vaccineCheck10;
    public CheckBox vaccineCheck11;
    public CheckBox vaccineCheck12;
    public CheckBox vaccineCheck13;
    public CheckBox vaccineCheck14;
    public CheckBox vaccineCheck15;
    public CheckBox vaccineCheck16;
    public CheckBox vaccineCheck17;
    public CheckBox vaccineCheck18;
    public CheckBox vaccineCheck19;
    public CheckBox vaccineCheck20;
    public CheckBox vaccineCheck21;
    public CheckBox vaccineCheck22;
    public CheckBox vaccineCheck23;
    public CheckBox vaccineCheck24;
    public CheckBox vaccineCheck25;
    public CheckBox vaccineCheck26;
    public CheckBox vaccineCheck27;
    public CheckBox vaccineCheck28;
    public CheckBox vaccineCheck29;
    public CheckBox vaccineCheck30;
    public CheckBox vaccineCheck31;
    public CheckBox vaccineCheck32;

    /**
     * Collapsible content of each card. The numbering skips 10, so there are ten panels, and each
     * is paired with the arrow and card of the same number.
     */
    public LinearLayout sectionPanel1;
    public LinearLayout sectionPanel2;
    public LinearLayout sectionPanel3;
    public LinearLayout sectionPanel4;
    public LinearLayout sectionPanel5;
    public LinearLayout sectionPanel6;
    public LinearLayout sectionPanel7;
    public LinearLayout sectionPanel8;
    public LinearLayout sectionPanel9;
    public LinearLayout sectionPanel11;

    /**
     * Toggle buttons. Each one flips the visibility of its panel and swaps its own up or down
     * arrow icon.
     */
    public Button sectionArrow1;
    public Button sectionArrow2;
    public Button sectionArrow3;
    public Button sectionArrow4;
    public Button sectionArrow5;
    public Button sectionArrow6;
    public Button sectionArrow7;
    public Button sectionArrow8;
    public Button sectionArrow9;
    public Button sectionArrow11;

    public CardView sectionCard1;
    public CardView sectionCard2;
    public CardView sectionCard3;
    public CardView sectionCard4;
    public CardView sectionCard5;
    public CardView sectionCard6;
    public CardView sectionCard7;
    public CardView sectionCard8;
    public CardView sectionCard9;
    public CardView sectionCard11;

    /**
     * Free-text notes, saved under "nota1" to "nota10" in "pref" on pause and read back on resume.
     */
    public EditText noteField1, noteField2, noteField3, noteField4, noteField5, noteField6, noteField7, noteField8, noteField9, noteField10;

    /**
     * Request code for the picker intent. onActivityResult only acts on results carrying this
     * code.
     */
    private static final int RESULT_LOAD_IMAGE = 101;
    /**
     * Passed to requestPermissions when storage read permission is missing. This class does not
     * override the permission-result callback, so the picker opens on a later tap once permission
     * is granted.
     */
    static final int USER_PERMISSION_REQUEST_CODE = 100;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Age in days, read from "MySharedPref" key "age" and set to -1 when the key is absent.
     * formatDateOffset subtracts it from today to get the birth date.
     */
    public int userAge;


    /**
     * Inflates the layout, starts ad loading, binds every view field, fills in the dates and saved
     * text and photo, and installs all click listeners. Every field used by onPause and onResume
     * is assigned here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        Log.d("--->Native Ad", "Native Ad Project runs");
        // Loading google mobile sdk
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("--->Native Ad", "Google SDK Initialized");

                //Loading google admob native ads
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), "ca-app-pub-0000000000000000/0000000000"); // Replace with your works AdUnitId
                // The loaded ad arrives asynchronously, possibly after the user has left the
                // screen, which is why the activity check below comes first.
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        //Event is listened when ad is loaded.
                        Log.d("--->Native Ad", "Native Ad Loaded");
                        // An ad that arrives after the screen has gone is released, not shown.
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            nativeAd.destroy();
                            Log.d("--->Native Ad", "Native Ad Destroyed");
                            return;
                        }

                        //Styling for the UI Native Ad Template
                        NativeTemplateStyle styles = new NativeTemplateStyle();

                        //Finding the TemplateView found in fragment_home.xml
                        TemplateView template = root.findViewById(R.id.my_template);
                        // The template becomes visible only once an ad is actually available.
                        // Until then it keeps whatever visibility the layout gives it.
                        template.setStyles(styles);
                        template.setVisibility(View.VISIBLE);
                        //Showing the loaded ad in the template
                        template.setNativeAd(nativeAd);

                    }
                });
                // A failed load is only logged. No retry is made and the template is left
                // untouched.
                builder.withAdListener(new AdListener() {
                    @Override //When ad is failed to load
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("--->Native Ad", "Native Ad Failed To Load");
                    }
                });

                // Native ad options for the loader
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                AdLoader adLoader = builder.build();
                // A single request is sent. Its result comes back through the native-ad listener
                // or the failure listener above.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        });



        // These views must be bound before the appends below, which add dates to their existing
        // layout text.
        descriptionText1 = root.findViewById(R.id.desc);
        descriptionText2 = root.findViewById(R.id.desc2);
        descriptionText3 = root.findViewById(R.id.desc3);
        descriptionText4 = root.findViewById(R.id.desc4);
        descriptionText5 = root.findViewById(R.id.desc5);
        descriptionText6 = root.findViewById(R.id.desc6);
        descriptionText7 = root.findViewById(R.id.desc7);
        descriptionText8 = root.findViewById(R.id.desc8);
        descriptionText10 = root.findViewById(R.id.desc10);
        descriptionText9 = root.findViewById(R.id.desc9);
        descriptionText11 = root.findViewById(R.id.desc11);

        messageText = (TextView) root.findViewById(R.id.texto1);

        noteField1 = (EditText) root.findViewById(R.id.nota1);
        noteField2 = (EditText) root.findViewById(R.id.nota2);
        noteField3 = (EditText) root.findViewById(R.id.nota3);
        noteField4 = (EditText) root.findViewById(R.id.nota4);
        noteField5 = (EditText) root.findViewById(R.id.nota5);
        noteField6 = (EditText) root.findViewById(R.id.nota6);
        noteField7 = (EditText) root.findViewById(R.id.nota7);
        noteField8 = (EditText) root.findViewById(R.id.nota8);
        noteField9 = (EditText) root.findViewById(R.id.nota9);
        noteField10 = (EditText) root.findViewById(R.id.nota10);

        // This file is the only source of userAge in this class.
        SharedPreferences sharedPref = requireActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        SharedPreferences settings = getActivity().getSharedPreferences("variables", Context.MODE_PRIVATE);
        // An empty string is used when no message was stored, so the text view is simply cleared.
        message = settings.getString("Mensaje", "");
        settings.edit().apply();
        messageText.setText(message);


        // prefa and prefs both refer to the "myprefs" file. prefa is used below to read the saved
        // photo.
        SharedPreferences prefa = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);


        SharedPreferences prefs = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // The flag defaults to true, so the block runs only on the first pass that finds no stored
        // flag. It then writes false so later passes skip it.
        if (prefs.getBoolean("firstLogin", true)) {

            SharedPreferences settings2 = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            settings2.edit().apply();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstLogin", false);
            editor.apply();
        }
        photoView = (ImageView)root.findViewById(R.id.foto);

        photoView.isClickable();


        saveButton = (Button) root.findViewById(R.id.guardar);

        // -1 is the value when "age" was never saved. With -1, every computed date lands one day
        // after the offset from today.
        userAge = sharedPref.getInt("age", -1);

        messageText = (TextView) root.findViewById(R.id.texto1);
        // Each offset is in days after birth. For example, with userAge 30 the 60-day entry is 30
        // days from today, and the 0-day entry is 30 days ago.
        descriptionText1.append(formatDateOffset(0));
        descriptionText2.append(formatDateOffset(60));
        descriptionText3.append(formatDateOffset(120));
        descriptionText4.append(formatDateOffset(180));
        descriptionText5.append(formatDateOffset(210));
        descriptionText6.append(formatDateOffset(360));
        descriptionText7.append(formatDateOffset(540));
        descriptionText8.append(formatDateOffset(1800));
        // Unlike the others, this view is replaced with setText rather than appended to, so its
        // layout text is discarded in favour of a label plus the birth date.
        descriptionText10.setText("Fecha de nacimiento: \n" + formatDateOffset(0));
        descriptionText9.append(formatDateOffset(3240));
        descriptionText11.append(formatDateOffset(3600));
        messageText.setText(message);

        // The vaccine list for the age is read, its entries are not used
        if (userAge <= 1) {
            for (String item : getResources().getStringArray(R.array.Recién_Nacido)) {
            }
        } else if (userAge == 60) {
            for (String item : getResources().getStringArray(R.array.Dos_Meses)) {
            }
        } else if (userAge == 120) {
            for (String item : getResources().getStringArray(R.array.Cuatro_Meses)) {
            }
        }

        // Checked state is not set here. onResume, which runs after this method, loads it from
        // "pref".
        vaccineCheck1 = (CheckBox) root.findViewById(R.id.checkBox);
        vaccineCheck2 = (CheckBox) root.findViewById(R.id.checkBox2);
        vaccineCheck3 = (CheckBox) root.findViewById(R.id.checkBox3);
        vaccineCheck4 = (CheckBox) root.findViewById(R.id.checkBox4);
        vaccineCheck5 = (CheckBox) root.findViewById(R.id.checkBox5);
        vaccineCheck6 = (CheckBox) root.findViewById(R.id.checkBox6);
        vaccineCheck7 = (CheckBox) root.findViewById(R.id.checkBox7);
        vaccineCheck8 = (CheckBox) root.findViewById(R.id.checkBox8);
        vaccineCheck9 = (CheckBox) root.findViewById(R.id.checkBox9);
        vaccineCheck10 = (CheckBox) root.findViewById(R.id.checkBox10);
        vaccineCheck11 = (CheckBox) root.findViewById(R.id.checkBox11);
        vaccineCheck12 = (CheckBox) root.findViewById(R.id.checkBox12);
        vaccineCheck13 = (CheckBox) root.findViewById(R.id.checkBox13);
        vaccineCheck14 = (CheckBox) root.findViewById(R.id.checkBox14);
        vaccineCheck15 = (CheckBox) root.findViewById(R.id.checkBox15);
        vaccineCheck16 = (CheckBox) root.findViewById(R.id.checkBox16);
        vaccineCheck17 = (CheckBox) root.findViewById(R.id.checkBox17);
        vaccineCheck18 = (CheckBox) root.findViewById(R.id.checkBox18);
        vaccineCheck19 = (CheckBox) root.findViewById(R.id.checkBox19);
        vaccineCheck20 = (CheckBox) root.findViewById(R.id.checkBox20);
        vaccineCheck21 = (CheckBox) root.findViewById(R.id.checkBox21);
        vaccineCheck22 = (CheckBox) root.findViewById(R.id.checkBox22);
        vaccineCheck23 = (CheckBox) root.findViewById(R.id.checkBox23);
        vaccineCheck24 = (CheckBox) root.findViewById(R.id.checkBox24);
        vaccineCheck25 = (CheckBox) root.findViewById(R.id.checkBox25);
        vaccineCheck26 = (CheckBox) root.findViewById(R.id.checkBox26);
        vaccineCheck27 = (CheckBox) root.findViewById(R.id.checkBox27);
        vaccineCheck28 = (CheckBox) root.findViewById(R.id.checkBox28);
        vaccineCheck29 = (CheckBox) root.findViewById(R.id.checkBox29);
        vaccineCheck30 = (CheckBox) root.findViewById(R.id.checkBox30);
        vaccineCheck31 = (CheckBox) root.findViewById(R.id.checkBox31);
        vaccineCheck32 = (CheckBox) root.findViewById(R.id.checkBox32);



        sectionPanel1 = (LinearLayout) root.findViewById(R.id.expandableView);
        sectionPanel2 = (LinearLayout) root.findViewById(R.id.expandableView2);
        sectionPanel3 = (LinearLayout) root.findViewById(R.id.expandableView3);
        sectionPanel4 = (LinearLayout) root.findViewById(R.id.expandableView4);
        sectionPanel5 = (LinearLayout) root.findViewById(R.id.expandableView5);
        sectionPanel6 = (LinearLayout) root.findViewById(R.id.expandableView6);
        sectionPanel7 = (LinearLayout) root.findViewById(R.id.expandableView7);
        sectionPanel8 = (LinearLayout) root.findViewById(R.id.expandableView8);
        sectionPanel9 = (LinearLayout) root.findViewById(R.id.expandableView9);
        sectionPanel11 = (LinearLayout) root.findViewById(R.id.expandableView11);


        // Each arrow is paired with the card and panel of the same number in its listener below.
        sectionArrow1 = (Button) root.findViewById(R.id.arrowBtn);
        sectionCard1 = root.findViewById(R.id.cardView);
        sectionCard2 = root.findViewById(R.id.cardView2);
        sectionCard3 = root.findViewById(R.id.cardView3);
        sectionCard4 = root.findViewById(R.id.cardView4);
        sectionCard5 = root.findViewById(R.id.cardView5);
        sectionCard6 = root.findViewById(R.id.cardView6);
        sectionCard7 = root.findViewById(R.id.cardView7);
        sectionCard8 = root.findViewById(R.id.cardView8);
        sectionCard9 = root.findViewById(R.id.cardView9);
        sectionCard11 = root.findViewById(R.id.cardView11);

        sectionArrow2 = (Button) root.findViewById(R.id.arrowBtn2);

        sectionArrow3 = (Button) root.findViewById(R.id.arrowBtn3);

        sectionArrow4 = (Button) root.findViewById(R.id.arrowBtn4);

        sectionArrow5 = (Button) root.findViewById(R.id.arrowBtn5);

        sectionArrow6 = (Button) root.findViewById(R.id.arrowBtn6);

        sectionArrow7 = (Button) root.findViewById(R.id.arrowBtn7);

        sectionArrow8 = (Button) root.findViewById(R.id.arrowBtn8);

        sectionArrow9 = (Button) root.findViewById(R.id.arrowBtn9);

        sectionArrow11 = (Button) root.findViewById(R.id.arrowBtn11);
        // Looks up the same id as photoView, so both image calls below target the view showing the
        // photo.
        ImageView imageView = (ImageView) root.findViewById(R.id.foto);


        // An empty string means no photo was ever saved, and the layout's own image stays in
        // place.
        String previouslyEncodedImage = prefa.getString("userphoto", "");

        if (!previouslyEncodedImage.equalsIgnoreCase("")) {
            // Reverses the Base64 encoding used when saving. If the bytes do not form a decodable
            // image, decodeByteArray returns null and the view is cleared.
            byte[] b = Base64.decode(previouslyEncodedImage.getBytes(), Base64.DEFAULT);
            photoView.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
        }

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getView() is non-null here because the click can only happen while the
                // fragment's view exists.
                ImageView imageView = (ImageView) getView().findViewById(R.id.foto);
                // The drawing cache holds the view as rendered on screen, so the saved PNG
                // reflects the view's current size and scaling, not the original picked file.
                imageView.buildDrawingCache();
                Bitmap bm = imageView.getDrawingCache();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 90 for this format.
                bm.compress(Bitmap.CompressFormat.PNG, 90, baos); //bm is the bitmap object
                byte[] byteArrayImage = baos.toByteArray();

                // Base64.DEFAULT inserts line breaks. The matching DEFAULT decode on load accepts
                // them.
                String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

                // Decoding the string just produced and showing it means the view now displays
                // exactly what was stored.
                byte[] b = Base64.decode(encodedImage.getBytes(), Base64.DEFAULT);
                imageView = (ImageView) getView().findViewById(R.id.foto);
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));

                // Same file and key that onCreateView reads on the next creation to restore the
                // photo.
                SharedPreferences pref = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = pref.edit();
                editor.putString("userphoto", encodedImage);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();

                Toast.makeText(getContext(),"Imágen guardada", Toast.LENGTH_SHORT).show();
            }
        });


        // beginDelayedTransition must be called before the visibility change so the card animates
        // its resize. GONE means collapsed, and any other visibility is treated as expanded and
        // gets collapsed.
        sectionArrow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel1.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard1);
                    sectionPanel1.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow1.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard1);
                    sectionPanel1.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow1.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });


        // Same toggle as the first card, applied to panel, card and arrow 2.
        sectionArrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel2.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard2);
                    sectionPanel2.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow2.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard2);
                    sectionPanel2.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow2.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 3. A state that is neither GONE nor VISIBLE (INVISIBLE) also falls
        // into the collapse branch.
        sectionArrow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel3.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard3);
                    sectionPanel3.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow3.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard3);
                    sectionPanel3.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow3.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 4.
        sectionArrow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel4.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard4);
                    sectionPanel4.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow4.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard4);
                    sectionPanel4.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow4.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 5.
        sectionArrow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel5.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard5);
                    sectionPanel5.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow5.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard5);
                    sectionPanel5.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow5.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 6.
        sectionArrow6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel6.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard6);
                    sectionPanel6.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow6.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard6);
                    sectionPanel6.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow6.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 7.
        sectionArrow7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel7.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard7);
                    sectionPanel7.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow7.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard7);
                    sectionPanel7.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow7.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 8.
        sectionArrow8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel8.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard8);
                    sectionPanel8.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow8.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard8);
                    sectionPanel8.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow8.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 9.
        sectionArrow9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel9.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard9);
                    sectionPanel9.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow9.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard9);
                    sectionPanel9.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow9.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        // Same toggle for set 11, the last card. No set 10 exists.
        sectionArrow11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionPanel11.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(sectionCard11);
                    sectionPanel11.setVisibility(View.VISIBLE); //Change visibility of view
                    sectionArrow11.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else {
                    TransitionManager.beginDelayedTransition(sectionCard11);
                    sectionPanel11.setVisibility(View.GONE); //Change visibility of view
                    sectionArrow11.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                }
            }
        });

        //Loading Image from memory
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runtime permission checks only apply from API 23 (M) upward. Older versions take
                // the else branch and open the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //When the SDK VERSION is greater than 22
                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//Statement check if the user give the permission or not
                        // This tap only asks for permission. The picker is not opened in the same
                        // tap.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, USER_PERMISSION_REQUEST_CODE);
                    } else {

                        // ACTION_GET_CONTENT with an image MIME type lets any installed picker
                        // return an image URI. The result reaches onActivityResult with request
                        // code 101.
                        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
                    }
                } else {

                    // Before API 23 permissions are granted at install time, so no check is made.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
                }
            }
        });

        // The long press opens the picker without the permission check. Returning true consumes
        // the long press, so the ordinary click listener does not also fire.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent intento1 = new Intent(Intent.ACTION_GET_CONTENT);
                intento1.setType("image/*");
                startActivityForResult(intento1, RESULT_LOAD_IMAGE);

                return true;
            }
        });

        return root;
    }

    /**
     * Persists UI state each time the fragment leaves the foreground, so onResume can restore it.
     * All writes go to the "pref" file.
     */
    @Override
    public void onPause() {
        super.onPause();

        // The checkbox-to-key order here must match onResume exactly, or a restored flag lands on
        // a different checkbox.
        saveVaccineFlag(vaccineCheck1.isChecked(),"400");
        saveVaccineFlag(vaccineCheck2.isChecked(),"401");
        saveVaccineFlag(vaccineCheck3.isChecked(),"402");
        saveVaccineFlag(vaccineCheck4.isChecked(),"403");
        saveVaccineFlag(vaccineCheck5.isChecked(),"404");
        saveVaccineFlag(vaccineCheck6.isChecked(),"405");
        saveVaccineFlag(vaccineCheck7.isChecked(),"406");
        saveVaccineFlag(vaccineCheck8.isChecked(),"407");
        saveVaccineFlag(vaccineCheck9.isChecked(),"408");
        saveVaccineFlag(vaccineCheck10.isChecked(),"409");
        saveVaccineFlag(vaccineCheck11.isChecked(),"410");
        saveVaccineFlag(vaccineCheck12.isChecked(),"411");
        saveVaccineFlag(vaccineCheck13.isChecked(),"412");
        saveVaccineFlag(vaccineCheck14.isChecked(),"413");
        saveVaccineFlag(vaccineCheck15.isChecked(),"414");
        saveVaccineFlag(vaccineCheck16.isChecked(),"415");
        saveVaccineFlag(vaccineCheck17.isChecked(),"416");
        saveVaccineFlag(vaccineCheck18.isChecked(),"417");
        saveVaccineFlag(vaccineCheck19.isChecked(),"418");
        saveVaccineFlag(vaccineCheck20.isChecked(),"419");
        saveVaccineFlag(vaccineCheck21.isChecked(),"420");
        saveVaccineFlag(vaccineCheck22.isChecked(),"421");
        saveVaccineFlag(vaccineCheck23.isChecked(),"422");
        saveVaccineFlag(vaccineCheck24.isChecked(),"423");
        saveVaccineFlag(vaccineCheck25.isChecked(),"424");
        saveVaccineFlag(vaccineCheck26.isChecked(),"425");
        saveVaccineFlag(vaccineCheck27.isChecked(),"426");
        saveVaccineFlag(vaccineCheck28.isChecked(),"427");
        saveVaccineFlag(vaccineCheck29.isChecked(),"428");
        saveVaccineFlag(vaccineCheck30.isChecked(),"429");
        saveVaccineFlag(vaccineCheck31.isChecked(),"430");
        saveVaccineFlag(vaccineCheck32.isChecked(),"431");


        // Notes share the "pref" file with the vaccine flags. Their "nota" keys cannot collide
        // with the numeric flag keys.
        SharedPreferences settings = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        String textNote1 = noteField1.getText().toString();
        String textNote2 = noteField2.getText().toString();
        String textNote3 = noteField3.getText().toString();
        String textNote4 = noteField4.getText().toString();
        String textNote5 = noteField5.getText().toString();
        String textNote6 = noteField6.getText().toString();
        String textNote7 = noteField7.getText().toString();
        String textNote8 = noteField8.getText().toString();
        String textNote9 = noteField9.getText().toString();
        String textNote10 = noteField10.getText().toString();
        SharedPreferences.Editor prefsEditor = settings.edit();
        prefsEditor.putString("nota1", textNote1);
        prefsEditor.putString("nota2", textNote2);
        prefsEditor.putString("nota3", textNote3);
        prefsEditor.putString("nota4", textNote4);
        prefsEditor.putString("nota5", textNote5);
        prefsEditor.putString("nota6", textNote6);
        prefsEditor.putString("nota7", textNote7);
        prefsEditor.putString("nota8", textNote8);
        prefsEditor.putString("nota9", textNote9);
        prefsEditor.putString("nota10", textNote10);

        // Each field is set to the text just read from it, so the visible content is unchanged.
        noteField1.setText(textNote1);
        noteField2.setText(textNote2);
        noteField3.setText(textNote3);
        noteField4.setText(textNote4);
        noteField5.setText(textNote5);
        noteField6.setText(textNote6);
        noteField7.setText(textNote7);
        noteField8.setText(textNote8);
        noteField9.setText(textNote9);
        noteField10.setText(textNote10);
        // One apply commits all ten notes together. The in-memory values are visible immediately,
        // so a quick resume reads them back even before the disk write finishes.
        prefsEditor.apply();


    }

    /**
     * Runs after onCreateView and on every return to the foreground, overwriting the views with
     * the last saved values. A key that was never saved gives false for checkboxes and an empty
     * string for notes.
     */
    @Override
    public void onResume() {
        super.onResume();
        vaccineCheck1.setChecked(loadVaccineFlag("400"));
        vaccineCheck2.setChecked(loadVaccineFlag("401"));
        vaccineCheck3.setChecked(loadVaccineFlag("402"));
        vaccineCheck4.setChecked(loadVaccineFlag("403"));
        vaccineCheck5.setChecked(loadVaccineFlag("404"));
        vaccineCheck6.setChecked(loadVaccineFlag("405"));
        vaccineCheck7.setChecked(loadVaccineFlag("406"));
        vaccineCheck8.setChecked(loadVaccineFlag("407"));
        vaccineCheck9.setChecked(loadVaccineFlag("408"));
        vaccineCheck10.setChecked(loadVaccineFlag("409"));
        vaccineCheck11.setChecked(loadVaccineFlag("410"));
        vaccineCheck12.setChecked(loadVaccineFlag("411"));
        vaccineCheck13.setChecked(loadVaccineFlag("412"));
        vaccineCheck14.setChecked(loadVaccineFlag("413"));
        vaccineCheck15.setChecked(loadVaccineFlag("414"));
        vaccineCheck16.setChecked(loadVaccineFlag("415"));
        vaccineCheck17.setChecked(loadVaccineFlag("416"));
        vaccineCheck18.setChecked(loadVaccineFlag("417"));
        vaccineCheck19.setChecked(loadVaccineFlag("418"));
        vaccineCheck20.setChecked(loadVaccineFlag("419"));
        vaccineCheck21.setChecked(loadVaccineFlag("420"));
        vaccineCheck22.setChecked(loadVaccineFlag("421"));
        vaccineCheck23.setChecked(loadVaccineFlag("422"));
        vaccineCheck24.setChecked(loadVaccineFlag("423"));
        vaccineCheck25.setChecked(loadVaccineFlag("424"));
        vaccineCheck26.setChecked(loadVaccineFlag("425"));
        vaccineCheck27.setChecked(loadVaccineFlag("426"));
        vaccineCheck28.setChecked(loadVaccineFlag("427"));
        vaccineCheck29.setChecked(loadVaccineFlag("428"));
        vaccineCheck30.setChecked(loadVaccineFlag("429"));
        vaccineCheck31.setChecked(loadVaccineFlag("430"));
        vaccineCheck32.setChecked(loadVaccineFlag("431"));

        // Same file and keys that onPause writes.
        SharedPreferences settings = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        String textNote1 = settings.getString("nota1", "");
        String textNote2 = settings.getString("nota2", "");
        String textNote3 = settings.getString("nota3", "");
        String textNote4 = settings.getString("nota4", "");
        String textNote5 = settings.getString("nota5", "");
        String textNote6 = settings.getString("nota6", "");
        String textNote7 = settings.getString("nota7", "");
        String textNote8 = settings.getString("nota8", "");
        String textNote9 = settings.getString("nota9", "");
        String textNote10 = settings.getString("nota10", "");

        noteField1.setText(textNote1);
        noteField2.setText(textNote2);
        noteField3.setText(textNote3);
        noteField4.setText(textNote4);
        noteField5.setText(textNote5);
        noteField6.setText(textNote6);
        noteField7.setText(textNote7);
        noteField8.setText(textNote8);
        noteField9.setText(textNote9);
        noteField10.setText(textNote10);

    }

    /**
     * Opens its own editor and applies a single key per call, so onPause makes 32 separate writes.
     */
    public final void saveVaccineFlag(boolean flag, String key) {
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, flag);
        editor.apply();

    }
    /**
     * false is returned for any key that was never saved, so a fresh install starts with every box
     * unchecked.
     */
    public final boolean loadVaccineFlag(String key) {
        SharedPreferences pref = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    //Retrieving image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for the picker's request code with intent data is handled. A
        // cancelled pick leaves the current photo unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) { //when requestCode == 101 if statement will executes

            selectedImageUri = data.getData();
            // The picked image is only displayed here. It reaches preferences only when the Save
            // button captures the view.
            photoView.setImageURI(selectedImageUri);
            }
        }

    /**
     * Returns the full-style date for birth date plus day days. The birth date is today minus
     * userAge days.
     */
    public String formatDateOffset(int day) {
        Calendar calendar = new GregorianCalendar();
        // The net shift from today is day - userAge. For example, with userAge 60 and day 120 the
        // date is 60 days from today, and with day 0 it is 60 days ago.
        calendar.add(Calendar.DATE, (-userAge)+day);
        // FULL style in the default locale includes the weekday, day, month name and year.
        return DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime());
    }

}
