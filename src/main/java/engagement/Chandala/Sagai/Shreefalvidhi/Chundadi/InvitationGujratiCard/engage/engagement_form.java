/*
 * Collects the details of an engagement invitation card, checks the required fields, and saves the
 * card as a JSON row in the SQLite table "userslist". On save, it opens one of three preview
 * screens, chosen by confige.design, after an interstitial ad. When confige.bundle already holds a
 * card, onCreate first copies every stored value back into the fields, image slots and spinners,
 * and saving then updates that row instead of inserting a new one. Tapping a god image slot opens
 * a grid dialog; its first tile sends the user to the gallery and then to UCrop. The cropped
 * bitmap is written to the public Pictures folder and placed into the slot recorded in imageSlot.
 * confige.bundle, confige.design and the "id" counter in engagement_MainActivity.sharedPreferences
 * are shared with other screens, and onActivityResult reads that counter back into recordId when a
 * preview returns.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yalantis.ucrop.UCrop;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.ADModuleManager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.MyApplication;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.RecyclerViewClickListener;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Start_DBmain;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Start_Model;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Start_MyAdapter;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.adapter.god_image_adapter;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engagement_MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields below hold views, so they refer to whichever instance of this activity ran
 * onCreate most recently.
 */
public class engagement_form extends Activity {


    //database
    public Start_DBmain dbHelper;
    /**
     * Reassigned on each save and by displayData, so it holds whichever readable or writable
     * handle was opened last.
     */
    public SQLiteDatabase database;
    /**
     * Raw list that displayData fills with one Start_Model per stored row and then hands to the
     * list adapter.
     */
    public ArrayList savedItems;
    /**
     * Static, so any code that reaches it after a newer instance is created gets the newer
     * instance's list view.
     */
    public static RecyclerView recyclerView;

    /**
     * Shown instead of the list when the "userslist" table has no rows.
     */
    public static TextView no_image;
    /**
     * Hidden while an existing card is being edited, and shown for a new card. onBackPressed also
     * shows it again in edit mode.
     */
    public static LinearLayout profile_re;



    /**
     * Its click handler opens a fixed maps URL with ACTION_VIEW. That URL is not built from
     * locationLinkEdit.
     */
    public ImageView mapIcon;

    /**
     * Only works when the view holds a BitmapDrawable; any other drawable type makes the cast
     * throw ClassCastException. Because PNG is lossless, the quality value of 80 has no effect on
     * the output bytes.
     */
    private  byte[] ImageViewToByte(ImageView imageView)
    {
        Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,80,baos);
        return baos.toByteArray();
    }


    //image
    public LinearLayout godImageLayout1,godImageLayout2,godImageLayout3;
    public ImageView godImage1,godImage2,godImage3;
    public RelativeLayout godRelativeLayout1,godRelativeLayout2,godRelativeLayout3;
    public RelativeLayout invitationLayout1,invitationLayout2,invitationLayout3,invitationLayout4;
    public RelativeLayout invitationNumberLayout2;
    public ImageView godPlusIcon,invitationPlusIcon,invitationNumberPlusIcon;

    /**
     * Index 0 is the gallery tile, and indexes 1 to 27 are built-in pictures, 28 entries in all.
     * The picker grid receives this array, so a tapped grid position is also the index stored as
     * godImageChoice and saved as "god_image_N". Restore accepts values up to 27 to match this
     * length.
     */
    public static int [] god_image_array={
            R.drawable.gallery_image,
            R.drawable.god_1,
            R.drawable.god_2,
            R.drawable.god_3,
            R.drawable.god_4,
            R.drawable.god_5,
            R.drawable.god_6,
            R.drawable.god_7,
            R.drawable.god_8,
            R.drawable.god_9,
            R.drawable.god_10,
            R.drawable.god_11,
            R.drawable.god_12,
            R.drawable.god_13,
            R.drawable.god_14,
            R.drawable.god_15,
            R.drawable.god_16,
            R.drawable.god_17,
            R.drawable.god_18,
            R.drawable.god_19,
            R.drawable.god_20,
            R.drawable.god_21,
            R.drawable.god_22,
            R.drawable.god_23,
            R.drawable.god_24,
            R.drawable.god_25,
            R.drawable.god_26,
            R.drawable.god_27,
    };

    /**
     * Parallel to god_image_array, also 28 entries. Picking grid position N fills the name field
     * with entry N. Entry 0 is a blank placeholder, because position 0 opens the gallery and never
     * reads a name.
     */
    public static String[] god_image_array_name={" ","શ્રી અન્નપૂરાની માઁ","શ્રી બ્રમ્હાણી માઁ","શ્રી બુટ ભાવની માઁ","શ્રી ચામુંડા માઁ","શ્રી દુર્ગા માઁ","શ્રી ગણેશાય નમઃ",
    "શ્રી ગણેશાય નમઃ","શ્રી ગાયત્રી માઁ","શ્રી દુર્ગા માઁ","શ્રી હનુમાન દાદા","શ્રી હનુમાન દાદા","શ્રી ગાયત્રી માઁ","શ્રી દુર્ગા માઁ","શ્રી ખોડિયાર માઁ",
    "ૐ નમઃ શિવાય","ૐ નમઃ શિવાય","ૐ નમઃ શિવાય","શ્રી કાલી માતાજી","શ્રી મહાકાળી માઁ","જય મેલડી માઁ","જય મેલડી માઁ","શ્રી રામ","શ્રી રામ","બાબા રામદેવજી",
    "શ્રી સરસ્વતિ માઁ","શ્રી શારદા માઁ","શ્રી સ્વામિનારાયણ ભગવાન"};

    /**
     * Holds one of three fixed strings set by the three selector images and saved under
     * "bhojan_heading". Restore compares the saved text with the first two strings and treats any
     * other value as the third option.
     */
    public String bhojanHeading="સ્વરૂચી ભોજન";

    //Spinner
    public Spinner godSpinner,putraMomSpinner,putraDadSpinner,putriMomSpinner,putriDadSpinner,tithiYearSpinner,tithiMonthSpinner,
            tithiSudSpinner,tithiTithiSpinner,tithiVarSpinner,dateDaySpinner,dateYearSpinner,dateMonthSpinner,timeTimeSpinner,
            timeHourSpinner,timeMinuteSpinner,invitationSpinner,putraSpinner,putriSpinner,inviteHeadingSpinner;

    //Edit text
    public EditText mainHeadingEdit,godName1Edit,godName2Edit,godName3Edit,godName2_1Edit,putraNameEdit,putraMomNameEdit,putraDadNameEdit,
            putraVillageEdit,putraCityEdit,putriNameEdit,putriMomNameEdit,putriDadNameEdit,putriVillageEdit,putriCityEdit,addressEdit,
            invitePerson1Edit,invitePerson2Edit,invitePerson3Edit,invitePerson4Edit,invitePersonNumber1Edit,invitePersonNumber2Edit,
            inviteHeadingEdit,godSpinnerEdit,locationLinkEdit;

    //imageView
    public ImageView godNameDelete2,godNameDelete3;
    /**
     * These three images act as a single-choice group: each click handler marks its own image
     * selected and the other two unselected.
     */
    public ImageView invitationSelect1,invitationSelect2,invitationSelect3;

    // Record id being edited, image slot being picked, and chosen image per slot (100 = none, 50 = own picture)
    public int recordId=0,imageSlot=1,godImageChoice1=100,godImageChoice2=100,godImageChoice3=100;
    /**
     * Set from a crop result or from a restored bundle. Save reads a slot's URI only when that
     * slot's choice is 50.
     */
    public Uri godImageUri1 = null,godImageUri2 = null,godImageUri3 = null;



    /**
     * True when the screen opened with confige.bundle set. In that case onActivityResult leaves
     * recordId alone after a preview returns, so the edited row keeps its id.
     */
    public boolean isEditing = false;
    /**
     * Set to 1 right after the restored invite heading is placed in inviteHeadingEdit. The next
     * heading-spinner callback then resets it instead of overwriting that text with a preset.
     */
    public int suppressSpinnerEvent = 0;
    /**
     * 1 swallows the next god selection callback, then resets itself to 0.
     */
    public int suppressGodSpinnerEvent = 0;

    //ad
    public RelativeLayout bottomBannerLayout,bannerContainer;
    /**
     * Created only by loadBanner, so it stays null when ads are turned off; onPause and onResume
     * check for that.
     */
    public AdView adView;

    /**
     * The order of steps matters. Views and adapters are bound first, then the listeners, then
     * restoring from confige.bundle, then the save handler, the saved list and the banner.
     * Restoring after the listeners are attached is why the two suppress flags are needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engagement_form);


        // Routing the header back button through onBackPressed gives it the same card-list and
        // double-press handling as the system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Database
        dbHelper = new Start_DBmain(engagement_form.this);
        //end database

        mapIcon = findViewById(R.id.map_icon);
        // Every later listener and restore step uses these fields, so they must be bound before
        // anything else in onCreate.
        profile_re=findViewById(R.id.profile_re);
        no_image = findViewById(R.id.no_image);
        godNameDelete2=findViewById(R.id.god_name_delet_2);
        godNameDelete3=findViewById(R.id.god_name_delet_3);
        mainHeadingEdit=findViewById(R.id.edit_main_heading);
        godName1Edit=findViewById(R.id.edit_god_name);
        godName2Edit=findViewById(R.id.edit_god_name2);
        godName3Edit=findViewById(R.id.edit_god_name3);
        godName2_1Edit=findViewById(R.id.edit_god_name2_1);
        putraNameEdit=findViewById(R.id.edit_putra_name);
        putraMomNameEdit=findViewById(R.id.edit_putra_mom_name);
        putraDadNameEdit=findViewById(R.id.edit_putra_dad_name);
        putraVillageEdit=findViewById(R.id.edit_putra_village_name);
        putraCityEdit=findViewById(R.id.edit_putra_city_name);
        putriNameEdit=findViewById(R.id.edit_putri_name);
        putriMomNameEdit=findViewById(R.id.edit_putri_mom_name);
        putriDadNameEdit=findViewById(R.id.edit_putri_dad_name);
        putriVillageEdit=findViewById(R.id.edit_putri_village_name);
        putriCityEdit=findViewById(R.id.edit_putri_city_name);
        addressEdit=findViewById(R.id.edit_address);
        invitePerson1Edit=findViewById(R.id.edit_invita_person_name1);
        invitePerson2Edit=findViewById(R.id.edit_invita_person_name2);
        invitePerson3Edit=findViewById(R.id.edit_invita_person_name3);
        invitePerson4Edit=findViewById(R.id.edit_invita_person_name4);
        invitePersonNumber1Edit=findViewById(R.id.edit_invita_person_number1);
        invitePersonNumber2Edit=findViewById(R.id.edit_invita_person_number2);
        inviteHeadingEdit=findViewById(R.id.edit_invite_headng);
        godSpinnerEdit=findViewById(R.id.edit_god_spinner);
        locationLinkEdit=findViewById(R.id.edit_location_link);


        // Each spinner is paired with a string array. The same array must be passed to
        // ret_spinner_pos when restoring, or the saved label will not be found.
        godSpinner=findViewById(R.id.god_spinner);
        putraMomSpinner=findViewById(R.id.putra_mom_spinner);
        putraDadSpinner=findViewById(R.id.putra_dad_spinner);
        putriMomSpinner=findViewById(R.id.putri_mom_spinner);
        putriDadSpinner=findViewById(R.id.putri_dad_spinner);
        tithiYearSpinner=findViewById(R.id.tithi_year_spinner);
        tithiMonthSpinner=findViewById(R.id.tithi_month_spinner);
        tithiSudSpinner=findViewById(R.id.tithi_sud_spinner);
        tithiTithiSpinner=findViewById(R.id.tithi_tithi_spinner);
        tithiVarSpinner=findViewById(R.id.tithi_var_spinner);
        dateDaySpinner=findViewById(R.id.date_day_spinner);
        dateYearSpinner=findViewById(R.id.date_year_spinner);
        dateMonthSpinner=findViewById(R.id.date_month_spinner);
        timeTimeSpinner=findViewById(R.id.time_time_spinner);
        timeHourSpinner=findViewById(R.id.time_hour_spinner);
        timeMinuteSpinner=findViewById(R.id.time_minute_spinner);
        invitationSpinner=findViewById(R.id.invitation_spinner);
        putraSpinner=findViewById(R.id.putra_spinner);
        putriSpinner=findViewById(R.id.putri_spinner);
        inviteHeadingSpinner=findViewById(R.id.invite_headng_spinner);


        // The selected position of this spinner is used as an index into godLabels. The listener
        // therefore relies on R.array.god_array having no more than two entries.
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this,R.array.god_array,R.layout.start_simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        godSpinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter1=ArrayAdapter.createFromResource(this,R.array.putra_mom_name,R.layout.start_simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putraMomSpinner.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2=ArrayAdapter.createFromResource(this,R.array.putra_dad_name,R.layout.start_simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putraDadSpinner.setAdapter(adapter2);

        // The bride's mother spinner reuses the groom's mother array. Restore also looks up
        // "putri_mom_name_spinner" in R.array.putra_mom_name, so the two stay consistent.
        ArrayAdapter<CharSequence> adapter3=ArrayAdapter.createFromResource(this,R.array.putra_mom_name,R.layout.start_simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putriMomSpinner.setAdapter(adapter3);

        // The bride's father spinner likewise shares R.array.putra_dad_name with the groom's side,
        // for both display and restore.
        ArrayAdapter<CharSequence> adapter4=ArrayAdapter.createFromResource(this,R.array.putra_dad_name,R.layout.start_simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putriDadSpinner.setAdapter(adapter4);

        // Spinner values are saved as label text, not as positions. Editing the text of an entry
        // in any of these arrays means older saved cards no longer match, and ret_spinner_pos
        // returns -1 for them.
        ArrayAdapter<CharSequence> adapter5=ArrayAdapter.createFromResource(this,R.array.tithi_year,R.layout.start_simple_spinner_item);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tithiYearSpinner.setAdapter(adapter5);

        ArrayAdapter<CharSequence> adapter6=ArrayAdapter.createFromResource(this,R.array.tithi_month,R.layout.start_simple_spinner_item);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tithiMonthSpinner.setAdapter(adapter6);

        ArrayAdapter<CharSequence> adapter7=ArrayAdapter.createFromResource(this,R.array.tithi_sud,R.layout.start_simple_spinner_item);
        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tithiSudSpinner.setAdapter(adapter7);

        ArrayAdapter<CharSequence> adapter8=ArrayAdapter.createFromResource(this,R.array.tithi_tithi,R.layout.start_simple_spinner_item);
        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tithiTithiSpinner.setAdapter(adapter8);

        ArrayAdapter<CharSequence> adapter9=ArrayAdapter.createFromResource(this,R.array.tithi_var,R.layout.start_simple_spinner_item);
        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tithiVarSpinner.setAdapter(adapter9);

        ArrayAdapter<CharSequence> adapter10=ArrayAdapter.createFromResource(this,R.array.date_day,R.layout.start_simple_spinner_item);
        adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateDaySpinner.setAdapter(adapter10);

        ArrayAdapter<CharSequence> adapter11=ArrayAdapter.createFromResource(this,R.array.date_year,R.layout.start_simple_spinner_item);
        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateYearSpinner.setAdapter(adapter11);

        ArrayAdapter<CharSequence> adapter12=ArrayAdapter.createFromResource(this,R.array.date_month,R.layout.start_simple_spinner_item);
        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateMonthSpinner.setAdapter(adapter12);

        ArrayAdapter<CharSequence> adapter13=ArrayAdapter.createFromResource(this,R.array.time_time,R.layout.start_simple_spinner_item);
        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeTimeSpinner.setAdapter(adapter13);

        ArrayAdapter<CharSequence> adapter14=ArrayAdapter.createFromResource(this,R.array.time_hour,R.layout.start_simple_spinner_item);
        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeHourSpinner.setAdapter(adapter14);

        ArrayAdapter<CharSequence> adapter15=ArrayAdapter.createFromResource(this,R.array.time_minute,R.layout.start_simple_spinner_item);
        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeMinuteSpinner.setAdapter(adapter15);

        ArrayAdapter<CharSequence> adapter16=ArrayAdapter.createFromResource(this,R.array.invitation,R.layout.start_simple_spinner_item);
        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        invitationSpinner.setAdapter(adapter16);

        // Both the groom and bride spinners use R.array.putra_putri, and restore looks both up in
        // that same array.
        ArrayAdapter<CharSequence> adapter17=ArrayAdapter.createFromResource(this,R.array.putra_putri,R.layout.start_simple_spinner_item);
        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putraSpinner.setAdapter(adapter17);

        ArrayAdapter<CharSequence> adapter18=ArrayAdapter.createFromResource(this,R.array.putra_putri,R.layout.start_simple_spinner_item);
        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        putriSpinner.setAdapter(adapter18);

        // Indexed by the heading spinner's position, so R.array.invite_fil must have at most three
        // entries; a fourth would throw ArrayIndexOutOfBoundsException. The first two presets are
        // the same text.
        final String[] inviteTexts = {"સહર્ષ ખુશાલી સાથે જણાવવાનું કે","સહર્ષ ખુશાલી સાથે જણાવવાનું કે","સહર્ષ ખુશાલી સાથે"};
        ArrayAdapter<CharSequence> adapter19=ArrayAdapter.createFromResource(this,R.array.invite_fil,R.layout.start_simple_spinner_item);
        adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inviteHeadingSpinner.setAdapter(adapter19);
        inviteHeadingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When the flag is 0, picking a preset overwrites whatever the user typed in the
                // heading field. When the flag is set, the one callback is swallowed and the flag
                // cleared, so later picks work normally.
                if (suppressSpinnerEvent == 0) {
                    inviteHeadingEdit.setText(inviteTexts[i]);
                } else {
                    suppressSpinnerEvent = 0; // reset after one time
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Not final but never reassigned, so the anonymous listener below can still capture it.
        String[] godLabels= {"ઇષ્ટદેવ","કુળદેવી"};
        godSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes godLabels directly, so R.array.god_array must have at most
                // two entries. On an edited card the first callback after layout is skipped, so
                // the restored godSpinnerEdit text is kept.
                if (suppressGodSpinnerEvent == 0) {
                    godSpinnerEdit.setText(godLabels[i]);
                } else {
                    suppressGodSpinnerEvent = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The three tappable image areas, the three god rows and the invitation rows are all
        // controlled by the plus and delete handlers below.
        godImageLayout1=findViewById(R.id.god_re_image_1);
        godImageLayout2=findViewById(R.id.god_re_image_2);
        godImageLayout3=findViewById(R.id.god_re_image_3);
        godImage1=findViewById(R.id.god_image_1);
        godImage2=findViewById(R.id.god_image_2);
        godImage3=findViewById(R.id.god_image_3);
        godRelativeLayout1=findViewById(R.id.god_re_1);
        godRelativeLayout2=findViewById(R.id.god_re_2);
        godRelativeLayout3=findViewById(R.id.god_re_3);
        invitationLayout1=findViewById(R.id.nimantrak_re_1);
        invitationLayout2=findViewById(R.id.nimantrak_re_2);
        invitationLayout3=findViewById(R.id.nimantrak_re_3);
        invitationLayout4=findViewById(R.id.nimantrak_re_4);
        invitationNumberLayout2=findViewById(R.id.nimantrak_number_re_2);
        godPlusIcon=findViewById(R.id.god_pluse_icon);
        invitationPlusIcon=findViewById(R.id.nimantrak_pluse_icon);
        invitationNumberPlusIcon=findViewById(R.id.nimantrak_number_pluse_icon);

        godImageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the dialog opens because the crop result only reports which
                // image was cropped. onActivityResult reads imageSlot to decide that the bitmap
                // belongs in slot 1.
                imageSlot=1;
                Dialog dialog = new Dialog(engagement_form.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.god_image_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                RecyclerView gridView = dialog.findViewById(R.id.recyclerView);
                // Five columns for the 28 tiles give five full rows and a sixth row of three.
                gridView.setLayoutManager(new GridLayoutManager(engagement_form.this, 5)); // 5 for grid
                god_image_adapter adapter = new god_image_adapter(engagement_form.this,god_image_array);
                gridView.setAdapter(adapter);

                // A new dialog, adapter and touch listener are built on each tap, so no selection
                // state is kept between openings of the picker.
                gridView.addOnItemTouchListener(new RecyclerViewClickListener(engagement_form.this, gridView, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The gallery tile closes the picker and starts ACTION_PICK with request
                        // code 1111; onActivityResult turns the picked image into a crop request.
                        // MyApplication.isShowingAd is set just before the app leaves for the
                        // gallery.
                        if (position == 0) {
                            dialog.dismiss();
                            MyApplication.isShowingAd = true;
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 1111);
                        } else {
                            // The stored index doubles as the saved value. Tapping tile 12, for
                            // example, stores 12, shows god_12 and fills the name field with entry
                            // 12 of god_image_array_name.
                            godImageChoice1 = position;
                            godImage1.setImageResource(god_image_array[position]);
                            godName1Edit.setText(god_image_array_name[position]);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                        // Not needed
                    }
                }));
            }
        });


        // Same flow as slot 1, but it writes to slot 2 and uses request code 2222. imageSlot=2 is
        // what later routes the cropped bitmap here.
        godImageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSlot=2;
                Dialog dialog = new Dialog(engagement_form.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.god_image_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                RecyclerView gridView = dialog.findViewById(R.id.recyclerView);
                gridView.setLayoutManager(new GridLayoutManager(engagement_form.this, 5)); // 5 for grid
                god_image_adapter adapter = new god_image_adapter(engagement_form.this,god_image_array);
                gridView.setAdapter(adapter);

                gridView.addOnItemTouchListener(new RecyclerViewClickListener(engagement_form.this, gridView, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 0) {
                            dialog.dismiss();
                            MyApplication.isShowingAd = true;
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 2222);
                        } else {
                            godImageChoice2 = position;
                            godImage2.setImageResource(god_image_array[position]);
                            godName2Edit.setText(god_image_array_name[position]);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                        // Not needed
                    }
                }));
            }
        });



        // Same flow for slot 3 with request code 3333; imageSlot=3 makes the crop result fill
        // godImage3.
        godImageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSlot=3;
                Dialog dialog = new Dialog(engagement_form.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.god_image_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                RecyclerView gridView = dialog.findViewById(R.id.recyclerView);
                gridView.setLayoutManager(new GridLayoutManager(engagement_form.this, 5)); // 5 for grid
                god_image_adapter adapter = new god_image_adapter(engagement_form.this,god_image_array);
                gridView.setAdapter(adapter);

                gridView.addOnItemTouchListener(new RecyclerViewClickListener(engagement_form.this, gridView, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 0) {
                            dialog.dismiss();
                            MyApplication.isShowingAd = true;
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 3333);
                        } else {
                            godImageChoice3 = position;
                            godImage3.setImageResource(god_image_array[position]);
                            godName3Edit.setText(god_image_array_name[position]);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                        // Not needed
                    }
                }));
            }
        });

        //god layout plus on click
        godPlusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reveals the god rows in order. The first tap shows row 2; a later tap shows row
                // 3 and hides the plus icon, because no fourth row exists.
                if (godRelativeLayout2.getVisibility()==View.GONE){
                    godRelativeLayout2.setVisibility(View.VISIBLE);
                }else {
                    godRelativeLayout3.setVisibility(View.VISIBLE);
                    godPlusIcon.setVisibility(View.GONE);
                }
            }
        });

        invitationPlusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the first hidden row among 2, 3 and 4, in that order. The plus icon
                // disappears only once row 4 is shown.
                if (invitationLayout2.getVisibility()==View.GONE){
                    invitationLayout2.setVisibility(View.VISIBLE);
                }else if (invitationLayout3.getVisibility()==View.GONE){
                    invitationLayout3.setVisibility(View.VISIBLE);
                }else{
                    invitationLayout4.setVisibility(View.VISIBLE);
                    invitationPlusIcon.setVisibility(View.GONE);
                }
            }
        });
        invitationNumberPlusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one extra number row exists, so one tap shows it and removes the plus icon.
                invitationNumberLayout2.setVisibility(View.VISIBLE);
                invitationNumberPlusIcon.setVisibility(View.GONE);
            }
        });



        //Invitition selected
        invitationSelect1=findViewById(R.id.invitation_select_1);
        invitationSelect2=findViewById(R.id.invitation_select_2);
        invitationSelect3=findViewById(R.id.invitation_select_3);

        invitationSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selector writes the heading text that is saved under "bhojan_heading" and
                // also moves the selected mark to itself.
                bhojanHeading="સ્વરૂચી ભોજન";
                invitationSelect1.setImageResource(R.drawable.select_round);
                invitationSelect2.setImageResource(R.drawable.unselect_round);
                invitationSelect3.setImageResource(R.drawable.unselect_round);
            }
        });
        invitationSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bhojanHeading="અલ્પહાર ભોજન";
                invitationSelect2.setImageResource(R.drawable.select_round);
                invitationSelect1.setImageResource(R.drawable.unselect_round);
                invitationSelect3.setImageResource(R.drawable.unselect_round);
            }
        });
        invitationSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bhojanHeading="એક પણ નહી";
                invitationSelect3.setImageResource(R.drawable.select_round);
                invitationSelect1.setImageResource(R.drawable.unselect_round);
                invitationSelect2.setImageResource(R.drawable.unselect_round);
            }
        });


        /*
        Here start add code on edit card
         */

        if (confige.bundle!=null){
            // Hidden while editing an existing card; onBackPressed shows it again.
            profile_re.setVisibility(View.GONE);
            isEditing = true;
            Bundle bundle = confige.bundle;
            // Taken from the bundle's "id" entry. The bundle built by this screen's save never
            // puts "id", so a bundle without it leaves recordId at 0, and the next save inserts a
            // new row.
            recordId=bundle.getInt("id", 0);
            mainHeadingEdit.setText(bundle.getString("main_heading"));
            inviteHeadingEdit.setText(bundle.getString("edit_invite_headng"));
            // The heading spinner's selection callback arrives on a later layout pass, after this
            // text is set. Without the flag, that callback would replace the restored heading with
            // the preset at the spinner's default position.
            suppressSpinnerEvent = 1; // block inviteHeadingEdit update once
            // god image 1
            try {
                // A numeric string is a built-in index, for example "6" gives choice 6 and
                // R.drawable.god_6. A number above 27 leaves the slot at its default. A saved path
                // is not a number, so parseInt throws and the catch treats the string as the
                // user's own picture (choice 50) and loads it by URI.
                int value = Integer.parseInt(bundle.getString("god_image_1"));
                if (value <= 27) {
                    godImageChoice1 = value;
                    godImage1.setImageResource(god_image_array[value]);
                }
            } catch (Exception e) {
                godImageChoice1 = 50;
                godImage1.setImageURI(Uri.parse(bundle.getString("god_image_1")));
                godImageUri1 = Uri.parse(bundle.getString("god_image_1"));
            }
            //end
            godName1Edit.setText(bundle.getString("god_name_1"));
            //god_2
            if (!bundle.getString("god_name_2").equals("")) {
                godName2Edit.setText(bundle.getString("god_name_2"));
                godRelativeLayout2.setVisibility(View.VISIBLE);


                try {
                    int value = Integer.parseInt(bundle.getString("god_image_2"));
                    if (value <= 27) {
                        godImageChoice2 = value;
                        godImage2.setImageResource(god_image_array[value]);
                    }
                } catch (Exception e) {
                    godImageChoice2 = 50;
                    godImage2.setImageURI(Uri.parse(bundle.getString("god_image_2")));
                    godImageUri2 = Uri.parse(bundle.getString("god_image_2"));
                }
            }
            //end
            //god three
            if (!bundle.getString("god_name_3").equals("")) {
                godName3Edit.setText(bundle.getString("god_name_3"));
                godRelativeLayout3.setVisibility(View.VISIBLE);
                godPlusIcon.setVisibility(View.GONE);

                try {
                    int value = Integer.parseInt(bundle.getString("god_image_3"));
                    if (value <= 27) {
                        godImageChoice3 = value;
                        godImage3.setImageResource(god_image_array[value]);
                    }
                } catch (Exception e) {
                    godImageChoice3 = 50;
                    godImage3.setImageURI(Uri.parse(bundle.getString("god_image_3")));
                    godImageUri3 = Uri.parse(bundle.getString("god_image_3"));
                }
            }
            //end
            godName2_1Edit.setText(bundle.getString("god_name_2_1"));
            // ret_spinner_pos returns -1 when the saved label is not in the array. The guard keeps
            // the spinner at its default rather than passing -1 to setSelection.
            if (ret_spinner_pos(R.array.god_array,bundle.getString("god_name_2_spinner"))!=-1) {
                godSpinner.setSelection(ret_spinner_pos(R.array.god_array,bundle.getString("god_name_2_spinner")));
            }
            godSpinnerEdit.setText(bundle.getString("edit_god_spinner"));
            // Set after the spinner selection and the text, so the next god-spinner callback is
            // swallowed and the restored godSpinnerEdit text is kept, not replaced by godLabels.
            suppressGodSpinnerEvent = 1;

            //putra spinner set
            if (ret_spinner_pos(R.array.putra_putri,bundle.getString("putra_spinner"))!=-1) {
                // The same lookup-then-select pattern is used for every restored spinner; each
                // lookup builds a fresh adapter, so each restored spinner creates two.
                putraSpinner.setSelection(ret_spinner_pos(R.array.putra_putri,bundle.getString("putra_spinner")));
            }
            putraNameEdit.setText(bundle.getString("putra_name"));


            //putra mom spinner
            if (ret_spinner_pos(R.array.putra_mom_name,bundle.getString("putra_mom_name_spinner"))!=-1) {
                putraMomSpinner.setSelection(ret_spinner_pos(R.array.putra_mom_name,bundle.getString("putra_mom_name_spinner")));
            }
            putraMomNameEdit.setText(bundle.getString("putra_mom_name"));

            //putra dad spinner
            if (ret_spinner_pos(R.array.putra_dad_name,bundle.getString("putra_dad_name_spinner"))!=-1) {
                putraDadSpinner.setSelection(ret_spinner_pos(R.array.putra_dad_name,bundle.getString("putra_dad_name_spinner")));
            }
            putraDadNameEdit.setText(bundle.getString("putra_dad_name"));

            putraVillageEdit.setText(bundle.getString("putra_village_name"));
            putraCityEdit.setText(bundle.getString("putra_city_name"));


            //putri spinner
            if (ret_spinner_pos(R.array.putra_putri,bundle.getString("putri_spinner"))!=-1) {
                putriSpinner.setSelection(ret_spinner_pos(R.array.putra_putri,bundle.getString("putri_spinner")));
            }
            putriNameEdit.setText(bundle.getString("putri_name"));


            //putri mom
            if (ret_spinner_pos(R.array.putra_mom_name,bundle.getString("putri_mom_name_spinner"))!=-1) {
                putriMomSpinner.setSelection(ret_spinner_pos(R.array.putra_mom_name,bundle.getString("putri_mom_name_spinner")));
            }
            putriMomNameEdit.setText(bundle.getString("putri_mom_name"));


            //putri dad
            if (ret_spinner_pos(R.array.putra_dad_name,bundle.getString("putri_dad_name_spinner"))!=-1) {
                putriDadSpinner.setSelection(ret_spinner_pos(R.array.putra_dad_name,bundle.getString("putri_dad_name_spinner")));
            }
            putriDadNameEdit.setText(bundle.getString("putri_dad_name"));

            putriVillageEdit.setText(bundle.getString("putri_village_name"));
            putriCityEdit.setText(bundle.getString("putri_city_name"));


            //tithi year array
            if (ret_spinner_pos(R.array.tithi_year,bundle.getString("tithi_year_spinner"))!=-1) {
                // The tithi, date, time and invitation spinners below are restored only by label
                // text, with no paired edit field.
                tithiYearSpinner.setSelection(ret_spinner_pos(R.array.tithi_year,bundle.getString("tithi_year_spinner")));
            }
            if (ret_spinner_pos(R.array.tithi_month,bundle.getString("tithi_month_spinner"))!=-1) {
                tithiMonthSpinner.setSelection(ret_spinner_pos(R.array.tithi_month,bundle.getString("tithi_month_spinner")));
            }
            if (ret_spinner_pos(R.array.tithi_sud,bundle.getString("tithi_sud_spinner"))!=-1) {
                tithiSudSpinner.setSelection(ret_spinner_pos(R.array.tithi_sud,bundle.getString("tithi_sud_spinner")));
            }
            if (ret_spinner_pos(R.array.tithi_tithi,bundle.getString("tithi_tithi_spinner"))!=-1) {
                tithiTithiSpinner.setSelection(ret_spinner_pos(R.array.tithi_tithi,bundle.getString("tithi_tithi_spinner")));
            }
            if (ret_spinner_pos(R.array.tithi_var,bundle.getString("tithi_var_spinner"))!=-1) {
                tithiVarSpinner.setSelection(ret_spinner_pos(R.array.tithi_var,bundle.getString("tithi_var_spinner")));
            }
            //dare year and other
            if (ret_spinner_pos(R.array.date_year,bundle.getString("engagement_year_spinner"))!=-1) {
                dateYearSpinner.setSelection(ret_spinner_pos(R.array.date_year,bundle.getString("engagement_year_spinner")));
            }
            if (ret_spinner_pos(R.array.date_month,bundle.getString("engagement_month_spinner"))!=-1) {
                dateMonthSpinner.setSelection(ret_spinner_pos(R.array.date_month,bundle.getString("engagement_month_spinner")));
            }
            if (ret_spinner_pos(R.array.date_day,bundle.getString("engagement_date_spinner"))!=-1) {
                dateDaySpinner.setSelection(ret_spinner_pos(R.array.date_day,bundle.getString("engagement_date_spinner")));
            }
            if (ret_spinner_pos(R.array.time_time,bundle.getString("engagement_time_word_spinner"))!=-1) {
                timeTimeSpinner.setSelection(ret_spinner_pos(R.array.time_time,bundle.getString("engagement_time_word_spinner")));
            }
            if (ret_spinner_pos(R.array.time_hour,bundle.getString("engagement_time_hour_spinner"))!=-1) {
                timeHourSpinner.setSelection(ret_spinner_pos(R.array.time_hour,bundle.getString("engagement_time_hour_spinner")));
            }
            if (ret_spinner_pos(R.array.time_minute,bundle.getString("engagement_time_minute_spinner"))!=-1) {
                timeMinuteSpinner.setSelection(ret_spinner_pos(R.array.time_minute,bundle.getString("engagement_time_minute_spinner")));
            }
            if (ret_spinner_pos(R.array.invitation,bundle.getString("invitation_spinner"))!=-1) {
                invitationSpinner.setSelection(ret_spinner_pos(R.array.invitation, bundle.getString("invitation_spinner")));
            }

            //bhojan heading
            if (bundle.getString("bhojan_heading").equals("સ્વરૂચી ભોજન")){
                bhojanHeading="સ્વરૂચી ભોજન";
                invitationSelect1.setImageResource(R.drawable.select_round);
                invitationSelect2.setImageResource(R.drawable.unselect_round);
                invitationSelect3.setImageResource(R.drawable.unselect_round);
            }else if (bundle.getString("bhojan_heading").equals("અલ્પહાર ભોજન")){
                bhojanHeading="અલ્પહાર ભોજન";
                invitationSelect2.setImageResource(R.drawable.select_round);
                invitationSelect1.setImageResource(R.drawable.unselect_round);
                invitationSelect3.setImageResource(R.drawable.unselect_round);
            }else {
                bhojanHeading="એક પણ નહી";
                invitationSelect2.setImageResource(R.drawable.unselect_round);
                invitationSelect1.setImageResource(R.drawable.unselect_round);
                invitationSelect3.setImageResource(R.drawable.select_round);
            }

            // The address text is saved under the key "address_spinner", although it comes from an
            // edit field.
            addressEdit.setText(bundle.getString("address_spinner"));
            invitePerson1Edit.setText(bundle.getString("invitation_person_name1"));

            //invitition two
            if (!bundle.getString("invitation_person_name2").equals("")) {
                invitePerson2Edit.setText(bundle.getString("invitation_person_name2"));
                invitationLayout2.setVisibility(View.VISIBLE);
            }
            //end
            //invite three
            if (!bundle.getString("invitation_person_name3").equals("")) {
                invitePerson3Edit.setText(bundle.getString("invitation_person_name3"));
                invitationLayout3.setVisibility(View.VISIBLE);
            }
            //end
            invitePerson4Edit.setText(bundle.getString("invitation_person_name4"));

            //invite four
            if (!bundle.getString("invitation_person_name4").equals("")) {
                invitePerson4Edit.setText(bundle.getString("invitation_person_name4"));
                invitationLayout4.setVisibility(View.VISIBLE);
                invitationPlusIcon.setVisibility(View.GONE);
            }
            //end

            invitePersonNumber1Edit.setText(bundle.getString("invitation_person_number1"));
            invitePersonNumber2Edit.setText(bundle.getString("invitation_person_number2"));

            //invite number two
            if (!bundle.getString("invitation_person_number2").equals("")) {
                invitePersonNumber2Edit.setText(bundle.getString("invitation_person_number2"));
                invitationNumberLayout2.setVisibility(View.VISIBLE);
                invitationNumberPlusIcon.setVisibility(View.GONE);
            }
            //end

            if (!bundle.getString("edit_location_link").equals("")) {
                locationLinkEdit.setText(bundle.getString("edit_location_link"));
            }


            // When confige.card_list_activity is "off", the matching preview opens straight away
            // over this form, which stays in the back stack already filled with the restored
            // values.
            if (confige.card_list_activity.equals("off")){
                int design = confige.design;
                if (design==3) {
                    Intent intent = new Intent(engagement_form.this, engagement_preview3.class);
                    startActivity(intent);
                } else if (design == 2) {
                    Intent intent = new Intent(engagement_form.this, engagement_preview2.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(engagement_form.this, engagement_preview.class);
                    startActivity(intent);
                }
            }
        }else{
            profile_re.setVisibility(View.VISIBLE);
            isEditing = false;
        }

        //end

//        god image_delete
        godNameDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While row 3 is visible, this handler clears and hides row 3 rather than row 2,
                // so rows always close from the last one. The slot's image choice is not reset,
                // but save skips a row whose name is empty.
                if(godRelativeLayout3.getVisibility()==View.VISIBLE){
                    godName3Edit.setText("");
                    godRelativeLayout3.setVisibility(View.GONE);
                    godPlusIcon.setVisibility(View.VISIBLE);
                }else {
                    godName2Edit.setText("");
                    godRelativeLayout2.setVisibility(View.GONE);
                    godPlusIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        godNameDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the name is what drops slot 3 from the next save, because save writes
                // "god_image_3" only for a non-empty name.
                godName3Edit.setText("");
                godRelativeLayout3.setVisibility(View.GONE);
                godPlusIcon.setVisibility(View.VISIBLE);
            }
        });
//        end
        //save button
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fields are checked in a fixed order, and only the first empty one gets the
                // error, toast and focus. City names, invitees 2 to 4, the second number and the
                // location link are optional.
                if(mainHeadingEdit.getText().toString().equals("")){
                    mainHeadingEdit.setError("શીર્ષક દખાલ કરો");
                    Toast.makeText(engagement_form.this, "શીર્ષક દખાલ કરો", Toast.LENGTH_SHORT).show();
                    mainHeadingEdit.requestFocus();
                }else if (inviteHeadingEdit.getText().toString().equals("")){
                    inviteHeadingEdit.setError("દખાલ કરો");
                    Toast.makeText(engagement_form.this, "દખાલ કરો", Toast.LENGTH_SHORT).show();
                    inviteHeadingEdit.requestFocus();
                }else if (godName1Edit.getText().toString().equals("")){
                    godName1Edit.setError("કુળદેવી / ઇષ્ટદેવ નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "કુળદેવી / ઇષ્ટદેવ નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    godName1Edit.requestFocus();
                }
                else if (godSpinnerEdit.getText().toString().equals("")){
                    godSpinnerEdit.setError("કુળદેવી / ઇષ્ટદેવ નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "કુળદેવી / ઇષ્ટદેવ નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    godSpinnerEdit.requestFocus();
                }else if (godName2_1Edit.getText().toString().equals("")){
                    godName2_1Edit.setError("કુળદેવી / ઇષ્ટદેવ નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "કુળદેવી / ઇષ્ટદેવ નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    godName2_1Edit.requestFocus();
                }

                else if (putraNameEdit.getText().toString().equals("")){
                    putraNameEdit.setError("સુપુત્ર/સુપુત્રી નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "સુપુત્ર/સુપુત્રી નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putraNameEdit.requestFocus();
                }
                else if (putraMomNameEdit.getText().toString().equals("")){
                    putraMomNameEdit.setError("માતા નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "માતા નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putraMomNameEdit.requestFocus();
                }else if (putraDadNameEdit.getText().toString().equals("")){
                    putraDadNameEdit.setError("પિતા નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "પિતા નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putraDadNameEdit.requestFocus();
                }else if (putraVillageEdit.getText().toString().equals("")){
                    putraVillageEdit.setError("ગામ નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "ગામ નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putraVillageEdit.requestFocus();
                }
                else if (putriNameEdit.getText().toString().equals("")){
                    putriNameEdit.setError("સુપુત્ર/સુપુત્રી નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "સુપુત્ર/સુપુત્રી નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putriNameEdit.requestFocus();
                }
                else if (putriMomNameEdit.getText().toString().equals("")){
                    putriMomNameEdit.setError("માતા નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "માતા નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putriMomNameEdit.requestFocus();
                }
                else if (putriDadNameEdit.getText().toString().equals("")){
                    putriDadNameEdit.setError("પિતા નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "પિતા નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putriDadNameEdit.requestFocus();
                }
                else if (putriVillageEdit.getText().toString().equals("")){
                    putriVillageEdit.setError("ગામ નું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "ગામ નું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    putriVillageEdit.requestFocus();
                }else if (addressEdit.getText().toString().equals("")){
                    addressEdit.setError("શુભ સ્થળ નું સરનામું નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "શુભ સ્થળ નું સરનામું નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    addressEdit.requestFocus();
                }else if (invitePerson1Edit.getText().toString().equals("")){
                    invitePerson1Edit.setError("નિમંત્રક નું નામ નામ દખાલ કરો");
                    Toast.makeText(engagement_form.this, "નિમંત્રક નું નામ નામ દખાલ કરો", Toast.LENGTH_SHORT).show();
                    invitePerson1Edit.requestFocus();
                }else if (invitePersonNumber1Edit.getText().toString().equals("")){
                    invitePersonNumber1Edit.setError("નિમંત્રક નો મોબાઈલ નંબર  દખાલ કરો");
                    Toast.makeText(engagement_form.this, "નિમંત્રક નો મોબાઈલ નંબર  દખાલ કરો", Toast.LENGTH_SHORT).show();
                    invitePersonNumber1Edit.requestFocus();
                }

                else {


                    //define bundle set value
                    Bundle bundle = new Bundle();
                    // Every key written here is read back under the same name by the restore block
                    // in onCreate, so renaming a key on one side breaks restoring older cards.
                    bundle.putString("main_heading",mainHeadingEdit.getText().toString());
                    bundle.putString("edit_invite_headng",inviteHeadingEdit.getText().toString());

                    //god_1
                    if (godImageChoice1 == 50) {
                        bundle.putString("god_image_1", String.valueOf(godImageUri1));
                    } else if (godImageChoice1 == 100) {
                        bundle.putString("god_image_1", String.valueOf(6));
                    } else {
                        bundle.putString("god_image_1", String.valueOf(godImageChoice1));
                    }

                //god_2
                if (!godName2Edit.getText().toString().equals("")){
                    // A named second god with no image picked and no URI stops the save here.
                    // Nothing has been stored yet, because the database write comes later.
                    if (godImageChoice2 == 100 && godImageUri2 == null) { //validation
                        Toast.makeText(engagement_form.this, "Please Select God 2 image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (godImageChoice2 == 50) {
                        bundle.putString("god_image_2", String.valueOf(godImageUri2));
                    } else if (godImageChoice2 == 100) {
                        bundle.putString("god_image_2", String.valueOf(2));
                    } else {
                        bundle.putString("god_image_2", String.valueOf(godImageChoice2));
                    }
                }
                //end
                //god_3
                if (!godName3Edit.getText().toString().equals("")){

                    // Same check for the third god; returning here leaves the table and
                    // confige.bundle untouched.
                    if (godImageChoice3 == 100 && godImageUri3 == null) { //validation
                        Toast.makeText(engagement_form.this, "Please Select God 3 image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (godImageChoice3 == 50) {
                        bundle.putString("god_image_3", String.valueOf(godImageUri3));
                    } else if (godImageChoice3 == 100) {
                        bundle.putString("god_image_3", String.valueOf(3));
                    } else {
                        bundle.putString("god_image_3", String.valueOf(godImageChoice3));
                    }
                }
                //end

                    bundle.putString("god_name_1",godName1Edit.getText().toString());
                    bundle.putString("god_name_2",godName2Edit.getText().toString());
                    bundle.putString("god_name_3",godName3Edit.getText().toString());

                    bundle.putString("god_name_2_1",godName2_1Edit.getText().toString());
                    // getSelectedItem().toString() saves the visible label rather than the
                    // position; restore depends on that text still being in the array.
                    bundle.putString("god_name_2_spinner",godSpinner.getSelectedItem().toString());
                    bundle.putString("edit_god_spinner",godSpinnerEdit.getText().toString());
                    bundle.putString("putra_spinner",putraSpinner.getSelectedItem().toString());

                    bundle.putString("putra_name",putraNameEdit.getText().toString());
                    bundle.putString("putra_mom_name_spinner",putraMomSpinner.getSelectedItem().toString());
                    bundle.putString("putra_mom_name",putraMomNameEdit.getText().toString());
                    bundle.putString("putra_dad_name_spinner",putraDadSpinner.getSelectedItem().toString());
                    bundle.putString("putra_dad_name",putraDadNameEdit.getText().toString());
                    bundle.putString("putra_village_name",putraVillageEdit.getText().toString());
                    bundle.putString("putra_city_name",putraCityEdit.getText().toString());
                    bundle.putString("putri_spinner",putriSpinner.getSelectedItem().toString());
                    bundle.putString("putri_name",putriNameEdit.getText().toString());
                    bundle.putString("putri_mom_name_spinner",putriMomSpinner.getSelectedItem().toString());
                    bundle.putString("putri_mom_name",putriMomNameEdit.getText().toString());
                    bundle.putString("putri_dad_name_spinner",putriDadSpinner.getSelectedItem().toString());
                    bundle.putString("putri_dad_name",putriDadNameEdit.getText().toString());
                    bundle.putString("putri_village_name",putriVillageEdit.getText().toString());
                    bundle.putString("putri_city_name",putriCityEdit.getText().toString());
                    bundle.putString("tithi_year_spinner",tithiYearSpinner.getSelectedItem().toString());
                    bundle.putString("tithi_month_spinner",tithiMonthSpinner.getSelectedItem().toString());
                    bundle.putString("tithi_sud_spinner",tithiSudSpinner.getSelectedItem().toString());
                    bundle.putString("tithi_tithi_spinner",tithiTithiSpinner.getSelectedItem().toString());
                    bundle.putString("tithi_var_spinner",tithiVarSpinner.getSelectedItem().toString());
                    bundle.putString("engagement_year_spinner",dateYearSpinner.getSelectedItem().toString());
                    bundle.putString("engagement_month_spinner",dateMonthSpinner.getSelectedItem().toString());
                    bundle.putString("engagement_date_spinner",dateDaySpinner.getSelectedItem().toString());
                    bundle.putString("engagement_time_word_spinner",timeTimeSpinner.getSelectedItem().toString());
                    bundle.putString("engagement_time_hour_spinner",timeHourSpinner.getSelectedItem().toString());
                    bundle.putString("engagement_time_minute_spinner",timeMinuteSpinner.getSelectedItem().toString());
                    bundle.putString("bhojan_heading",bhojanHeading);
                    bundle.putString("invitation_spinner",invitationSpinner.getSelectedItem().toString());
                    bundle.putString("address_spinner",addressEdit.getText().toString());
                    bundle.putString("invitation_person_name1",invitePerson1Edit.getText().toString());
                    bundle.putString("invitation_person_name2",invitePerson2Edit.getText().toString());
                    bundle.putString("invitation_person_name3",invitePerson3Edit.getText().toString());
                    bundle.putString("invitation_person_name4",invitePerson4Edit.getText().toString());
                    bundle.putString("invitation_person_number1",invitePersonNumber1Edit.getText().toString());
                    bundle.putString("invitation_person_number2",invitePersonNumber2Edit.getText().toString());
                    bundle.putString("edit_location_link",locationLinkEdit.getText().toString());

                    // The whole card is stored as one JSON string in the "userbundle" column,
                    // built by bundleToJson.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("userbundle", bundleToJson(bundle));
                    // Tells the catch block whether the row was already written before the
                    // exception.
                    boolean stored = false;
                    try {
                        // recordId 0 means this card has no row yet, so it is inserted. The shared
                        // "id" counter is then raised by one, and onActivityResult later reads it
                        // back into recordId.
                        if (recordId == 0) { //here condition for our id means no add id so add data
                            database = dbHelper.getWritableDatabase();
                            database.insert("userslist", null, contentValues);

                            int nextId = engagement_MainActivity.sharedPreferences.getInt("id", 0) + 1;
                            engagement_MainActivity.editor.putInt("id", nextId);
                            engagement_MainActivity.editor.apply();
                        } else { //if yes add record id so update old data with same id
                            database = dbHelper.getWritableDatabase();
                            // Updates only the row whose id equals recordId, so a second save of
                            // the same card replaces it instead of adding a duplicate.
                            database.update("userslist", contentValues, "id=" + recordId, null);
                        }
                        // Set only after the write and the counter update have both completed.
                        stored = true;
                        int design = confige.design;
                        if (design==3) {
                            // The preview starts from onAdDismissed, so it opens only after the
                            // interstitial is closed. confige.bundle is set there too, just before
                            // the preview that reads it. Request code 123 brings control back to
                            // onActivityResult.
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview3.class);
                                    confige.bundle=bundle;
                                    startActivityForResult(intent, 123);
                                }
                                @Override
                                public void onViDismissed() {

                                }
                            });
                        } else if (design == 2) {
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview2.class);
                                    confige.bundle=bundle;
                                    startActivityForResult(intent, 123);
                                }
                                @Override
                                public void onViDismissed() {

                                }
                            });
                        } else {
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview.class);
                                    confige.bundle=bundle;
                                    startActivityForResult(intent, 123);
                                }
                                @Override
                                public void onViDismissed() {

                                }
                            });
                        }


                    } catch (Exception e) {
                        //if the save itself failed then our program try to add data
                        if (!stored) {
                            // Reached only when the exception came before the write finished. In
                            // that case the card is inserted as a new row, even when recordId
                            // pointed at an existing one, and the counter is raised.
                            database = dbHelper.getWritableDatabase();
                            database.insert("userslist", null, contentValues);

                            int nextId = engagement_MainActivity.sharedPreferences.getInt("id", 0) + 1;
                            engagement_MainActivity.editor.putInt("id", nextId);
                            engagement_MainActivity.editor.apply();
                        }
                        // On this path confige.bundle is set before the ad rather than inside the
                        // dismiss callback.
                        confige.bundle=bundle;
                        int design = confige.design;

                        if (design==3) {
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview3.class);
                                    startActivityForResult(intent, 123);
                                }

                                @Override
                                public void onViDismissed() {

                                }
                            });
                        } else if (design == 2) {
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview2.class);
                                    startActivityForResult(intent, 123);
                                }
                                @Override
                                public void onViDismissed() {

                                }
                            });
                        } else {
                            ADModuleManager.Interstitial_show(engagement_form.this, new ADModuleManager.AdListener() {
                                @Override
                                public void onAdDismissed() {
                                    Intent intent = new Intent(engagement_form.this, engagement_preview.class);
                                    startActivityForResult(intent, 123);
                                }
                                @Override
                                public void onViDismissed() {

                                }
                            });
                        }


                    }

                    //end
                }
            }
        });
        // end save button

        //Database 2 Use for display data
        dbHelper = new Start_DBmain(engagement_form.this);
        // Must be bound before displayData, which sets its visibility, layout manager and adapter.
        recyclerView =findViewById(R.id.recyclerView);
        // Runs once in onCreate; this code does not call it again after a save.
        displayData();
        //End database






        // open the location in maps
        mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.isShowingAd = true;
                // The URL is a fixed constant; its query values are not filled from any form
                // field.
                Uri uri = Uri.parse("http://maps.google.com/maps?saddr=20.344,34.34&daddr=20.5666,45.345");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        // Banner ads load only when the stored preference is "1"; otherwise the banner area is
        // removed from the layout.
        if (PREFPreference_Manager.getIsAdShow().equals("1")) {
            bannerContainer = findViewById(R.id.main1);
            bottomBannerLayout = findViewById(R.id.banner_bottom);
            loadBanner();

            MyApplication.isShowingAd = false;
        } else {
            bottomBannerLayout = findViewById(R.id.banner_bottom);
            bottomBannerLayout.setVisibility(View.GONE);
            MyApplication.isShowingAd = true;
        }
    }

    /**
     * Builds a fresh adapter over the array and returns the label's index. For example, a label
     * that is the second entry gives 1, and a label that is not in the array gives -1.
     */
    public int ret_spinner_pos(int array_id,String data){
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(this,array_id,R.layout.start_simple_spinner_item);
        return adapter.getPosition(data);
    }

//     Load Banner Ad Start
private void loadBanner() {
    // A new AdView is made on each call; removeAllViews below keeps the container holding just one
    // banner.
    adView = new AdView(this);
    // getAdSize runs in onCreate, before the container has been laid out, which is why it falls
    // back to the screen width.
    adView.setAdSize(getAdSize());
    adView.setAdUnitId(PREFPreference_Manager.getAdmobBanner());

    bannerContainer.removeAllViews();
    bannerContainer.addView(adView);

    AdRequest adRequest = new AdRequest.Builder().build();
    // The request is sent before the listener is attached, and every listener callback is empty.
    adView.loadAd(adRequest);

    adView.setAdListener(new AdListener() {
        @Override public void onAdLoaded() {}

        @Override public void onAdFailedToLoad(LoadAdError loadAdError) {}

        @Override public void onAdClicked() {}
        @Override public void onAdImpression() {}
        @Override public void onAdOpened() {}
        @Override public void onAdClosed() {}
    });
}

    /**
     * Pauses the banner before the activity pauses; null when no banner was created.
     */
    @Override public void onPause() { if (adView != null) adView.pause(); super.onPause(); }
    /**
     * Resumes the banner after the activity resumes.
     */
    @Override public void onResume() { super.onResume(); if (adView != null) adView.resume(); }
    /**
     * Converts the available width from pixels to dp, the unit the adaptive banner size needs. A
     * 1080 px wide screen at density 2.75, for example, gives (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = bannerContainer.getWidth();
        // getWidth is 0 before the first layout pass, so the full screen width is used instead.
        if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
// loadBanner Ad end

    // Handles picked gallery images and the cropping result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes are handled below: 123 returns from a preview, 1111, 2222 and 3333
        // return from the gallery, and UCrop.REQUEST_CROP returns from the cropper.
        super.onActivityResult(requestCode, resultCode, data);

        // After a new card is previewed, recordId takes the counter raised on insert, so the next
        // save updates that row. For example, with the counter at 4, an insert raises it to 5, and
        // on return recordId becomes 5.
        if (requestCode == 123){
            if (!isEditing) {
            recordId = engagement_MainActivity.sharedPreferences.getInt("id", 0);
        }
        }


        // data is null when the gallery was cancelled, and then no crop starts. All three slots
        // crop into the same cache file at a fixed 1:1 ratio, and the slot is told apart only by
        // imageSlot.
        if (requestCode == 1111) {
            // Get the selected image URI
            Uri imageUri = data != null ? data.getData() : null;

            // Start cropping the selected image
            if (imageUri != null) {
                UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg")))
                        .withAspectRatio(1, 1) // Set the desired aspect ratio
                        .start(engagement_form.this);
            }
        }

        // Only a successful crop is handled; a cancelled crop leaves the slot's earlier image and
        // choice unchanged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropping was successful, handle the result

            Uri croppedImageUri = UCrop.getOutput(data);
            ContentResolver cr = engagement_form.this.getContentResolver();

            InputStream inputStream = null;
            try {
                // A FileNotFoundException from opening the crop output is rethrown as an unchecked
                // RuntimeException.
                inputStream = cr.openInputStream(croppedImageUri);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // The bitmap is copied out of the shared cache file into a lasting file, so later
            // crops do not replace it. The saved card keeps that file's path.
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

            // Set the path to the folder where you want to save the image
            File folder = new File(root + "/MyAppImages");

            // Create the directory if it doesn't exist
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // Set the file name for the image
            String fileName = "Image-" + System.currentTimeMillis() + ".jpg";

            // Create a file object for the image
            File file = new File(folder, fileName);

            // Delete the file if it already exists
            if (file.exists()) {
                file.delete();
            }

            // Save the image to the file
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Log.d("saveImage", "Image saved successfully: " + file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                // The slot keeps its earlier image, not a path to a file that was not written.
                Toast.makeText(engagement_form.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }

            // Marks the slot recorded by imageSlot as an own picture (50). It stores the plain
            // file path as a Uri, which save writes to the bundle and restore loads again with
            // setImageURI.
            if (croppedImageUri!=null) {
                    if (imageSlot==1){
                        godImageChoice1=50;
                        godImageUri1 = Uri.parse(file.getAbsolutePath());
                        godImage1.setImageBitmap(bitmap);
                    }else if (imageSlot==2) {
                        godImageChoice2=50;
                        godImageUri2 = Uri.parse(file.getAbsolutePath());
                        godImage2.setImageBitmap(bitmap);
                    }else {
                        godImageChoice3=50;
                        godImageUri3 = Uri.parse(file.getAbsolutePath());
                        godImage3.setImageBitmap(bitmap);

                    }
            }
        }
        // Same as the 1111 branch; slot 2 is identified by imageSlot, not by this request code.
        if (requestCode == 2222) {
            // Get the selected image URI
            Uri imageUri = data != null ? data.getData() : null;

            // Start cropping the selected image
            if (imageUri != null) {

                UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg")))
                        .withAspectRatio(1, 1) // Set the desired aspect ratio
                        .start(engagement_form.this);
            }
        }
        // Same as the 1111 branch; slot 3 is identified by imageSlot.
        if (requestCode == 3333) {
            // Get the selected image URI
            Uri imageUri = data != null ? data.getData() : null;

            // Start cropping the selected image
            if (imageUri != null) {

                UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg")))
                        .withAspectRatio(1, 1) // Set the desired aspect ratio
                        .start(engagement_form.this);
            }
        }
    }

    //Database
    private void displayData() {
        // Reads every row with no ORDER BY, so rows appear in whatever order SQLite returns them.
        database = dbHelper.getReadableDatabase();
        String query="select *from userslist";
        Cursor cursor=database.rawQuery(query,null);
        savedItems=new ArrayList<Start_Model>();

        while (cursor.moveToNext()) {
            // Column 0 is read as the row id and column 1 as the JSON bundle text; this depends on
            // the table's column order.
            int id=cursor.getInt(0);
            String userBundle=cursor.getString(1);
            savedItems.add(new Start_Model(id,userBundle));
        }
        cursor.close();
        // An empty table hides the list and shows no_image instead.
        if (savedItems.size()==0){
            recyclerView.setVisibility(View.GONE);
            no_image.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            no_image.setVisibility(View.GONE);
        }

        // Create a LinearLayoutManager to control the layout of items
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Set the LayoutManager for the RecyclerView
        recyclerView.setLayoutManager(layoutManager);

        // Create your adapter and set it to RecyclerView
        Start_MyAdapter adapter = new Start_MyAdapter(this, R.layout.singledata, savedItems, database);
        recyclerView.setAdapter(adapter);

    }
    //End database


    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // For a new card, each back press opens the card list without calling super, so this form
        // stays in the back stack with its entries.
        if (confige.bundle==null) {
            Intent intent= new Intent(engagement_form.this, engagement_card_list.class);
            intent.putExtra("activity","form");
            startActivity(intent);
        }else{
            // In edit mode, the first press shows profile_re, displays the toast and arms the flag
            // for 2000 ms. A second press within that time finishes this activity and opens the
            // card list. Presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only arm the flag
            // again.
            profile_re.setVisibility(View.VISIBLE);
            try {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed();
                    Intent intent = new Intent(engagement_form.this, engagement_card_list.class);
                    intent.putExtra("activity", "form");
                    startActivity(intent);
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }catch (Exception | OutOfMemoryError e){

            }
        }
    }


    // Convert a bundle into a JSON string
    private String bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    /**
     * Base64.decode throws IllegalArgumentException for text that is not valid Base64.
     * BitmapFactory returns null when the decoded bytes are not an image.
     */
    public Bitmap base64ToBitmap( String img ){
        byte[] decodedString = Base64.decode( img,  Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

}
