/*
 * Fills a two-page engagement invitation from the values in confige.bundle, draws both pages into
 * bitmaps and opens engage_main_preview to show them. onCreate finds the views, passes each user
 * string through Convert_eklg, picks the god image layout from how many god names are filled,
 * builds the date and family paragraphs, and then applies colors and fonts from confige. Two
 * main-looper tasks capture page one at 1000 ms and page two at 2000 ms, swapping which page is
 * visible in between. The bitmaps go to engage_main_preview through its static fields, and that
 * screen's return under request code 123 closes this one.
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

public class engagement_preview extends AppCompatActivity {

    /**
     * mainLayout1 and mainLayout2 are the two invitation pages. Only one is visible at a time, so
     * each is drawn into its own bitmap.
     */
    public RelativeLayout mainLayout2, checkLayout1, checkLayout2, mainLayout1;

    //GOD IMAGE
    public ImageView godImage1, godImage2, godImage3, background2, background;
    /**
     * Counts the god slots in use. It stays 1 unless god_name_2 or god_name_3 is non-empty, and
     * the later check wins, so a filled god_name_3 gives 3 even when god_name_2 is empty.
     */
    public int godCount = 1;
    public LinearLayout imageRow1, imageRow2, imageRow3;
    public TextView dateText, invitedPerson, address, bhLabel1, bhLabel2, mainHeading1, mainHeading2;
    public Dialog waitDialog;
    /**
     * Bound to the main looper, so the delayed capture tasks run on the UI thread, where views may
     * be drawn and changed. onDestroy clears its pending tasks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public TextView okLakhine1, okLakhine2, okLakhine3, boysName1, boysName2, girlName2, girlName1, putraDetail, bhojanHeading, venue, inPe, putriDetail, godName1, godName2, godName3, inviPerson1,
            inviPerson2, inviPerson3, inviPerson4, inviPersonNumber1, inviPersonNumber2;

    /**
     * The same object as confige.bundle, assigned in onCreate. Every text and image choice below
     * is read from it by key.
     */
    public Bundle extras;


    public ImageView ringImage1, ringImage2;

    // change color font
    private void headingcolor_font(String color, String fontLang) {
        // Both main headings always take confige.main_heading_color, not the color argument. Their
        // typeface is set in onCreate from confige.main_heading_font.
        mainHeading1.setTextColor(Color.parseColor(confige.main_heading_color));
        mainHeading2.setTextColor(Color.parseColor(confige.main_heading_color));

        // Loaded once from the given assets path and shared by every view below. A path not
        // present in assets makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontLang);

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, so the color argument must be in such a form.
        boysName1.setTextColor(Color.parseColor(color));
        boysName1.setTypeface(typeface);
        girlName1.setTextColor(Color.parseColor(color));
        girlName1.setTypeface(typeface);
        girlName1.setTextColor(Color.parseColor(color));
        girlName1.setTypeface(typeface);

        boysName2.setTextColor(Color.parseColor(color));
        boysName2.setTypeface(typeface);
        girlName2.setTextColor(Color.parseColor(color));
        girlName2.setTypeface(typeface);
        bhojanHeading.setTextColor(Color.parseColor(color));
        bhojanHeading.setTypeface(typeface);
        venue.setTextColor(Color.parseColor(color));
        venue.setTypeface(typeface);
        inPe.setTextColor(Color.parseColor(color));
        inPe.setTypeface(typeface);
    }

    /**
     * Applies the info color and typeface to the body paragraphs, god names, invitees and phone
     * numbers. It also fills okLakhine1 and okLakhine3 with converted fixed text. invitedPerson
     * gets only the typeface and keeps the color from its layout.
     */
    private void infocolor_font(String color, String fontLang) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontLang);

        putraDetail.setTextColor(Color.parseColor(color));
        putraDetail.setTypeface(typeface);

        putriDetail.setTextColor(Color.parseColor(color));
        putriDetail.setTypeface(typeface);
        putriDetail.setTextColor(Color.parseColor(color));
        putriDetail.setTypeface(typeface);

        bhLabel1.setTextColor(Color.parseColor(color));
        bhLabel1.setTypeface(typeface);


        bhLabel2.setTextColor(Color.parseColor(color));
        bhLabel2.setTypeface(typeface);

        address.setTextColor(Color.parseColor(color));
        address.setTypeface(typeface);
        inviPerson1.setTextColor(Color.parseColor(color));
        inviPerson1.setTypeface(typeface);
        inviPerson2.setTextColor(Color.parseColor(color));
        inviPerson2.setTypeface(typeface);
        inviPerson3.setTextColor(Color.parseColor(color));
        inviPerson3.setTypeface(typeface);
        inviPerson4.setTextColor(Color.parseColor(color));
        inviPerson4.setTypeface(typeface);

        inviPersonNumber1.setTextColor(Color.parseColor(color));
        inviPersonNumber1.setTypeface(typeface);
        inviPersonNumber2.setTextColor(Color.parseColor(color));
        inviPersonNumber2.setTypeface(typeface);

        godName1.setTextColor(Color.parseColor(color));
        godName1.setTypeface(typeface);
        godName2.setTextColor(Color.parseColor(color));
        godName2.setTypeface(typeface);
        godName3.setTextColor(Color.parseColor(color));
        godName3.setTypeface(typeface);
        // These two labels get their text only here, so it appears only after onCreate has called
        // this method.
        okLakhine1.setText(Convert_eklg("ftzo bt\u00c9gtt vtAe"));
        okLakhine3.setText(Convert_eklg("jtFteltu bttufjttu"));
        okLakhine1.setTextColor(Color.parseColor(color));
        okLakhine1.setTypeface(typeface);
        okLakhine2.setTextColor(Color.parseColor(color));
        okLakhine2.setTypeface(typeface);
        okLakhine3.setTextColor(Color.parseColor(color));
        okLakhine3.setTypeface(typeface);
        dateText.setTextColor(Color.parseColor(color));
        dateText.setTypeface(typeface);
        invitedPerson.setTypeface(typeface);

    }

    // convert text with the copy_past mapping tables
    public String Convert_eklg(String input) {
        // Replaces every occurrence of copy_past.gujarati[i] with copy_past.unicode[i], one pair
        // at a time in array order, then passes the result to Convert_eklg1 for the second table
        // pair. Order matters, because text produced by an early pair can be matched again by a
        // later pair. copy_past.unicode must be at least as long as copy_past.gujarati.
        int i = 0;
        while (true) {
            if (i < copy_past.gujarati.length) {
                input = input.replace(copy_past.gujarati[i], copy_past.unicode[i]);
                i++;
            } else {
                return Convert_eklg1(input);

            }
        }
    }

    /**
     * Second pass with the gujarati1 and unicode1 tables, using the same pairing and order rules.
     * An empty gujarati1 table returns the input unchanged.
     */
    public String Convert_eklg1(String input1) {
        int i = 0;
        while (true) {
            if (i < copy_past.gujarati1.length) {
                input1 = input1.replace(copy_past.gujarati1[i], copy_past.unicode1[i]);
                i++;
            } else {
                return input1;
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, four bytes per pixel, so a
     * 1080 by 1920 page takes 8,294,400 bytes. createBitmap throws when the width or height is
     * zero, so the view must already be laid out. This is why onCreate only captures from delayed
     * tasks.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 123 is the request code used when engage_main_preview is started, so that screen's
        // return closes this one whatever its result code.
        if (requestCode == 123) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // The two capture tasks belong to this screen: once it is gone they must not capture,
        // dismiss or open engage_main_preview.
        handler.removeCallbacksAndMessages(null);
        // Dismissing here also covers a screen that closes before the 2000 ms task has dismissed
        // the dialog.
        waitDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engagement_preview);
        Log.e("#activity", "11111");

        // The non-cancelable dialog covers the screen while both pages are laid out and captured.
        // It is dismissed in the 2000 ms task, or with the screen.
        waitDialog = new Dialog(this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitDialog.setContentView(R.layout.wai_progesss);
        // A transparent window background, so only the wai_progesss layout is drawn over the
        // screen.
        waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        waitDialog.setCancelable(false);
        waitDialog.show();

        // Taken from a static in confige, not from the Intent, so it must be filled before this
        // screen starts. Each getString below reads from it.
        extras = confige.bundle;

        ringImage1 = findViewById(R.id.ringtone);
        ringImage2 = findViewById(R.id.ringtone2);

        // Glide loads confige.ring_image asynchronously and shows ring_demo until the image
        // arrives. The captures record whichever image is on screen at that moment.
        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage1);


        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage2);


        bhLabel1 = findViewById(R.id.bh_1);
        bhLabel2 = findViewById(R.id.bh_2);
        background2 = findViewById(R.id.bggg_2);
        background = findViewById(R.id.bggg);


        dateText = findViewById(R.id.page_1_date);
        godImage1 = findViewById(R.id.image_1);
        godImage2 = findViewById(R.id.image_2);
        godImage3 = findViewById(R.id.image_3);
        okLakhine1 = findViewById(R.id.ok_lakhine);
        okLakhine2 = findViewById(R.id.ok_lakhine2);
        okLakhine3 = findViewById(R.id.ok_lakhine3);

        godName1 = findViewById(R.id.god_name_1);
        godName2 = findViewById(R.id.god_name_2);
        godName3 = findViewById(R.id.god_name_3);
        imageRow1 = findViewById(R.id.image_re_1);
        imageRow2 = findViewById(R.id.image_re_2);
        imageRow3 = findViewById(R.id.image_re_3);
        mainHeading1 = findViewById(R.id.main_heading);
        mainHeading2 = findViewById(R.id.main_heading2);
        girlName2 = findViewById(R.id.girl_name_2);
        boysName2 = findViewById(R.id.boys_name_2);
        boysName1 = findViewById(R.id.boys_name);
        girlName1 = findViewById(R.id.girl_name);
        putraDetail = findViewById(R.id.putra_detail);
        bhojanHeading = findViewById(R.id.bhojan_heading);
        venue = findViewById(R.id.sthal);
        inPe = findViewById(R.id.in_pe);
        putriDetail = findViewById(R.id.putri_detail);
        invitedPerson = findViewById(R.id.invited_person);
        address = findViewById(R.id.address);
        inviPerson1 = findViewById(R.id.invi_pers_1);
        inviPerson2 = findViewById(R.id.invi_pers_2);
        inviPerson3 = findViewById(R.id.invi_pers_3);
        inviPerson4 = findViewById(R.id.invi_pers_4);
        inviPersonNumber1 = findViewById(R.id.invi_pers_num_1);
        inviPersonNumber2 = findViewById(R.id.invi_pers_num_2);
        mainLayout1 = findViewById(R.id.ly_main);
        checkLayout1 = findViewById(R.id.check_re);
        mainLayout2 = findViewById(R.id.ly_main_2);
        checkLayout2 = findViewById(R.id.check_re_2);
        String mainHeadingStr = extras.getString("main_heading");
        // Both pages carry the same converted heading.
        mainHeading1.setText(Convert_eklg(mainHeadingStr));

        Log.e("Convert", Convert_eklg("સ્"));

        mainHeading2.setText(Convert_eklg(mainHeadingStr));

        Typeface typeface = Typeface.createFromAsset(getAssets(), confige.main_heading_font);
        mainHeading1.setTypeface(typeface);
        mainHeading2.setTypeface(typeface);

        // god_image_1 holds either an index into engagement_form.god_image_array or a URI string.
        // A number up to 27 picks a drawable, so "5" selects god_image_array[5]. A number above 27
        // leaves the layout's image. Text that is not a number throws NumberFormatException and is
        // loaded as a URI instead.
        try {
            int imageId = Integer.parseInt(extras.getString("god_image_1"));
            if (imageId <= 27) {
                godImage1.setImageResource(engagement_form.god_image_array[imageId]);
            }
        } catch (Exception e) {
            godImage1.setImageURI(Uri.parse(extras.getString("god_image_1")));
        }

        godName1.setText(Convert_eklg(extras.getString("god_name_1")));
        // GOD 2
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
        // GOD 3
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
        // With two gods, the centered row 1 is hidden and gods 1 and 2 move into the side-by-side
        // slots 2 and 3, overwriting what the god 2 block put in slot 2. Example: names A and B
        // with the third empty give godCount 2, so slot 2 shows A and slot 3 shows B. With three
        // gods neither branch runs, and row visibility stays as the layout sets it.
        if (godCount == 2) {
            imageRow1.setVisibility(View.GONE);
            imageRow2.setVisibility(View.VISIBLE);
            imageRow3.setVisibility(View.VISIBLE);
            // Padding is in pixels, not dp: 40 on each slot's outer side and 20 below.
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
            //GOD3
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
            // With one god, only row 1 shows, pushed down 50 pixels.
            imageRow1.setPadding(0, 50, 0, 0);
            imageRow1.setVisibility(View.VISIBLE);
            imageRow2.setVisibility(View.GONE);
            imageRow3.setVisibility(View.GONE);
        }

        String monthName = "";
        String monthCode = extras.getString("engagement_month_spinner");
        // The month arrives as two Gujarati digits, "૦૧" to "૧૨". Any other value leaves
        // monthName empty. A null value throws in the switch.
        switch (monthCode) {
            case "૦૧":
                monthName = "જાન્યુઆરી";
                break;
            case "૦૨":
                monthName = "ફેબ્રુઆરી";
                break;
            case "૦૩":
                monthName = "માર્ચ";
                break;
            case "૦૪":
                monthName = "એપ્રિલ";
                break;
            case "૦૫":
                monthName = "મે";
                break;
            case "૦૬":
                monthName = "જૂન";
                break;
            case "૦૭":
                monthName = "જુલાઈ";
                break;
            case "૦૮":
                monthName = "\u0a91ગસ્ટ";
                break;
            case "૦૯":
                monthName = "સપ્ટેમ્બર";
                break;
            case "૧૦":
                monthName = "\u0a91ક્ટોબર";
                break;
            case "૧૧":
                monthName = "નવેમ્બર";
                break;
            case "૧૨":
                monthName = "ડિસેમ્બર";
                break;

        }
        // Joins the weekday spinner, the day, the month name and the year before one conversion.
        // For example, month "૦૩" puts માર્ચ between the day and the year, giving the form
        // "weekday, day month. year". An unmatched month code leaves a double space there.
        String dateLine = extras.getString("tithi_var_spinner")+", " + extras.getString("engagement_date_spinner") + " " + monthName + ". " + extras.getString("engagement_year_spinner");

        dateText.setText(Convert_eklg(dateLine));
        //============BOYS NAME===============================================
        boysName1.setText(Convert_eklg(extras.getString("putra_name") + " "));
        boysName2.setText(Convert_eklg(extras.getString("putra_name") + " "));
        girlName1.setText(Convert_eklg(extras.getString("putri_name") + " "));
        girlName2.setText(Convert_eklg(extras.getString("putri_name") + " "));
        String sonSuffix = "";

        // The connective before the spinner value is ના when putra_spinner equals સુપુત્ર, and ની
        // for any other value. The result starts with a space so it can be appended straight after
        // the father's name.
        if (extras.getString("putra_spinner").equals("સુપુત્ર")) {
            sonSuffix = " " + "ના" + " " + extras.getString("putra_spinner");
        } else {
            sonSuffix = " " + "ની" + " " + extras.getString("putra_spinner");
        }
        String daughterSuffix = "";
        // The daughter's suffix tests putri_spinner against the same word as the son's check,
        // choosing ના on a match and ની otherwise.
        if (extras.getString("putri_spinner").equals("સુપુત્ર")) {
            daughterSuffix = " " + "ના" + " " + extras.getString("putri_spinner");
        } else {
            daughterSuffix = " " + "ની" + " " + extras.getString("putri_spinner");
        }
        // With a city name, the village line adds the current city in parentheses. With an empty
        // one, the line ends after નિવાસી. Both branches build the same three-line greeting,
        // blessing and parents block, ending with sonSuffix.
        if (!extras.getString("putra_city_name").equals("")) {
            putraDetail.setText(Convert_eklg(

                    extras.getString("edit_invite_headng") + " " + "અમારા" + " " + extras.getString("edit_god_spinner") + "\n"
                            + " " + extras.getString("god_name_2_1") + " " + "ની" + " " + "અસીમ" + " " + "કૃપાથી" + "\n" + extras.getString("putra_village_name") + " નિવાસી (હાલ " + extras.getString("putra_city_name") + ")"
                            + "\n" + extras.getString("putra_mom_name_spinner") + " " + extras.getString("putra_mom_name") + " " + "તથા" + " " + extras.getString("putra_dad_name_spinner") + " " + extras.getString("putra_dad_name") + sonSuffix

            ));
            Log.e("#ccc", Convert_eklg(extras.getString("god_name_2_1")));
            Log.e("#ccc1", extras.getString("god_name_2_1"));


        } else {
            putraDetail.setText(Convert_eklg(
                    extras.getString("edit_invite_headng") + " " + "અમારા" + " " + extras.getString("edit_god_spinner") + "\n"
                            + " " + extras.getString("god_name_2_1") + " " + "ની" + " " + "અસીમ" + " " + "કૃપાથી" + "\n" + extras.getString("putra_village_name") + " નિવાસી "
                            + "\n" + extras.getString("putra_mom_name_spinner") + " " + extras.getString("putra_mom_name") + " " + "તથા" + " " + extras.getString("putra_dad_name_spinner") + " " + extras.getString("putra_dad_name") + sonSuffix
            ));


        }
        // Follows the same city rule as the son's paragraph. This one also carries the samvat
        // tithi, the date as day/month/year using the raw month code, and the hour:minute time
        // after its word prefix, all joined before a single conversion.
        if (!extras.getString("putri_city_name").equals("")) {
            putriDetail.setText(Convert_eklg(
                    extras.getString("putri_village_name") + " નિવાસી (હાલ " + extras.getString("putri_city_name") + ")"
                            + "\n" + extras.getString("putri_mom_name_spinner") + " " + extras.getString("putri_mom_name") + " " + "તથા" + " " + extras.getString("putri_dad_name_spinner") + " " + extras.getString("putri_dad_name") + daughterSuffix + " " + "સાથે સવંત" + " " + extras.getString("tithi_year_spinner")
                            + " " + "ના" + " " + extras.getString("tithi_month_spinner") + " " + extras.getString("tithi_sud_spinner") + " " + extras.getString("tithi_tithi_spinner") + " " + "ને" + " " + extras.getString("tithi_var_spinner") + " તા. " + extras.getString("engagement_date_spinner") + "/" + extras.getString("engagement_month_spinner") + "/" + extras.getString("engagement_year_spinner")
                            + "ના" + " " + "શુભ દિવસે" + " " + extras.getString("engagement_time_word_spinner") + " " + extras.getString("engagement_time_hour_spinner") + ":" + extras.getString("engagement_time_minute_spinner") + " " + "કલાકે રાખેલ છે"
                            + " " + "તો આ શુભપ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે.")
            );
        } else {
            putriDetail.setText(Convert_eklg(
                    extras.getString("putri_village_name") + " નિવાસી "
                            + "\n" + extras.getString("putri_mom_name_spinner") + " " + extras.getString("putri_mom_name") + " " + "તથા" + " " + extras.getString("putri_dad_name_spinner") + " " + extras.getString("putri_dad_name") + daughterSuffix + " " + "સાથે સવંત" + " " + extras.getString("tithi_year_spinner")
                            + " " + "ના" + " " + extras.getString("tithi_month_spinner") + " " + extras.getString("tithi_sud_spinner") + " " + extras.getString("tithi_tithi_spinner") + " " + "ને" + " " + extras.getString("tithi_var_spinner") + " તા. " + extras.getString("engagement_date_spinner") + "/" + extras.getString("engagement_month_spinner") + "/" + extras.getString("engagement_year_spinner")
                            + "ના" + " " + "શુભ દિવસે" + " " + extras.getString("engagement_time_word_spinner") + " " + extras.getString("engagement_time_hour_spinner") + ":" + extras.getString("engagement_time_minute_spinner") + " " + "કલાકે રાખેલ છે"
                            + " " + "તો આ શુભ પ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે.")
            );

        }
        // When the none option is chosen for bhojan_heading, the heading view is hidden instead of
        // showing text.
        if (extras.getString("bhojan_heading").equals("એક પણ નહી")) {
            bhojanHeading.setVisibility(View.GONE);
        } else {
            bhojanHeading.setText(Convert_eklg(extras.getString("bhojan_heading")));
        }

        venue.setText("NtwCt m:tG");
        inPe.setText("ltebtk*tf");
        // Two spaces pad each side of the converted invitation text.
        invitedPerson.setText("  " + Convert_eklg(extras.getString("invitation_spinner")) + "  ");
        address.setText(Convert_eklg(extras.getString("address_spinner")));
        bhLabel1.setText("yt NtwCt vt{mtkdtu ytvt`e");
        bhLabel2.setText(Convert_eklg("પધારશોજી"));
        inviPerson1.setText(Convert_eklg(extras.getString("invitation_person_name1")));
        // Invitees 2 to 4 are filled and made visible only when non-empty. Otherwise their
        // visibility stays as the layout sets it.
        if (!extras.getString("invitation_person_name2").equals("")) {
            inviPerson2.setText(Convert_eklg(extras.getString("invitation_person_name2")));
            inviPerson2.setVisibility(View.VISIBLE);
        }
        if (!extras.getString("invitation_person_name3").equals("")) {
            inviPerson3.setText(Convert_eklg(extras.getString("invitation_person_name3")));
            inviPerson3.setVisibility(View.VISIBLE);
        }
        if (!extras.getString("invitation_person_name4").equals("")) {
            String name4 = extras.getString("invitation_person_name4");
            inviPerson4.setText(Convert_eklg(name4));
            Log.e("#invite_person_4", Convert_eklg(name4));
            inviPerson4.setVisibility(View.VISIBLE);
        }
        // Both phone numbers share one view. When a second number is present, the view shows both,
        // each converted separately and joined by " , ".
        inviPersonNumber1.setText(Convert_eklg(extras.getString("invitation_person_number1")));
        if (!extras.getString("invitation_person_number2").equals("")) {
            inviPersonNumber1.setText(Convert_eklg(extras.getString("invitation_person_number1")) + " , " + Convert_eklg(extras.getString("invitation_person_number2")));

        }
        // Runs after all texts are set and all views are found, since both methods style these
        // views directly and infocolor_font also sets two labels' text.
        headingcolor_font(confige.heading_color, confige.heading_font);
        infocolor_font(confige.info_color, confige.info_font);

        // Page one alone is made visible first, so it is laid out and drawn on its own.
        mainLayout1.setVisibility(View.VISIBLE);
        mainLayout2.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Captured one second after onCreate. Page two is then swapped in, so it gets its
                // own layout pass before the 2000 ms capture, since a GONE view has no size.
                engage_main_preview.first = loadBitmapFromView(mainLayout1);
                mainLayout1.setVisibility(View.GONE);
                mainLayout2.setVisibility(View.VISIBLE);
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is its own window, so dismissing it before the capture does not
                // change what is drawn into the page bitmap.
                waitDialog.dismiss();
                // Both bitmaps reach engage_main_preview through its static fields first and
                // second, not through the Intent. Only the location link and a file name go as
                // extras, so putra_name "A" and putri_name "B" give file_name "A_B".
                engage_main_preview.second = loadBitmapFromView(mainLayout2);
                Intent intent = new Intent(engagement_preview.this, engage_main_preview.class);
                intent.putExtra("edit_location_link", extras.getString("edit_location_link"));
                intent.putExtra("file_name", extras.getString("putra_name") + "_" + extras.getString("putri_name"));
                // Request code 123 routes the return to onActivityResult, which then finishes this
                // screen.
                startActivityForResult(intent, 123);
            }
        }, 2000);
    }
}
