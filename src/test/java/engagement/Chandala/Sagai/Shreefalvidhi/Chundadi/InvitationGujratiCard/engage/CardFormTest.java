/*
 * Robolectric tests of engagement_form, the screen that either lists saved cards or edits one
 * card. On save it stores the card in the userslist table and opens a preview. Its role and its
 * preview depend on static fields in confige: bundle holds the card being edited or is null for a
 * new one, and design picks the preview (1, 2 and 3 give engagement_preview, engagement_preview2
 * and engagement_preview3 in these tests). Because those fields are static, setUp resets them
 * before each test, and tests that open several forms null bundle between them. fill() supplies
 * the required fields, and rows() counts stored cards straight from the database.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.Host;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Start_DBmain;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engagement_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CardFormTest {

    @Before
    public void setUp() {
        // Granted before the main screen is built, so that launch does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.buildActivity(engagement_MainActivity.class).setup();
        // A null bundle makes the next form a new card rather than an edit of a stored one.
        confige.bundle = null;
        confige.card_list_activity = "on";
        confige.design = 2;
    }

    private engagement_form open() {
        engagement_form form = Robolectric.buildActivity(engagement_form.class).setup().get();
        Host.idle(100);
        return form;
    }

    /**
     * Every value is non-empty, so a save can fail only on a field a test clears; groom and bride
     * vary because list rows show them as "groom & bride". godSpinnerEdit is left alone here.
     */
    static void fill(engagement_form form, String groom, String bride) {
        form.mainHeadingEdit.setText("શુભ સગાઈ");
        form.godName1Edit.setText("શ્રી ગણેશાય નમઃ");
        form.godName2_1Edit.setText("ચામુંડા માઁ");
        form.putraNameEdit.setText(groom);
        form.putraMomNameEdit.setText("ગીતાબેન");
        form.putraDadNameEdit.setText("રમેશભાઈ");
        form.putraVillageEdit.setText("રાજકોટ");
        form.putriNameEdit.setText(bride);
        form.putriMomNameEdit.setText("લતાબેન");
        form.putriDadNameEdit.setText("મહેશભાઈ");
        form.putriVillageEdit.setText("મોરબી");
        form.addressEdit.setText("પટેલ વાડી");
        form.invitePerson1Edit.setText("કાનજીભાઈ");
        form.invitePersonNumber1Edit.setText("૯૮૭૬૫૪૩૨૧૦");
    }

    private static int rows() {
        // Opens its own Start_DBmain on the application, so it sees rows written by any form;
        // try-with-resources closes the cursor.
        try (Cursor cursor = new Start_DBmain(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("select * from userslist", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void requiredFieldsAreCheckedInFormOrder() {
        engagement_form form = open();
        // One entry per required field, in screen order; inviteHeadingEdit is absent because it
        // starts filled, as the next assertion checks.
        EditText[] order = {form.mainHeadingEdit, form.godName1Edit, form.godSpinnerEdit, form.godName2_1Edit,
                form.putraNameEdit, form.putraMomNameEdit, form.putraDadNameEdit, form.putraVillageEdit, form.putriNameEdit,
                form.putriMomNameEdit, form.putriDadNameEdit, form.putriVillageEdit, form.addressEdit,
                form.invitePerson1Edit, form.invitePersonNumber1Edit};
        assertEquals("સહર્ષ ખુશાલી સાથે જણાવવાનું કે", form.inviteHeadingEdit.getText().toString());
        fill(form, "રાજ", "પ્રિયા");
        form.godSpinnerEdit.setText("x");
        // With all other fields filled, each field is cleared in turn so the save can fail only on
        // it. The save must set that field's error, add exactly one toast and start nothing. The
        // value and error are then restored before the next field.
        for (EditText field : order) {
            String value = field.getText().toString();
            field.setText("");
            int toasts = ShadowToast.shownToastCount();
            form.findViewById(R.id.save).performClick();
            assertNotNull(field.getError());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertNull(shadowOf(form).getNextStartedActivity());
            field.setText(value);
            field.setError(null);
        }
        // No failed save may write a row.
        assertEquals(0, rows());
    }

    @Test
    public void saveStoresOneRowOpensThePreviewAndUpdatesThatRowAfterwards() throws Exception {
        engagement_form form = open();
        fill(form, "રાજ", "પ્રિયા");
        form.findViewById(R.id.invitation_select_3).performClick();
        form.findViewById(R.id.save).performClick();
        // The preview is started for a result; with design 2 it must be engagement_preview2, and
        // one row exists by then.
        Intent preview = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(engagement_preview2.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, rows());
        // Fields fill() does not touch keep defaults in the bundle: bhojan_heading keeps its
        // preset text and god_name_2 is empty, while god_image_1 is expected to be "6".
        assertEquals("એક પણ નહી", confige.bundle.getString("bhojan_heading"));
        assertEquals("", confige.bundle.getString("god_name_2"));
        assertEquals("6", confige.bundle.getString("god_image_1"));

        // After RESULT_OK from the preview, the form stays on the same record, so the second save
        // must update that row: the count stays 1 and userbundle holds the new groom name.
        shadowOf(form).receiveResult(preview, Activity.RESULT_OK, null);
        form.putraNameEdit.setText("રાજેશ");
        // Changing design between saves switches the preview to engagement_preview3.
        confige.design = 3;
        form.findViewById(R.id.save).performClick();
        assertEquals(engagement_preview3.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(1, rows());
        try (Cursor cursor = form.dbHelper.getReadableDatabase().rawQuery("select userbundle from userslist", null)) {
            cursor.moveToFirst();
            assertTrue(cursor.getString(0).contains("રાજેશ"));
        }
    }

    @Test
    public void godImagesComeFromTheGridOrTheCroppedGalleryPicture() throws Exception {
        engagement_form form = open();
        // The first god slot opens a dialog with a 28-item grid. Tapping item 3 sets
        // godImageChoice1 to 3, copies god_image_array_name[3] into godName1Edit and closes the
        // dialog.
        form.godImageLayout1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        Host.idle(100);
        assertEquals(28, grid.getAdapter().getItemCount());
        Host.tap(grid, grid.getChildAt(3));
        assertEquals(3, form.godImageChoice1);
        assertEquals(engagement_form.god_image_array_name[3], form.godName1Edit.getText().toString());
        assertFalse(dialog.isShowing());

        form.godImageLayout1.performClick();
        RecyclerView grid2 = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Host.idle(100);
        // Grid item 0 chooses no built-in picture; it starts a gallery ACTION_PICK for a result.
        Host.tap(grid2, grid2.getChildAt(0));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(form.getCacheDir(), "picked.png");
        // A 300 by 200 PNG written to the cache directory is returned as the picked picture's URI.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picked URI goes through uCrop before it reaches the slot.
        Intent cropIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        // The test relies on this first child of the crop screen confirming the crop, as the
        // RESULT_OK check shows.
        screen.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        shadowOf(form).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Bitmap slot = ((BitmapDrawable) form.godImage1.getDrawable()).getBitmap();
        // The 300 by 200 picture is expected to end as a 200 by 200 bitmap. Choice 50 marks a
        // gallery picture rather than a grid index, and godImageUri1 must point at an existing
        // file.
        assertEquals(200, slot.getWidth());
        assertEquals(200, slot.getHeight());
        assertEquals(50, form.godImageChoice1);
        assertTrue(new File(form.godImageUri1.getPath()).exists());
    }

    @Test
    public void plusAndDeleteIconsRevealAndHideSlotsAndANamedSlotNeedsAnImage() {
        engagement_form form = open();
        // Each plus tap reveals the next god slot, and after slot 3 the plus icon hides.
        form.godPlusIcon.performClick();
        assertEquals(View.VISIBLE, form.godRelativeLayout2.getVisibility());
        form.godPlusIcon.performClick();
        assertEquals(View.VISIBLE, form.godRelativeLayout3.getVisibility());
        assertEquals(View.GONE, form.godPlusIcon.getVisibility());
        form.godName3Edit.setText("x");
        // Slot 2's delete icon hides slot 3 and clears its name, while slot 2 stays shown.
        form.godNameDelete2.performClick();
        assertEquals(View.GONE, form.godRelativeLayout3.getVisibility());
        assertEquals("", form.godName3Edit.getText().toString());
        assertEquals(View.VISIBLE, form.godRelativeLayout2.getVisibility());

        for (int i = 0; i < 3; i++) {
            // Three taps reveal invitee rows 2 to 4, after which the plus icon hides.
            form.invitationPlusIcon.performClick();
        }
        assertEquals(View.VISIBLE, form.invitationLayout4.getVisibility());
        assertEquals(View.GONE, form.invitationPlusIcon.getVisibility());
        form.invitationNumberPlusIcon.performClick();
        assertEquals(View.VISIBLE, form.invitationNumberLayout2.getVisibility());

        fill(form, "રાજ", "પ્રિયા");
        // Naming god 2 without choosing its image must block the save with a toast and store
        // nothing.
        form.godName2Edit.setText("શ્રી રામ");
        form.findViewById(R.id.save).performClick();
        assertEquals("Please Select God 2 image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows());
    }

    @Test
    public void savedCardsAreListedEditedPreviewedAndDeleted() {
        for (String groom : new String[]{"અમિત", "ભાવિન"}) {
            engagement_form form = open();
            fill(form, groom, "નેહા");
            // Only the first card gets a second invitee and putraSpinner item 1, so the edit
            // checks below can tell the two cards apart.
            if (groom.equals("અમિત")) {
                form.invitationPlusIcon.performClick();
                form.invitePerson2Edit.setText("જયેશભાઈ");
                form.putraSpinner.setSelection(1);
            }
            form.findViewById(R.id.save).performClick();
            // Cleared after each save so the next open() starts a new card instead of editing the
            // one just saved.
            confige.bundle = null;
        }
        engagement_form list = open();
        Host.idle(500);
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        View first = list.recyclerView.getLayoutManager().findViewByPosition(0);
        // Rows follow save order: row 0 is the first card, shown as groom and bride joined by " &
        // ".
        assertEquals("અમિત & નેહા", ((android.widget.TextView) first.findViewById(R.id.txt_name)).getText().toString());

        // Tapping a row's body copies that card into confige.bundle and starts engagement_form.
        // That form then opens in edit mode on record 1, shows the second invitee row and hides
        // profile_re.
        first.findViewById(R.id.rl_singledata).performClick();
        assertEquals(engagement_form.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("અમિત", confige.bundle.getString("putra_name"));
        engagement_form edit = open();
        assertTrue(edit.isEditing);
        assertEquals(1, edit.recordId);
        assertEquals("અમિત", edit.putraNameEdit.getText().toString());
        assertEquals("સુપુત્રી", edit.putraSpinner.getSelectedItem().toString());
        assertEquals(View.VISIBLE, edit.invitationLayout2.getVisibility());
        assertEquals("જયેશભાઈ", edit.invitePerson2Edit.getText().toString());
        assertEquals(View.GONE, edit.profile_re.getVisibility());

        confige.bundle = null;
        confige.design = 1;
        engagement_form again = open();
        View row = again.recyclerView.getLayoutManager().findViewByPosition(1);
        // The preview icon on row 1 loads the second card into the bundle and, with design 1,
        // opens engagement_preview.
        row.findViewById(R.id.preview).performClick();
        assertEquals(engagement_preview.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ભાવિન", confige.bundle.getString("putra_name"));

        // Each delete removes its row from the table at once; after the last one the empty view
        // shows and the list hides.
        row.findViewById(R.id.profile_delet).performClick();
        Host.idle(100);
        assertEquals(1, rows());
        again.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.profile_delet).performClick();
        assertEquals(0, rows());
        // no_image and recyclerView are read through the class, so they are static fields shared
        // by every form instance.
        assertEquals(View.VISIBLE, engagement_form.no_image.getVisibility());
        assertEquals(View.GONE, engagement_form.recyclerView.getVisibility());
    }

    @Test
    public void mapIconOpensMapsAndBackLeavesAsTheCodeSays() {
        engagement_form form = open();
        form.mapIcon.performClick();
        Intent maps = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The map icon opens ACTION_VIEW on a maps web host.
        assertEquals("maps.google.com", maps.getData().getHost());

        // Back on a new, unsaved card starts the card list with "activity" set to "form".
        form.onBackPressed();
        Intent list = shadowOf(form).getNextStartedActivity();
        assertEquals(engagement_card_list.class.getName(), list.getComponent().getClassName());
        assertEquals("form", list.getStringExtra("activity"));

        fill(form, "રાજ", "પ્રિયા");
        form.findViewById(R.id.save).performClick();
        // Pops the preview started by the save so it cannot answer the later
        // getNextStartedActivity.
        shadowOf(form).getNextStartedActivityForResult();
        // The save left the card in confige.bundle, so this form opens in edit mode. There back
        // needs two presses: the first only toasts, and the second finishes and starts the card
        // list.
        engagement_form edit = open();
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals(engagement_card_list.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
