/*
 * Drives each of the three card designs under Robolectric with a card Bundle and checks what they
 * show and what they hand on. card builds the Bundle and preview puts it in confige.bundle.
 * preview then opens the design, checks the views all designs share and waits for the two page
 * captures, which land in the static engage_main_preview.first and second. It also follows the
 * intent to engage_main_preview. The design tests check what changes with the number of gods, the
 * groom's city and the meal, and the last two tests call Convert_eklg directly.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.Host;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardPreviewTest {

    /** A card as the form saves it. */
    static Bundle card(int gods, String groomCity, String meal) {
        // gods only decides which god names are filled: 1 leaves god_name_2 and god_name_3 empty,
        // 2 fills god_name_2, and 3 fills both, while every god_image key is always set. groomCity
        // goes to putra_city_name, where an empty value drops the city in parentheses, and meal
        // goes to bhojan_heading.
        Bundle b = new Bundle();
        String[][] values = {{"main_heading", "શુભ સગાઈ"}, {"edit_invite_headng", "સહર્ષ જણાવવાનું કે"},
                {"god_image_1", "5"}, {"god_name_1", "શ્રી ગણેશાય નમઃ"}, {"god_name_2", gods > 1 ? "શ્રી રામ" : ""},
                {"god_image_2", "22"}, {"god_name_3", gods > 2 ? "ૐ નમઃ શિવાય" : ""}, {"god_image_3", "15"},
                {"god_name_2_1", "ચામુંડા માઁ"}, {"god_name_2_spinner", "કુળદેવી"}, {"edit_god_spinner", "કુળદેવી"},
                {"putra_spinner", "સુપુત્ર"}, {"putra_name", "રાજ"}, {"putra_mom_name_spinner", "અ.સૌ."},
                {"putra_mom_name", "ગીતાબેન"}, {"putra_dad_name_spinner", "શ્રી"}, {"putra_dad_name", "રમેશભાઈ"},
                {"putra_village_name", "રાજકોટ"}, {"putra_city_name", groomCity}, {"putri_spinner", "સુપુત્રી"},
                {"putri_name", "પ્રિયા"}, {"putri_mom_name_spinner", "અ.સૌ."}, {"putri_mom_name", "લતાબેન"},
                {"putri_dad_name_spinner", "શ્રી"}, {"putri_dad_name", "મહેશભાઈ"}, {"putri_village_name", "મોરબી"},
                {"putri_city_name", ""}, {"tithi_year_spinner", "૨૦૮૧"}, {"tithi_month_spinner", "માગશર"},
                {"tithi_sud_spinner", "સુદ"}, {"tithi_tithi_spinner", "પાંચમ"}, {"tithi_var_spinner", "રવિવાર"},
                {"engagement_year_spinner", "૨૦૨૫"}, {"engagement_month_spinner", "૦૮"}, {"engagement_date_spinner", "૧૨"},
                {"engagement_time_word_spinner", "સવારે"}, {"engagement_time_hour_spinner", "૧૦"},
                {"engagement_time_minute_spinner", "૩૦"}, {"bhojan_heading", meal}, {"invitation_spinner", "સ્નેહી શ્રી"},
                {"address_spinner", "પટેલ વાડી"}, {"invitation_person_name1", "કાનજીભાઈ"}, {"invitation_person_name2", "જયેશભાઈ"},
                {"invitation_person_name3", ""}, {"invitation_person_name4", ""}, {"invitation_person_number1", "૯૮૭૬૫૪૩૨૧૦"},
                {"invitation_person_number2", "૯૯૯૯૯"}, {"edit_location_link", "https://maps.example/x"}};
        for (String[] v : values) {
            b.putString(v[0], v[1]);
        }
        return b;
    }

    @Before
    public void setUp() {
        confige.main_heading_font = "fonts/ek_20_bol.TTF";
        confige.heading_font = "fonts/ek_13.TTF";
        confige.info_font = "fonts/ek_06.TTF";
        confige.main_heading_color = "#B71C1C";
        confige.heading_color = "#880E4F";
        confige.info_color = "#3E2723";
        // first and second are static and outlive a test, so clearing them stops the assertNotNull
        // in preview from passing on a capture left by an earlier test.
        engage_main_preview.first = null;
        engage_main_preview.second = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean hasGujarati(String text) {
        // 0x0A80 to 0x0AFF is the Unicode Gujarati block, so true means some text was left
        // unconverted.
        return text.chars().anyMatch(c -> c >= 0x0A80 && c <= 0x0AFF);
    }

    /** Opens the preview, checks the texts every design shares, then lets both captures run. */
    private <T extends Activity> T preview(Class<T> design, Bundle card) {
        // The design is built without an intent, so the card reaches it only through this static
        // field.
        confige.bundle = card;
        T activity = Robolectric.buildActivity(design).setup().get();
        // Every view the designs share must show text with no Gujarati character left, and a
        // failure prints that text as its message.
        for (int id : new int[]{R.id.main_heading, R.id.boys_name, R.id.girl_name, R.id.putra_detail, R.id.putri_detail,
                R.id.page_1_date, R.id.address, R.id.invited_person, R.id.invi_pers_1, R.id.god_name_1, R.id.bh_2}) {
            String shown = text(activity, id);
            assertFalse(shown.isEmpty());
            assertFalse(shown, hasGujarati(shown));
        }
        // The place line may hold && separators around its parts; stripping them leaves only the
        // converted venue text to compare.
        assertEquals("NtwCt m:tG", text(activity, R.id.sthal).replace("&& ", "").replace(" &&", ""));
        // The two captures come one after the other: at 1100 ms only first exists, and 1000 ms
        // later second does too.
        Host.idle(1100);
        assertNotNull(engage_main_preview.first);
        assertNull(engage_main_preview.second);
        Host.idle(1000);
        // first is taken from ly_main and second from ly_main_2, so their sizes must match those
        // layouts.
        assertEquals(activity.findViewById(R.id.ly_main).getWidth(), engage_main_preview.first.getWidth());
        assertEquals(activity.findViewById(R.id.ly_main_2).getHeight(), engage_main_preview.second.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(engage_main_preview.class.getName(), next.getComponent().getClassName());
        // The file name joins the card's putra_name and putri_name with an underscore, left
        // unconverted.
        assertEquals("રાજ_પ્રિયા", next.getStringExtra("file_name"));
        assertEquals("https://maps.example/x", next.getStringExtra("edit_location_link"));
        shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void designOneWithOneGodAndAGroomCity() {
        engagement_preview p = preview(engagement_preview.class, card(1, "સુરત", "સ્વરૂચી ભોજન"));
        assertEquals(View.VISIBLE, p.imageRow1.getVisibility());
        assertEquals(View.GONE, p.imageRow2.getVisibility());
        // With a groom city, putraDetail holds the village followed by the city in parentheses,
        // compared in converted form like everything shown.
        assertTrue(p.putraDetail.getText().toString().contains(p.Convert_eklg("રાજકોટ નિવાસી (હાલ સુરત)")));
        // The date joins tithi_var_spinner with the engagement day, month and year, and the month
        // number ૦૮ comes out as a month name before conversion.
        assertEquals(p.Convert_eklg("રવિવાર, ૧૨ \u0a91ગસ્ટ. ૨૦૨૫"), p.dateText.getText().toString());
        assertEquals(View.VISIBLE, p.bhojanHeading.getVisibility());
        assertEquals(View.VISIBLE, p.inviPerson2.getVisibility());
        assertEquals(View.GONE, p.inviPerson3.getVisibility());
        // Design one puts the second phone number after the first, digits converted, so ૯૯૯૯૯ ends
        // the text as 99999.
        assertTrue(p.inviPersonNumber1.getText().toString().endsWith(" , 99999"));
    }

    @Test
    public void designTwoWithTwoGodsMovesThemIntoTheSideSlots() {
        // With two gods this design hides the first image row and shows god 1 and god 2 in
        // godName2 and godName3. The empty groom city leaves no parenthesis, and this meal value
        // hides bhojanHeading.
        engagement_preview2 p = preview(engagement_preview2.class, card(2, "", "એક પણ નહી"));
        assertEquals(View.GONE, p.imageRow1.getVisibility());
        assertEquals(View.VISIBLE, p.imageRow3.getVisibility());
        assertEquals(p.Convert_eklg("શ્રી ગણેશાય નમઃ"), p.godName2.getText().toString());
        assertEquals(p.Convert_eklg("શ્રી રામ"), p.godName3.getText().toString());
        assertFalse(p.putraDetail.getText().toString().contains("("));
        assertEquals(View.GONE, p.bhojanHeading.getVisibility());
        // Unlike design one, the second number has a view of its own here.
        assertEquals("99999", p.inviPersonNum2.getText().toString());
        assertEquals(View.VISIBLE, p.inviPersonNum2.getVisibility());
    }

    @Test
    public void designThreeWithThreeGods() {
        engagement_preview3 p = preview(engagement_preview3.class, card(3, "સુરત", "અલ્પહાર ભોજન"));
        assertEquals(View.VISIBLE, p.imageRow1.getVisibility());
        assertEquals(View.VISIBLE, p.imageRow2.getVisibility());
        assertEquals(View.VISIBLE, p.imageRow3.getVisibility());
        assertEquals(p.Convert_eklg("ૐ નમઃ શિવાય"), p.godName3.getText().toString());
    }

    @Test
    public void convertingMovesTheISignBeforeItsConjunctAndKeepsEncodedText() {
        engagement_preview p = new engagement_preview();
        // The cases run from a single consonant (કમિ) to two- and three-consonant clusters (ક્લિ,
        // સ્ત્રિ), so the i-sign's placement is checked for each cluster length.
        assertEquals("rfTjtf fhtu", p.Convert_eklg("ક્લિક કરો"));
        assertEquals("rm*t", p.Convert_eklg("સ્ત્રિ"));
        assertEquals("frbt", p.Convert_eklg("કમિ"));
        assertEquals("rvt{gtt", p.Convert_eklg("પ્રિયા"));
        assertEquals("ltebtk*tf", p.Convert_eklg("નીમંત્રક"));
        assertEquals("ftzo", p.Convert_eklg("કાર્ડ"));
        // Gujarati digits become ASCII digits, while slashes, hyphens and spaces pass through
        // unchanged.
        assertEquals("12/08/2025 0-9", p.Convert_eklg("૧૨/૦૮/૨૦૨૫ ૦-૯"));
        // Text with no Gujarati characters, such as text already converted, comes back unchanged.
        assertEquals("jtFteltu bttufjttu", p.Convert_eklg("jtFteltu bttufjttu"));
        assertEquals("yt NtwCt vt{mtkdtu ytvt`e", p.Convert_eklg("આ શુભ પ્રસંગે આપશ્રી"));
    }

    @Test
    public void everyGujaratiTextOfTheAppComesOutConverted() {
        engagement_preview p = new engagement_preview();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] arrays = {R.array.date_day, R.array.date_month, R.array.date_year, R.array.god_array, R.array.invitation,
                R.array.invite_fil, R.array.putra_dad_name, R.array.putra_mom_name, R.array.putra_putri, R.array.time_hour,
                R.array.time_minute, R.array.time_time, R.array.tithi_month, R.array.tithi_sud, R.array.tithi_tithi,
                R.array.tithi_var, R.array.tithi_year};
        StringBuilder all = new StringBuilder(String.join(" ", engagement_form.god_image_array_name));
        for (int array : arrays) {
            all.append(' ').append(String.join(" ", res.getStringArray(array)));
        }
        // Each defined character of the block is added after ક, so vowel signs and other combining
        // marks are converted with a consonant before them, as in real text.
        for (char c = 0x0A81; c <= 0x0AEF; c++) {
            if (Character.isDefined(c) && Character.UnicodeBlock.of(c) == Character.UnicodeBlock.GUJARATI) {
                all.append(" ક").append(c);
            }
        }
        String converted = p.Convert_eklg(all.toString());
        // Any character the conversion does not map stays Gujarati and fails here, with the whole
        // converted text as the message.
        assertFalse(converted, hasGujarati(converted));
    }
}
