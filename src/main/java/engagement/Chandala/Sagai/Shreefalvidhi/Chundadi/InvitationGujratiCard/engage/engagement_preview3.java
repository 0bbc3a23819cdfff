/*
 * Builds a two-page engagement invitation card from the values stored in confige.bundle, then
 * captures each page as a bitmap and hands both to engage_main_preview. onCreate binds every view,
 * runs all user text through the copy_past substitution tables (Convert_eklg), lays out one to
 * three god images, builds the date and family-detail sentences, and applies colours and fonts
 * from confige. Two main-thread tasks then run at 1000 ms and 2000 ms. The first captures page one
 * and swaps in page two; the second captures page two and starts the preview screen for result.
 * When that screen returns with request code 123, this activity finishes as well; onDestroy drops
 * any task that has not run yet.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.copy_past;

/**
 * The public view fields are null until onCreate binds them with findViewById, so the colour/font
 * helpers and the capture tasks may only run after that binding.
 */
public class engagement_preview3 extends AppCompatActivity {
    public ImageView ringImage1, ringImage2;
    public Bundle extras;
    public ImageView backgroundImage1, backgroundImage2;
    public RelativeLayout mainLayout, checkLayout;
    public RelativeLayout mainLayout2, checkLayout2;
    public ImageView godImage1, godImage2, godImage3;

    public TextView boysName, girlName, mainHeading, sonDetail, mealHeading,
            venue, inviteLine, daughterDetail, invitedPerson, address;

    public TextView greetingTitle;

    public TextView boysName2, girlName2, mainHeading2;

    public LinearLayout imageRow1, imageRow2, imageRow3;

    public TextView okLakhine1, okLakhine2, okLakhine3, bhLabel1, bhLabel2, pageDate,
            godName1, godName2, godName3, inviter1, inviter2, inviter3, inviter4,
            inviterNumber1, inviterNumber2;

    /**
     * Created and shown at the top of onCreate and not cancelable; dismissed by the second capture
     * task, and again in onDestroy in case that task never ran.
     */
    public Dialog progressDialog;
    /**
     * Bound to the main looper so the delayed capture tasks run on the UI thread, where the views
     * may be measured, drawn and have their visibility changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1 and becomes 2 when god_name_2 is non-empty, then 3 when god_name_3 is non-empty.
     * The checks are independent, so an empty name 2 with a non-empty name 3 also gives 3. In that
     * case neither layout branch below runs, and the rows keep their layout-file visibility.
     */
    public int godCount = 1;

    /**
     * Both main headings take their colour from confige.main_heading_color rather than the color
     * argument, and their typeface is set separately in onCreate. Every other listed view gets the
     * parsed color and the font loaded from assets. Color.parseColor throws
     * IllegalArgumentException on an unparsable string, so a bad confige value stops onCreate
     * here.
     */
    private void headingcolor_font(String color, String fontPath) {
        mainHeading.setTextColor(Color.parseColor(confige.main_heading_color));
        mainHeading2.setTextColor(Color.parseColor(confige.main_heading_color));
        Typeface typeFace = Typeface.createFromAsset(getAssets(), fontPath);
        boysName.setTextColor(Color.parseColor(color));
        boysName.setTypeface(typeFace);
        greetingTitle.setTextColor(Color.parseColor(color));
        greetingTitle.setTypeface(typeFace);
        girlName.setTextColor(Color.parseColor(color));
        girlName.setTypeface(typeFace);
        girlName.setTextColor(Color.parseColor(color));
        girlName.setTypeface(typeFace);
        boysName2.setTextColor(Color.parseColor(color));
        boysName2.setTypeface(typeFace);
        girlName2.setTextColor(Color.parseColor(color));
        girlName2.setTypeface(typeFace);
        mealHeading.setTextColor(Color.parseColor(color));
        mealHeading.setTypeface(typeFace);
        venue.setTextColor(Color.parseColor(color));
        venue.setTypeface(typeFace);
        inviteLine.setTextColor(Color.parseColor(color));
        inviteLine.setTypeface(typeFace);
    }

    /**
     * Same pattern as headingcolor_font for the information texts. invitedPerson receives only the
     * typeface and keeps the text colour from its layout.
     */
    private void infocolor_font(String color, String fontPath) {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), fontPath);
        sonDetail.setTextColor(Color.parseColor(color));
        sonDetail.setTypeface(typeFace);
        okLakhine1.setTextColor(Color.parseColor(color));
        okLakhine1.setTypeface(typeFace);
        okLakhine2.setTextColor(Color.parseColor(color));
        okLakhine2.setTypeface(typeFace);
        okLakhine3.setTextColor(Color.parseColor(color));
        okLakhine3.setTypeface(typeFace);
        daughterDetail.setTextColor(Color.parseColor(color));
        daughterDetail.setTypeface(typeFace);
        bhLabel1.setTextColor(Color.parseColor(color));
        bhLabel1.setTypeface(typeFace);
        bhLabel2.setTextColor(Color.parseColor(color));
        bhLabel2.setTypeface(typeFace);
        address.setTextColor(Color.parseColor(color));
        address.setTypeface(typeFace);
        inviter1.setTextColor(Color.parseColor(color));
        inviter1.setTypeface(typeFace);
        inviter2.setTextColor(Color.parseColor(color));
        inviter2.setTypeface(typeFace);
        inviter3.setTextColor(Color.parseColor(color));
        inviter3.setTypeface(typeFace);
        inviter4.setTextColor(Color.parseColor(color));
        inviter4.setTypeface(typeFace);
        inviterNumber1.setTextColor(Color.parseColor(color));
        inviterNumber1.setTypeface(typeFace);
        inviterNumber2.setTextColor(Color.parseColor(color));
        inviterNumber2.setTypeface(typeFace);
        godName1.setTextColor(Color.parseColor(color));
        godName1.setTypeface(typeFace);
        godName2.setTextColor(Color.parseColor(color));
        godName2.setTypeface(typeFace);
        godName3.setTextColor(Color.parseColor(color));
        godName3.setTypeface(typeFace);
        pageDate.setTextColor(Color.parseColor(color));
        pageDate.setTypeface(typeFace);
        invitedPerson.setTypeface(typeFace);
    }

    /**
     * Applies copy_past.gujarati[i] → copy_past.unicode[i] for each index in ascending order, then
     * passes the result through the second table. String.replace swaps every occurrence, and each
     * pair sees the output of the pairs before it, so reordering the tables can change the result.
     * Both arrays of a pair are indexed together, so unicode must be at least as long as gujarati.
     * A null input throws NullPointerException at the first replace.
     */
    public String Convert_eklg(String convertedString)
    {
        for (int i = 0; i < copy_past.gujarati.length; i = i + 1) {
            convertedString = convertedString.replace(copy_past.gujarati[i], copy_past.unicode[i]);
        }
        return Convert_eklg1(convertedString);
    }
    /**
     * Second substitution pass, using gujarati1/unicode1 with the same index pairing and in-order
     * rules as Convert_eklg. Called directly, it skips the first table.
     */
    public String Convert_eklg1(String convertedString)
    {
        for (int i = 0; i<copy_past.gujarati1.length; i=i+1) {
            convertedString = convertedString.replace(copy_past.gujarati1[i], copy_past.unicode1[i]);
        }
        return convertedString;
    }

    /**
     * Draws the view as it currently is into a new ARGB_8888 bitmap, which uses 4 bytes per pixel
     * (a 1080×1920 page is about 8.3 MB). The view must already be laid out: a width or height of
     * 0 makes Bitmap.createBitmap throw IllegalArgumentException. That is why capture waits on the
     * delayed tasks instead of running inside onCreate.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used when engage_main_preview is started. Whatever result it
        // returns, this rendering screen closes so the user goes back past it.
        if (requestCode == 123) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The two capture tasks belong to this screen: once it is gone they must not capture,
        // dismiss or open engage_main_preview.
        handler.removeCallbacksAndMessages(null);
        // Covers the case where the screen is destroyed before the 2000 ms task has dismissed the
        // dialog.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engagement_preview3);
        Log.e("#activity", "22222");

        // Progress dialog shown while the card pages are rendered
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.wai_progesss);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot close it and interact with the pages while they are
        // being swapped and captured.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Values come from the static confige.bundle, not from this activity's Intent.
        // Bundle.getString returns null for a missing key, and the many .equals calls below would
        // then throw, so every key read here must be present, even if its value is an empty
        // string.
        extras = confige.bundle;
        ringImage1 = findViewById(R.id.ringtone);
        ringImage2 = findViewById(R.id.ringtone2);
        // Glide loads asynchronously and shows ring_demo until confige.ring_image has loaded into
        // both ring views.
        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage1);
        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage2);

        bhLabel1 = findViewById(R.id.bh_1);
        bhLabel2 = findViewById(R.id.bh_2);

        backgroundImage2 = findViewById(R.id.bggg_2);
        backgroundImage1 = findViewById(R.id.bggg);

        pageDate = findViewById(R.id.page_1_date);

        godImage1 = findViewById(R.id.image_1);
        godImage2 = findViewById(R.id.image_2);
        godImage3 = findViewById(R.id.image_3);

        greetingTitle = findViewById(R.id.snehi_shree);

        godName1 = findViewById(R.id.god_name_1);
        godName2 = findViewById(R.id.god_name_2);
        godName3 = findViewById(R.id.god_name_3);

        okLakhine1 = findViewById(R.id.ok_lakhine1);
        okLakhine2 = findViewById(R.id.ok_lakhine2);
        okLakhine3 = findViewById(R.id.ok_lakhine3);

        imageRow1 = findViewById(R.id.image_re_1);
        imageRow2 = findViewById(R.id.image_re_2);
        imageRow3 = findViewById(R.id.image_re_3);

        mainHeading = findViewById(R.id.main_heading);
        mainHeading2 = findViewById(R.id.main_heading2);

        girlName2 = findViewById(R.id.girl_name_2);
        boysName2 = findViewById(R.id.boys_name_2);

        boysName = findViewById(R.id.boys_name);
        girlName = findViewById(R.id.girl_name);
        sonDetail = findViewById(R.id.putra_detail);
        mealHeading = findViewById(R.id.bhojan_heading);
        venue = findViewById(R.id.sthal);
        inviteLine = findViewById(R.id.in_pe);
        daughterDetail = findViewById(R.id.putri_detail);
        invitedPerson = findViewById(R.id.invited_person);
        address = findViewById(R.id.address);

        inviter1 = findViewById(R.id.invi_pers_1);
        inviter2 = findViewById(R.id.invi_pers_2);
        inviter3 = findViewById(R.id.invi_pers_3);
        inviter4 = findViewById(R.id.invi_pers_4);

        inviterNumber1 = findViewById(R.id.invi_pers_num_1);
        inviterNumber2 = findViewById(R.id.invi_pers_num_2);

        mainLayout = findViewById(R.id.ly_main);
        checkLayout = findViewById(R.id.check_re);

        mainLayout2 = findViewById(R.id.ly_main_2);
        checkLayout2 = findViewById(R.id.check_re_2);

        String mainHeadingText = extras.getString("main_heading");

        // Both pages show the same converted heading. The typeface is set a few lines below, from
        // confige.main_heading_font.
        mainHeading.setText(Convert_eklg(mainHeadingText));
        // Only writes the converted form of one fixed sample to the log; nothing on screen depends
        // on it.
        Log.e("Convert",Convert_eklg("સ્"));
        mainHeading2.setText(Convert_eklg(mainHeadingText));

        Typeface typeFace = Typeface.createFromAsset(getAssets(), confige.main_heading_font);
        mainHeading.setTypeface(typeFace);
        mainHeading2.setTypeface(typeFace);

        // A god image value is either a decimal index into engagement_form.god_image_array or a
        // URI string. For example, "5" shows god_image_array[5]. A value such as a content URI
        // makes parseInt throw NumberFormatException, and the catch loads it with setImageURI
        // instead. An index above 27 leaves the layout's default image.
        try {
            int imageId = Integer.parseInt(extras.getString("god_image_1"));
            if (imageId <= 27) {
                godImage1.setImageResource(engagement_form.god_image_array[imageId]);
            }
        } catch (Exception e) {
            godImage1.setImageURI(Uri.parse(extras.getString("god_image_1")));
        }

        godName1.setText(Convert_eklg(extras.getString("god_name_1")));

        // The second and third gods are filled only when their name is non-empty, and each one
        // raises godCount.
        if (!extras.getString("god_name_2").equals("")) {
            godCount = 2;
            godName2.setText(Convert_eklg(extras.getString("god_name_2")));
            try {
                int imageId = Integer.parseInt(extras.getString("god_image_2"));
                if (imageId <= 27) {
                    godImage2.setImageResource(engagement_form.god_image_array[imageId]);
                }
            } catch (Exception e) {
                godImage2.setImageURI(Uri.parse(extras.getString("god_image_2")));
            }
        }

        if (!extras.getString("god_name_3").equals("")) {
            godCount = 3;
            godName3.setText(Convert_eklg(extras.getString("god_name_3")));
            try {
                int imageId = Integer.parseInt(extras.getString("god_image_3"));
                if (imageId <= 27) {
                    godImage3.setImageResource(engagement_form.god_image_array[imageId]);
                }
            } catch (Exception e) {
                godImage3.setImageURI(Uri.parse(extras.getString("god_image_3")));
            }
        }

        // With two gods, the centred row 1 is hidden and the two side rows are used. God 1 is
        // moved into godImage2/godName2 and god 2 into godImage3/godName3, overwriting what the
        // god-2 block set above. The padding values are in pixels and push the pair 40 px in from
        // each outer edge with 20 px below.
        if (godCount == 2) {
            imageRow1.setVisibility(View.GONE);
            imageRow2.setVisibility(View.VISIBLE);
            imageRow3.setVisibility(View.VISIBLE);
            imageRow2.setPadding(40, 0, 0, 20);
            imageRow3.setPadding(0, 0, 40, 20);

            try {
                int imageId = Integer.parseInt(extras.getString("god_image_1"));
                if (imageId <= 27) {
                    godImage2.setImageResource(engagement_form.god_image_array[imageId]);
                }
            } catch (Exception e) {
                godImage2.setImageURI(Uri.parse(extras.getString("god_image_1")));
            }

            godName2.setText(Convert_eklg(extras.getString("god_name_1")));

            try {
                int imageId = Integer.parseInt(extras.getString("god_image_2"));
                if (imageId <= 27) {
                    godImage3.setImageResource(engagement_form.god_image_array[imageId]);
                }
            } catch (Exception e) {
                godImage3.setImageURI(Uri.parse(extras.getString("god_image_2")));
            }

            godName3.setText(Convert_eklg(extras.getString("god_name_2")));
        } else if (godCount == 1) {
            imageRow1.setPadding(0, 50, 0, 0);
            imageRow1.setVisibility(View.VISIBLE);
            imageRow2.setVisibility(View.GONE);
            imageRow3.setVisibility(View.GONE);
        }

        // The month arrives as a two-digit code in Gujarati digits, "૦૧" through "૧૨", and is
        // mapped to the Gujarati month name. Any other value leaves monthName empty, and the date
        // line is then built with a blank month.
        String monthCode = extras.getString("engagement_month_spinner");
        String monthName = "";
        if (monthCode.equals("૦૧")) {
            monthName = "જાન્યુઆરી";
        } else if (monthCode.equals("૦૨")) {
            monthName = "ફેબ્રુઆરી";
        } else if (monthCode.equals("૦૩")) {
            monthName = "માર્ચ";
        } else if (monthCode.equals("૦૪")) {
            monthName = "એપ્રિલ";
        } else if (monthCode.equals("૦૫")) {
            monthName = "મે";
        } else if (monthCode.equals("૦૬")) {
            monthName = "જૂન";
        } else if (monthCode.equals("૦૭")) {
            monthName = "જુલાઈ";
        } else if (monthCode.equals("૦૮")) {
            monthName = "ઑગસ્ટ";
        } else if (monthCode.equals("૦૯")) {
            monthName = "સપ્ટેમ્બર";
        } else if (monthCode.equals("૧૦")) {
            monthName = "ઑક્ટોબર";
        } else if (monthCode.equals("૧૧")) {
            monthName = "નવેમ્બર";
        } else if (monthCode.equals("૧૨")) {
            monthName = "ડિસેમ્બર";
        }

        // Builds "<weekday>, <day> <month>. <year>" before conversion. For example, day "૧૫" with
        // month code "૦૩" yields "<weekday>, ૧૫ માર્ચ. <year>".
        pageDate.setText(Convert_eklg(extras.getString("tithi_var_spinner") + ", " + extras.getString("engagement_date_spinner") + " " + monthName + ". " + extras.getString("engagement_year_spinner")));

        // A trailing space is added before conversion, so the substitution tables also see the
        // space.
        boysName.setText(Convert_eklg(extras.getString("putra_name") + " "));
        boysName2.setText(Convert_eklg(extras.getString("putra_name") + " "));

        girlName.setText(Convert_eklg(extras.getString("putri_name") + " "));
        girlName2.setText(Convert_eklg(extras.getString("putri_name") + " "));

        String sonSuffix, daughterSuffix;

        // The joining word is "ના" only when the spinner value equals "સુપુત્ર" and "ની" for any
        // other value. daughterSuffix below applies the same test to putri_spinner.
        if (extras.getString("putra_spinner").equals("સુપુત્ર")) {
            sonSuffix = " ના " + extras.getString("putra_spinner");
        } else {
            sonSuffix = " ની " + extras.getString("putra_spinner");
        }

        if (extras.getString("putri_spinner").equals("સુપુત્ર")) {
            daughterSuffix = " ના " + extras.getString("putri_spinner");
        } else {
            daughterSuffix = " ની " + extras.getString("putri_spinner");
        }

        // A non-empty city adds "(હાલ <city>)" after the village name; otherwise only the village
        // is shown. The whole multi-line sentence is converted in one call, so the fixed Gujarati
        // words pass through the tables too.
        if (!extras.getString("putra_city_name").equals("")) {
            sonDetail.setText(Convert_eklg(extras.getString("edit_invite_headng") + "\n" + "અમારા " + extras.getString("edit_god_spinner") + " " + extras.getString("god_name_2_1") + " ની અસીમ કૃપાથી" + "\n" + extras.getString("putra_village_name") + " નિવાસી (હાલ " + extras.getString("putra_city_name") + ")" + "\n" + extras.getString("putra_mom_name_spinner") + " " + extras.getString("putra_mom_name") + " તથા " + extras.getString("putra_dad_name_spinner") + " " + extras.getString("putra_dad_name") + sonSuffix));
            Log.e("#ccc",Convert_eklg(extras.getString("god_name_2_1")));
            Log.e("#ccc1",extras.getString("god_name_2_1"));
        } else {
            sonDetail.setText(Convert_eklg(extras.getString("edit_invite_headng") + "\n" + "અમારા " + extras.getString("edit_god_spinner") + " " + extras.getString("god_name_2_1") + " ની અસીમ કૃપાથી" + "\n" + extras.getString("putra_village_name") + " નિવાસી " + "\n" + extras.getString("putra_mom_name_spinner") + " " + extras.getString("putra_mom_name") + " તથા " + extras.getString("putra_dad_name_spinner") + " " + extras.getString("putra_dad_name") + sonSuffix));
        }

        // Besides the family line, this sentence carries the full ceremony date and time. The
        // numeric date uses the raw month code, not monthName, for example ૧૫/૦૩/<year>. The two
        // branches differ only in the city part and a space inside one fixed word.
        if (!extras.getString("putri_city_name").equals("")) {
            daughterDetail.setText(Convert_eklg(extras.getString("putri_village_name") + " નિવાસી (હાલ " + extras.getString("putri_city_name") + ")" + "\n" + extras.getString("putri_mom_name_spinner") + " " + extras.getString("putri_mom_name") + " તથા " + extras.getString("putri_dad_name_spinner") + " " + extras.getString("putri_dad_name") + daughterSuffix + " સાથે સવંત " + extras.getString("tithi_year_spinner") + " ના " + extras.getString("tithi_month_spinner") + " " + extras.getString("tithi_sud_spinner") + " " + extras.getString("tithi_tithi_spinner") + " ને " + extras.getString("tithi_var_spinner") + " તા. " + extras.getString("engagement_date_spinner") + "/" + extras.getString("engagement_month_spinner") + "/" + extras.getString("engagement_year_spinner") + "ના શુભ દિવસે " + extras.getString("engagement_time_word_spinner") + " " + extras.getString("engagement_time_hour_spinner") + ":" + extras.getString("engagement_time_minute_spinner") + " કલાકે રાખેલ છે તો આ શુભપ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે."));
        } else {
            daughterDetail.setText(Convert_eklg(extras.getString("putri_village_name") + " નિવાસી " + "\n" + extras.getString("putri_mom_name_spinner") + " " + extras.getString("putri_mom_name") + " તથા " + extras.getString("putri_dad_name_spinner") + " " + extras.getString("putri_dad_name") + daughterSuffix + " સાથે સવંત " + extras.getString("tithi_year_spinner") + " ના " + extras.getString("tithi_month_spinner") + " " + extras.getString("tithi_sud_spinner") + " " + extras.getString("tithi_tithi_spinner") + " ને " + extras.getString("tithi_var_spinner") + " તા. " + extras.getString("engagement_date_spinner") + "/" + extras.getString("engagement_month_spinner") + "/" + extras.getString("engagement_year_spinner") + "ના શુભ દિવસે " + extras.getString("engagement_time_word_spinner") + " " + extras.getString("engagement_time_hour_spinner") + ":" + extras.getString("engagement_time_minute_spinner") + " કલાકે રાખેલ છે તો આ શુભ પ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે."));
        }

        // The "એક પણ નહી" choice hides the meal heading. Otherwise the "&& " and " &&" markers are
        // added outside Convert_eklg, so they are never substituted.
        if (extras.getString("bhojan_heading").equals("એક પણ નહી")) {
            mealHeading.setVisibility(View.GONE);
        } else {
            mealHeading.setText("&& " + Convert_eklg(extras.getString("bhojan_heading")) + " &&");
        }

        // These fixed strings, and bhLabel1 below, are set as they stand without passing through
        // Convert_eklg, unlike the user-entered texts around them.
        venue.setText("&& NtwCt m:tG &&");
        inviteLine.setText("&& ltebtk*tf &&");

        invitedPerson.setText("  " + Convert_eklg(extras.getString("invitation_spinner")) + "  ");
        address.setText(Convert_eklg(extras.getString("address_spinner")));

        bhLabel1.setText("yt NtwCt vt{mtkdtu ytvt`e");
        bhLabel2.setText(Convert_eklg("પધારશોજી"));

        // The first inviter name and first number are always set. Names 2–4 and number 2 are set
        // and made visible only when non-empty; otherwise they keep the visibility from the layout
        // file.
        inviter1.setText(Convert_eklg(extras.getString("invitation_person_name1")));
        if (!extras.getString("invitation_person_name2").equals("")) {
            inviter2.setText(Convert_eklg(extras.getString("invitation_person_name2")));
            inviter2.setVisibility(View.VISIBLE);
        }
        if (!extras.getString("invitation_person_name3").equals("")) {
            inviter3.setText(Convert_eklg(extras.getString("invitation_person_name3")));
            inviter3.setVisibility(View.VISIBLE);
        }
        if (!extras.getString("invitation_person_name4").equals("")) {
            inviter4.setText(Convert_eklg(extras.getString("invitation_person_name4")));
            inviter4.setVisibility(View.VISIBLE);
        }
        inviterNumber1.setText(Convert_eklg(extras.getString("invitation_person_number1")));
        if (!extras.getString("invitation_person_number2").equals("")) {
            inviterNumber2.setText(Convert_eklg(extras.getString("invitation_person_number2")));
            inviterNumber2.setVisibility(View.VISIBLE);
        }

        // Run after all texts are set, so every bound view gets its colour and font before the
        // first capture at 1000 ms.
        headingcolor_font(confige.heading_color, confige.heading_font);
        infocolor_font(confige.info_color, confige.info_font);

        // Page one must be the visible page when the first task runs, because only a shown,
        // laid-out view draws meaningful content into the bitmap.
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout2.setVisibility(View.GONE);

        // Both delays count from this point in onCreate. At 1000 ms, page one is captured into
        // engage_main_preview.first. Page two is then made visible, so it is laid out during the
        // following second, before its own capture.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                engage_main_preview.first = loadBitmapFromView(mainLayout);
                mainLayout.setVisibility(View.GONE);
                mainLayout2.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // At 2000 ms, the dialog is dismissed and page two is captured into
        // engage_main_preview.second. The preview screen is then started with request code 123,
        // which onActivityResult checks. The file name joins the two names with an underscore; for
        // example, putra_name "A" and putri_name "B" give "A_B".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                engage_main_preview.second = loadBitmapFromView(mainLayout2);
                Intent intent = new Intent(engagement_preview3.this, engage_main_preview.class);
                intent.putExtra("edit_location_link", extras.getString("edit_location_link"));
                intent.putExtra("file_name", extras.getString("putra_name") +"_" +extras.getString("putri_name") );
                startActivityForResult(intent, 123);
            }
        }, 2000);
    }
}
