/*
 * Builds a two-page engagement invitation from the values in confige.bundle, draws each page into
 * a bitmap and hands both to engage_main_preview. onCreate binds the views, runs every user string
 * through Convert_eklg, which rewrites it with the copy_past tables, lays out one to three god
 * images, and then sets colors and fonts through headingcolor_font and infocolor_font. Two
 * main-thread tasks, posted 1000 ms and 2000 ms after creation, draw mainLayout and then
 * mainLayout2 into static fields of engage_main_preview while a progress dialog covers the page
 * switch. The screen closes when the preview it opened returns with request code 123, and
 * onDestroy drops any tasks still pending.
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
 * Its view fields are assigned only in onCreate, so every helper below assumes onCreate has
 * already bound them.
 */
public class engagement_preview2 extends AppCompatActivity {
    public ImageView image1,image2,image3,background2,background1;
    public ImageView ringImage1,ringImage2;

    public TextView heading1,heading2;
    public Bundle bundle;
    public TextView boysName,boysName2,girlName2,girlName,putraDetail,bhojanHeading,venue,inPe,putriDetail,invitedPerson,address;
    public TextView inviPerson1,inviPerson2,inviPerson3,inviPerson4,inviPersonNum1,inviPersonNum2;
    public TextView mainHeading,mainHeading2,dateText;
    public RelativeLayout mainLayout,checkLayout,mainLayout2,checkLayout2;
    /**
     * Starts at 1 and is raised to 2 or 3 by non-empty god_name_2 or god_name_3; onCreate then
     * uses it to choose which image rows are shown.
     */
    public int godCount = 1;
    public TextView godName1,godName2,godName3;
    public TextView okLakhine1,okLakhine2,okLakhine3;
    /**
     * Shown in onCreate and dismissed either by the 2000 ms task or in onDestroy, whichever runs
     * first.
     */
    public Dialog progressDialog;
    /**
     * Bound to the main looper, so the posted capture tasks run on the UI thread, where views may
     * be drawn and hidden.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LinearLayout imageRow1,imageRow2,imageRow3;

    /**
     * Sets the color and font for the names and section headings on both pages; text_color and
     * font_dir come from confige, and an unparseable color string makes Color.parseColor throw.
     */
    private void headingcolor_font(String text_color,String font_dir){
        // Both main headings take confige.main_heading_color rather than text_color, and they keep
        // the typeface onCreate gave them.
        mainHeading.setTextColor(Color.parseColor(confige.main_heading_color));
        mainHeading2.setTextColor(Color.parseColor(confige.main_heading_color));
        // One typeface is loaded from assets and shared by every view below; a missing asset path
        // makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(),font_dir);

        boysName.setTextColor(Color.parseColor(text_color));
        boysName.setTypeface(typeface);
        girlName.setTextColor(Color.parseColor(text_color));
        girlName.setTypeface(typeface);

        girlName.setTextColor(Color.parseColor(text_color));
        girlName.setTypeface(typeface);

        boysName2.setTextColor(Color.parseColor(text_color));
        boysName2.setTypeface(typeface);
        girlName2.setTextColor(Color.parseColor(text_color));
        girlName2.setTypeface(typeface);

        bhojanHeading.setTextColor(Color.parseColor(text_color));
        bhojanHeading.setTypeface(typeface);
        venue.setTextColor(Color.parseColor(text_color));
        venue.setTypeface(typeface);
        inPe.setTextColor(Color.parseColor(text_color));
        inPe.setTypeface(typeface);
    }

    /**
     * Applies confige.info_color and confige.info_font to the detail, invitee, god-name and date
     * texts on both pages.
     */
    private void infocolor_font(String text_color,String font_dir){
        Typeface typeface = Typeface.createFromAsset(getAssets(),font_dir);

        putraDetail.setTextColor(Color.parseColor(text_color));
        putraDetail.setTypeface(typeface);
        okLakhine1.setTextColor(Color.parseColor(text_color));
        okLakhine1.setTypeface(typeface);
        okLakhine2.setTextColor(Color.parseColor(text_color));
        okLakhine2.setTypeface(typeface);
        okLakhine3.setTextColor(Color.parseColor(text_color));
        okLakhine3.setTypeface(typeface);

        putriDetail.setTextColor(Color.parseColor(text_color));
        putriDetail.setTypeface(typeface);
        heading1.setTextColor(Color.parseColor(text_color));
        heading1.setTypeface(typeface);
        heading2.setTextColor(Color.parseColor(text_color));
        heading2.setTypeface(typeface);

        address.setTextColor(Color.parseColor(text_color));
        address.setTypeface(typeface);

        inviPerson1.setTextColor(Color.parseColor(text_color));
        inviPerson1.setTypeface(typeface);
        inviPerson2.setTextColor(Color.parseColor(text_color));
        inviPerson2.setTypeface(typeface);
        inviPerson3.setTextColor(Color.parseColor(text_color));
        inviPerson3.setTypeface(typeface);
        inviPerson4.setTextColor(Color.parseColor(text_color));
        inviPerson4.setTypeface(typeface);
        inviPersonNum1.setTextColor(Color.parseColor(text_color));
        inviPersonNum1.setTypeface(typeface);
        inviPersonNum2.setTextColor(Color.parseColor(text_color));
        inviPersonNum2.setTypeface(typeface);

        godName1.setTextColor(Color.parseColor(text_color));
        godName1.setTypeface(typeface);
        godName2.setTextColor(Color.parseColor(text_color));
        godName2.setTypeface(typeface);
        godName3.setTextColor(Color.parseColor(text_color));
        godName3.setTypeface(typeface);

        dateText.setTextColor(Color.parseColor(text_color));
        dateText.setTypeface(typeface);

        // invitedPerson gets only the font here, so its color stays whatever the layout gives it.
        invitedPerson.setTypeface(typeface);
    }

    // Replaces every entry of copy_past.gujarati with its copy_past.unicode counterpart, then applies the second table
    public String Convert_eklg(String p2u){
        // The table entries are applied in index order, and each replacement works on the result
        // of the ones before it, so an earlier entry can create or remove text that a later entry
        // matches. copy_past.unicode must have an entry for every index of copy_past.gujarati.
        for (int i=0;i< copy_past.gujarati.length;i++)
        {
            // The contains check only skips entries that cannot match; when one does match,
            // replace rewrites every occurrence, not just the first.
            if(p2u.contains(copy_past.gujarati[i]))
            {
                p2u=p2u.replace(copy_past.gujarati[i], copy_past.unicode[i]);
            }
        }
        // The second table is applied only after the first has been applied in full, so its
        // entries see already-converted text.
        return Convert_eklg1(p2u);
    }

    /**
     * Works the same way as the first pass, using gujarati1 and unicode1. A null argument throws
     * on the first contains call.
     */
    public String Convert_eklg1(String p2u){
        for (int i=0;i< copy_past.gujarati1.length;i++)
        {
            if(p2u.contains(copy_past.gujarati1[i]))
            {
                p2u=p2u.replace(copy_past.gujarati1[i], copy_past.unicode1[i]);
            }
        }
        return p2u;
    }


    /**
     * Renders a view into a new ARGB_8888 bitmap the size of its current layout. The view must
     * already be laid out: with zero width or height, createBitmap throws.
     */
    public Bitmap loadBitmapFromView(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // draw paints the view tree as it stands now, even if the view is not on screen, so texts
        // and images must be set before the call.
        view.draw(c);
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close this screen once the main preview returns
        if(requestCode == 123){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The two capture tasks belong to this screen: once it is gone they must not capture,
        // dismiss or open engage_main_preview.
        handler.removeCallbacksAndMessages(null);
        // If the 2000 ms task has already dismissed the dialog, this call does nothing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout holding ids for both pages.
        setContentView(R.layout.activity_engagement_preview2);

        Log.e("#activity","22222");

        // Not cancelable, and dismissed in the 2000 ms runnable or with the screen, so it covers
        // the page switching during capture.
        progressDialog = new Dialog(engagement_preview2.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.wai_progesss);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // All data comes from this shared bundle. Each key read below must be present, because
        // getString returns null for a missing key and the equals, contains and concatenation
        // calls that follow assume a string.
        bundle = confige.bundle;
        ringImage1 = findViewById(R.id.ringtone);
        ringImage2 = findViewById(R.id.ringtone2);

        // Both pages show the same ring image, and ring_demo is displayed until Glide finishes
        // loading confige.ring_image.
        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage1);
        Glide.with(this).load(confige.ring_image).placeholder(R.drawable.ring_demo).into(ringImage2);

        heading1 = findViewById(R.id.bh_1);
        heading2 = findViewById(R.id.bh_2);
        background2 = findViewById(R.id.bggg_2);
        background1 = findViewById(R.id.bggg);
        dateText = findViewById(R.id.page_1_date);

        image1 = findViewById(R.id.image_1);
        image2 = findViewById(R.id.image_2);
        image3 = findViewById(R.id.image_3);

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
        inviPersonNum1 = findViewById(R.id.invi_pers_num_1);
        inviPersonNum2 = findViewById(R.id.invi_pers_num_2);
        mainLayout = findViewById(R.id.ly_main);
        checkLayout = findViewById(R.id.check_re);

        mainLayout2 = findViewById(R.id.ly_main_2);
        checkLayout2 = findViewById(R.id.check_re_2);

        // The same converted heading goes on both pages. The typeface is set here because
        // headingcolor_font changes only the color of these two views.
        String mainHeadingText = bundle.getString("main_heading");
        mainHeading.setText(Convert_eklg(mainHeadingText));
        Log.e("Convert",Convert_eklg("સ્"));
        mainHeading2.setText(Convert_eklg(mainHeadingText));
        Typeface typeface = Typeface.createFromAsset(getAssets(),confige.main_heading_font);
        mainHeading.setTypeface(typeface);
        mainHeading2.setTypeface(typeface);

        // A god image is either an index into the bundled images or a content URI
        try{
            // A number up to 27 picks from engagement_form.god_image_array, and a larger number
            // leaves the layout's image as it is. Text that is not a number throws, so the catch
            // treats it as a URI.
            int imageId = Integer.parseInt(bundle.getString("god_image_1"));
            if(imageId<=27){
                image1.setImageResource(engagement_form.god_image_array[imageId]);
            }
        }catch(Exception e){
            image1.setImageURI(Uri.parse(bundle.getString("god_image_1")));
        }
        godName1.setText(Convert_eklg(bundle.getString("god_name_1")));

        // An empty god_name_2 leaves godCount at 1 and skips the second image entirely.
        if(!bundle.getString("god_name_2").equals("")){
            godCount = 2;
            godName2.setText(Convert_eklg(bundle.getString("god_name_2")));
            try{
                int imageId = Integer.parseInt(bundle.getString("god_image_2"));
                if(imageId<=27){
                    image2.setImageResource(engagement_form.god_image_array[imageId]);
                }
            }catch(Exception e){
                image2.setImageURI(Uri.parse(bundle.getString("god_image_2")));
            }
        }

        // This check does not depend on god_name_2, so a filled third name sets godCount to 3 even
        // when the second name is empty.
        if(!bundle.getString("god_name_3").equals("")){
            godCount = 3;
            godName3.setText(Convert_eklg(bundle.getString("god_name_3")));
            try{
                int imageId = Integer.parseInt(bundle.getString("god_image_3"));
                if(imageId<=27){
                    image3.setImageResource(engagement_form.god_image_array[imageId]);
                }
            }catch(Exception e){
                image3.setImageURI(Uri.parse(bundle.getString("god_image_3")));
            }
        }

        // With two gods, row one is hidden and gods 1 and 2 are shown again in rows two and three,
        // each padded 40 px on its outer side and 20 px at the bottom. With three gods, the rows
        // keep their layout visibility.
        if(godCount == 2){
            imageRow1.setVisibility(View.GONE);
            imageRow2.setVisibility(View.VISIBLE);
            imageRow3.setVisibility(View.VISIBLE);
            imageRow2.setPadding(40,0,0,20);
            imageRow3.setPadding(0,0,40,20);

            try{
                int imageId = Integer.parseInt(bundle.getString("god_image_1"));
                if(imageId<=27){
                    image2.setImageResource(engagement_form.god_image_array[imageId]);
                }
            }catch(Exception e){
                image2.setImageURI(Uri.parse(bundle.getString("god_image_1")));
            }
            godName2.setText(Convert_eklg(bundle.getString("god_name_1")));
            try{
                int imageId = Integer.parseInt(bundle.getString("god_image_2"));
                if(imageId<=27){
                    image3.setImageResource(engagement_form.god_image_array[imageId]);
                }
            }catch(Exception e){
                image3.setImageURI(Uri.parse(bundle.getString("god_image_2")));
            }
            godName3.setText(Convert_eklg(bundle.getString("god_name_2")));
        }

        // With one god, only row one is shown, pushed down by 50 px of top padding.
        if(godCount == 1){
            imageRow1.setPadding(0,50,0,0);
            imageRow1.setVisibility(View.VISIBLE);
            imageRow2.setVisibility(View.GONE);
            imageRow3.setVisibility(View.GONE);
        }


        // The month spinner gives a two-digit code in Gujarati digits, and the chain below maps it
        // to a month name. Any other code gives an empty name.
        String monthCode = bundle.getString("engagement_month_spinner");
        String monthName = "";
        if(monthCode.equals("૦૧")){
            monthName = "જાન્યુઆરી";
        }else if(monthCode.equals("૦૨")){
            monthName = "ફેબ્રુઆરી";
        }else if(monthCode.equals("૦૩")){
            monthName = "માર્ચ";
        }else if(monthCode.equals("૦૪")){
            monthName = "એપ્રિલ";
        }else if(monthCode.equals("૦૫")){
            monthName = "મે";
        }else if(monthCode.equals("૦૬")){
            monthName = "જૂન";
        }else if(monthCode.equals("૦૭")){
            monthName = "જુલાઈ";
        }else if(monthCode.equals("૦૮")){
            monthName = "ઑગસ્ટ";
        }else if(monthCode.equals("૦૯")){
            monthName = "સપ્ટેમ્બર";
        }else if(monthCode.equals("૧૦")){
            monthName = "ઑક્ટોબર";
        }else if(monthCode.equals("૧૧")){
            monthName = "નવેમ્બર";
        }else if(monthCode.equals("૧૨")){
            monthName = "ડિસેમ્બર";
        }else{
            monthName = "";
        }

        // For example, with a weekday W, date ૧૫, month code ૦૫ and year Y, this builds "W, ૧૫ મે.
        // Y". An unknown month code leaves two spaces before the period.
        String dateLine = bundle.getString("tithi_var_spinner")+", "+ bundle.getString("engagement_date_spinner") + " " +monthName+". "+bundle.getString("engagement_year_spinner");

        dateText.setText(Convert_eklg(dateLine));

        // The trailing space is added before conversion, so the converted text also ends with it.
        boysName.setText(Convert_eklg(bundle.getString("putra_name") + " "));
        boysName2.setText(Convert_eklg(bundle.getString("putra_name") + " "));
        girlName.setText(Convert_eklg(bundle.getString("putri_name") + " "));
        girlName2.setText(Convert_eklg(bundle.getString("putri_name") + " "));


        String sonSuffix = "";
        // The connecting word depends on whether the spinner value is exactly "સુપુત્ર": that
        // value gets " ના " before it, and any other value gets " ની ".
        if(bundle.getString("putra_spinner").equals("સુપુત્ર")){
            sonSuffix = " ના "+bundle.getString("putra_spinner");
        }else{
            sonSuffix = " ની "+bundle.getString("putra_spinner");
        }

        String daughterSuffix = "";
        // The daughter's spinner is compared with the same string as the son's, so only that exact
        // value gets " ના ".
        if(bundle.getString("putri_spinner").equals("સુપુત્ર")){
            daughterSuffix = " ના "+bundle.getString("putri_spinner");
        }else{
            daughterSuffix = " ની "+bundle.getString("putri_spinner");
        }


        // A non-empty city adds "(હાલ city)" after the village name, and an empty city leaves the
        // village alone. Apart from that, the two branches build the same paragraph.
        if(!bundle.getString("putra_city_name").equals("")){
            putraDetail.setText(Convert_eklg(bundle.getString("edit_invite_headng") + "\n" +
                    "અમારા " +bundle.getString("edit_god_spinner")+" " +
                    bundle.getString("god_name_2_1")+" " +"ની અસીમ કૃપાથી" + "\n" +
                    bundle.getString("putra_village_name") + " નિવાસી (હાલ "+ bundle.getString("putra_city_name")+")"+"\n" +
                    bundle.getString("putra_mom_name_spinner") + " "+  bundle.getString("putra_mom_name") + " તથા "
                    + bundle.getString("putra_dad_name_spinner")+" " + bundle.getString("putra_dad_name") + sonSuffix
            ));
            Log.e("#ccc",Convert_eklg(bundle.getString("god_name_2_1")));
            Log.e("#ccc1",bundle.getString("god_name_2_1"));
        }else{
            putraDetail.setText(Convert_eklg(bundle.getString("edit_invite_headng") + "\n" +
                    "અમારા " +bundle.getString("edit_god_spinner")+" " +
                    bundle.getString("god_name_2_1")+" " +"ની અસીમ કૃપાથી" + "\n" +
                    bundle.getString("putra_village_name") + " નિવાસી "+ "\n" +
                    bundle.getString("putra_mom_name_spinner") + " "+  bundle.getString("putra_mom_name") + " તથા "
                    + bundle.getString("putra_dad_name_spinner")+ " " + bundle.getString("putra_dad_name") + sonSuffix
            ));
        }

        // As with the son, only the city part differs. This paragraph also carries the tithi and
        // the date as date/month-code/year, using the raw month code rather than monthName,
        // followed by the time as word, hour:minute.
        if(!bundle.getString("putri_city_name").equals("")){
            putriDetail.setText(Convert_eklg(bundle.getString("putri_village_name") + " નિવાસી (હાલ "
                    + bundle.getString("putri_city_name") + ")" + "\n" +
                    bundle.getString("putri_mom_name_spinner") + " "+  bundle.getString("putri_mom_name") + " તથા "
                    + bundle.getString("putri_dad_name_spinner") + " "+ bundle.getString("putri_dad_name") + daughterSuffix +
                    " સાથે સવંત " + bundle.getString("tithi_year_spinner") + " ના " + bundle.getString("tithi_month_spinner") + " " +
                    bundle.getString("tithi_sud_spinner") + " " + bundle.getString("tithi_tithi_spinner") + " ને " + bundle.getString("tithi_var_spinner") + " તા. " + bundle.getString("engagement_date_spinner") + "/" + bundle.getString("engagement_month_spinner") + "/" + bundle.getString("engagement_year_spinner") +
                    "ના શુભ દિવસે " + bundle.getString("engagement_time_word_spinner") + " " + bundle.getString("engagement_time_hour_spinner") + ":" + bundle.getString("engagement_time_minute_spinner") +
                    " કલાકે રાખેલ છે તો આ શુભપ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે."
            ));

        }else{
            putriDetail.setText(Convert_eklg(bundle.getString("putri_village_name")  + " નિવાસી "+ "\n" +
                    bundle.getString("putri_mom_name_spinner") + " "+  bundle.getString("putri_mom_name") + " તથા "
                    + bundle.getString("putri_dad_name_spinner") + " "+ bundle.getString("putri_dad_name") + daughterSuffix +
                    " સાથે સવંત " + bundle.getString("tithi_year_spinner") + " ના " + bundle.getString("tithi_month_spinner") + " " +
                    bundle.getString("tithi_sud_spinner") + " " + bundle.getString("tithi_tithi_spinner") + " ને " + bundle.getString("tithi_var_spinner") + " તા. " + bundle.getString("engagement_date_spinner") + "/" + bundle.getString("engagement_month_spinner") + "/" + bundle.getString("engagement_year_spinner") +
                    "ના શુભ દિવસે " + bundle.getString("engagement_time_word_spinner") + " " + bundle.getString("engagement_time_hour_spinner") + ":" + bundle.getString("engagement_time_minute_spinner") +
                    " કલાકે રાખેલ છે તો આ શુભ પ્રસંગે પધારવા અમારું ભાવભર્યું આમંત્રણ છે."
            ));
        }

        // The value "એક પણ નહી" hides the meal heading. Any other value is converted and framed
        // with && on both sides, and the markers are added after conversion.
        if(bundle.getString("bhojan_heading").equals("એક પણ નહી")){
            bhojanHeading.setVisibility(View.GONE);
        }else{
            bhojanHeading.setText("&& " + Convert_eklg(bundle.getString("bhojan_heading"))+" &&");
        }
        // These two fixed strings, and heading1 below, are set exactly as written, without
        // Convert_eklg; heading2 is passed through the converter.
        venue.setText("&& NtwCt m:tG &&");
        inPe.setText("&& ltebtk*tf &&");

        // The two padding spaces on each side are added after conversion.
        invitedPerson.setText("  " + Convert_eklg(bundle.getString("invitation_spinner")) + "  ");
        address.setText(Convert_eklg(bundle.getString("address_spinner")));

        heading1.setText("yt NtwCt vt{mtkdtu ytvt`e");
        heading2.setText(Convert_eklg("પધારશોજી"));

        // The first invitee is always set. The second to fourth are filled and made visible only
        // when non-empty, and otherwise keep their layout visibility.
        inviPerson1.setText(Convert_eklg(bundle.getString("invitation_person_name1")));
        if(!bundle.getString("invitation_person_name2").equals("")){
            inviPerson2.setText(Convert_eklg(bundle.getString("invitation_person_name2")));
            inviPerson2.setVisibility(View.VISIBLE);
        }
        if(!bundle.getString("invitation_person_name3").equals("")){
            inviPerson3.setText(Convert_eklg(bundle.getString("invitation_person_name3")));
            inviPerson3.setVisibility(View.VISIBLE);
        }
        if(!bundle.getString("invitation_person_name4").equals("")){
            inviPerson4.setText(Convert_eklg(bundle.getString("invitation_person_name4")));
            inviPerson4.setVisibility(View.VISIBLE);
        }

        // Same rule as the names: the first number is always set, and the second appears only when
        // non-empty.
        inviPersonNum1.setText(Convert_eklg(bundle.getString("invitation_person_number1")));
        if(!bundle.getString("invitation_person_number2").equals("")){
            inviPersonNum2.setText(Convert_eklg(bundle.getString("invitation_person_number2")));
            inviPersonNum2.setVisibility(View.VISIBLE);
        }


        // These calls come after all texts are set. They change only color and font, so the order
        // relative to setText does not affect what they do.
        headingcolor_font(confige.heading_color,confige.heading_font);
        infocolor_font(confige.info_color,confige.info_font);

        // Page one must be the visible page when the first task runs, because a GONE view has no
        // size to draw.
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout2.setVisibility(View.GONE);

        // Capture the first page, then switch to the second one
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By 1000 ms page one has been laid out, so its bitmap has real dimensions; it is
                // stored in a static field of engage_main_preview rather than sent in the intent.
                engage_main_preview.first = loadBitmapFromView(mainLayout);
                // Hiding page one and showing page two here gives mainLayout2 about 1000 ms to be
                // measured and laid out before the second task draws it.
                mainLayout.setVisibility(View.GONE);
                mainLayout2.setVisibility(View.VISIBLE);
            }
        },1000);

        // Capture the second page and open the preview screen
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is a separate window, so dismissing it before the capture does not
                // change what mainLayout2 draws.
                progressDialog.dismiss();
                // The second page is captured only after it has become visible in the first task,
                // so it depends on that task having already run.
                engage_main_preview.second = loadBitmapFromView(mainLayout2);
                Intent intent = new Intent(engagement_preview2.this,engage_main_preview.class);
                intent.putExtra("edit_location_link",bundle.getString("edit_location_link"));
                // For example, putra_name A and putri_name B give the file name "A_B", built from
                // the raw bundle values, not the converted ones.
                intent.putExtra("file_name",bundle.getString("putra_name") + "_" + bundle.getString("putri_name"));
                // Request code 123 is what onActivityResult checks to close this screen when the
                // preview returns.
                startActivityForResult(intent,123);
            }
        },2000);
    }
}
