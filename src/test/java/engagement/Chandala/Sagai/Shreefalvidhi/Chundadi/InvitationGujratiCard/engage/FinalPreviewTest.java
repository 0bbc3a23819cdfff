/*
 * Checks the final preview screen, which turns the bitmaps in its static first and second fields
 * into a two-page PDF in the public Downloads folder and shares it. It also sends a download count
 * to the server. setUp points AppConstants.SERVER_URL at a MockWebServer and puts test pages in
 * place. Each test opens the screen with open, clicks buttons and reads the file back through
 * saved, rendering it with pdfbox to look for the watermark. Premium paths go through the
 * watermark dialog and premium_activity, whose answer comes from StoreBilling.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.Host;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.billing.premium_activity;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.AppConstants;

import billing.standin.StoreBilling;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FinalPreviewTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * saved expects exactly one matching file here, so tests that save twice empty this folder in
     * between.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");

    @Before
    public void setUp() throws Exception {
        server.start();
        ((okhttp3.mockwebserver.QueueDispatcher) server.getDispatcher()).setFailFast(CardListTest.answer("1"));
        AppConstants.SERVER_URL = server.url("/api").toString();
        // The download request must carry card_id=3, and that value comes from this id.
        engagement_card_list.downloadID = "3";
        engage_main_preview.check_purchase = "";
        PREFPreference_Manager.preferences.edit().putString("is_premium", "0").commit();
        confige.design = 1;
        // The screen reads its pages from these static fields, so tests set them directly rather
        // than running a design.
        engage_main_preview.first = page(Color.RED);
        engage_main_preview.second = page(Color.BLUE);
    }

    @After
    public void tearDown() throws Exception {
        // answerPaid is static, so it is set back to unpaid before the next test.
        StoreBilling.answerPaidForTest(false);
        server.shutdown();
    }

    private static Bitmap page(int color) {
        // The page is 300 by 533 and transparent, with a 100 by 100 square from 100 to 199 on both
        // axes. The bottom strip that watermarked reads stays empty.
        Bitmap bitmap = Bitmap.createBitmap(300, 533, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        for (int y = 100; y < 200; y++) {
            for (int x = 100; x < 200; x++) {
                bitmap.setPixel(x, y, color);
            }
        }
        return bitmap;
    }

    private engage_main_preview open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), engage_main_preview.class)
                .putExtra("edit_location_link", link).putExtra("file_name", "raj_priya");
        return Robolectric.buildActivity(engage_main_preview.class, intent).setup().get();
    }

    /** Waits for the PDF, checks the share chooser and returns the saved file. */
    private File saved(engage_main_preview preview) {
        Host.idle(1100);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The receiving app can open the file only through this read grant on the content Uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The Uri comes from a FileProvider whose authority is the package name plus .provider,
        // rather than from a file path.
        assertEquals(preview.getPackageName() + ".provider", uri.getAuthority());
        // Accepted names are raj_priya followed by a number from 1 to 50, then .pdf.
        File[] files = folder.listFiles((dir, name) -> name.matches("raj_priya([1-9]|[1-4][0-9]|50)\\.pdf"));
        assertEquals(1, files.length);
        assertTrue(uri.getPath().endsWith(files[0].getName()));
        return files[0];
    }

    /** Whether page 1 of the PDF shows the watermark: its spot differs from the plain background. */
    private static boolean watermarked(PDDocument pdf) throws Exception {
        Bitmap page = new PDFRenderer(pdf).renderImage(0);
        // dp scales the 300-wide bitmap units to the rendered size. With a render 300 wide, dp is
        // 1 and the check compares (150, 513) with (20, 513). On a plain transparent page these
        // match, so only a mark at the bottom centre makes them differ.
        float dp = page.getWidth() / 300f;
        int y = page.getHeight() - (int) (20 * dp);
        return page.getPixel(page.getWidth() / 2, y) != page.getPixel((int) (20 * dp), y);
    }

    @Test
    public void saveWritesTwoPagesWithWatermarksSharesThemAndCountsTheDownload() throws Exception {
        engage_main_preview preview = open("");
        preview.findViewById(R.id.save).performClick();
        File pdf = saved(preview);
        // The download count goes out as a form body naming the method, page 0 and the card id set
        // in setUp.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("method_name=get_visiting_card_download&page=0&card_id=3"));
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            // Page index 1 is the second page, and its media box matches mainLayout's pixel size.
            assertEquals(preview.mainLayout.getWidth(), document.getPage(1).getMediaBox().getWidth(), 0.01);
            assertEquals(preview.mainLayout.getHeight(), document.getPage(1).getMediaBox().getHeight(), 0.01);
            // An empty link adds no annotation.
            assertTrue(document.getPage(1).getAnnotations().isEmpty());
            assertTrue(watermarked(document));
        }
    }

    @Test
    public void aLocationLinkAddsAClickableLineToTheSecondPage() throws Exception {
        engage_main_preview preview = open("https://maps.example/venue");
        preview.findViewById(R.id.save).performClick();
        try (PDDocument document = PDDocument.load(saved(preview))) {
            PDPage second = document.getPage(1);
            assertEquals(1, second.getAnnotations().size());
            PDAnnotationLink link = (PDAnnotationLink) second.getAnnotations().get(0);
            assertEquals("https://maps.example/venue", ((PDActionURI) link.getAction()).getURI());
            PDRectangle page = second.getMediaBox(), text = link.getRectangle();
            // The page keeps the 533 by 300 aspect of the test bitmaps, within 0.005.
            assertEquals(533f / 300, page.getHeight() / page.getWidth(), 0.005);
            // the 30-point map icon stands just before the text
            assertTrue(text.getLowerLeftX() - 30 >= 0 && text.getUpperRightX() <= page.getWidth());
            assertTrue(text.getLowerLeftY() >= 0 && text.getUpperRightY() <= page.getHeight());
            assertTrue(document.getPage(0).getAnnotations().isEmpty());
        }
        assertEquals(View.VISIBLE, preview.locationImageView.getVisibility());
    }

    @Test
    public void premiumOffersTheWatermarkChoiceUnlessBought() throws Exception {
        PREFPreference_Manager.preferences.edit().putString("is_premium", "1").commit();
        engage_main_preview preview = open("");
        // Without a paid answer, premium_activity stays open, check_purchase stays empty, and
        // neither a file nor a share follows.
        premium_activity unpaid = buy(preview);
        assertFalse(unpaid.isFinishing());
        assertEquals("", engage_main_preview.check_purchase);
        Host.idle(1100);
        assertFalse(folder.exists() && folder.list().length > 0);
        assertNull(shadowOf(preview).getNextStartedActivity());

        preview.findViewById(R.id.save).performClick();
        // Taking svadd instead of svno saves the card, still watermarked.
        ShadowDialog.getLatestDialog().findViewById(R.id.svadd).performClick();
        try (PDDocument document = PDDocument.load(saved(preview))) {
            assertTrue(watermarked(document));
        }
        // saved needs exactly one file in the folder, so the first PDF is removed.
        for (File file : folder.listFiles()) {
            file.delete();
        }

        StoreBilling.answerPaidForTest(true);
        // A paid answer closes premium_activity, and its result alone makes the screen save a PDF
        // without the watermark, with no further click.
        assertTrue(buy(preview).isFinishing());
        try (PDDocument document = PDDocument.load(saved(preview))) {
            assertEquals(2, document.getNumberOfPages());
            assertFalse(watermarked(document));
        }
        for (File file : folder.listFiles()) {
            file.delete();
        }
        preview.findViewById(R.id.save).performClick();
        // Once bought, the latest dialog has no svno button, and the saved PDF stays without the
        // watermark.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.svno));
        try (PDDocument document = PDDocument.load(saved(preview))) {
            assertFalse(watermarked(document));
        }
    }

    /** Save, the watermark dialog's other button, then continue on the premium screen; its result goes back. */
    private premium_activity buy(engage_main_preview preview) {
        preview.findViewById(R.id.save).performClick();
        // svno leads to premium_activity. Its result code and intent are handed back with
        // receiveResult, since activities built separately in Robolectric do not pass results to
        // each other.
        ShadowDialog.getLatestDialog().findViewById(R.id.svno).performClick();
        Intent open = shadowOf(preview).getNextStartedActivity();
        assertEquals(premium_activity.class.getName(), open.getComponent().getClassName());
        premium_activity premium = Robolectric.buildActivity(premium_activity.class, open).setup().get();
        premium.findViewById(R.id.continu).performClick();
        shadowOf(preview).receiveResult(open, shadowOf(premium).getResultCode(), shadowOf(premium).getResultIntent());
        return premium;
    }

    @Test
    public void reEditReturnsAndThemeChangesTheDesign() throws Exception {
        engage_main_preview preview = open("");
        preview.findViewById(R.id.theme).performClick();
        // The theme button opens the card list for a result, marked with activity=frame.
        Intent theme = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(engagement_card_list.class.getName(), theme.getComponent().getClassName());
        assertEquals("frame", theme.getStringExtra("activity"));
        preview.findViewById(R.id.re_edit).performClick();
        assertTrue(preview.isFinishing());

        // The form fills itself from confige.bundle, so a card is put there before the list opens.
        confige.bundle = CardPreviewTest.card(1, "", "સ્વરૂચી ભોજન");
        // The first answer gives one design and the second gives none, so the list ends with
        // exactly one item.
        server.enqueue(CardListTest.answer("1", CardListTest.design("4", "3")));
        server.enqueue(CardListTest.answer("1"));
        engagement_card_list list = Robolectric.buildActivity(engagement_card_list.class, theme).setup().get();
        Host.waitFor(() -> list.items.size() == 1);
        Host.tap(list.recyclerView, list.recyclerView.getChildAt(0));
        assertEquals("off", confige.card_list_activity);
        assertEquals(engagement_form.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engagement_MainActivity.class).setup();
        engagement_form form = Robolectric.buildActivity(engagement_form.class).setup().get();
        assertEquals("રાજ", form.putraNameEdit.getText().toString());
        // The form opens engagement_preview3 straight away, which is the design of the tapped
        // item.
        assertEquals(engagement_preview3.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
