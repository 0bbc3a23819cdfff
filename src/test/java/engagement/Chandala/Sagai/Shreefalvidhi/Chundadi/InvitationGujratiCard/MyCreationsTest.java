/*
 * Robolectric tests of the saved-cards screen my_careation and its pdf_view viewer, run against
 * real PDF files written into a folder under the public Downloads directory. pdf() builds each
 * file with PdfBox so that its single page is entirely red, which lets a test check a rendered
 * cover or page by one pixel. open() builds the list and idles, and row() then fetches a laid-out
 * row from its RecyclerView. The tests cover which files get listed, the empty state, delete
 * confirmation, the share intents and opening the viewer.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    /**
     * The folder the screen lists; a test that writes no file sees the empty state.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");

    @Before
    public void setUp() throws Exception {
        // Created before each test so the list has a folder to read;
        // anEmptyOrMissingFolderShowsNoImage removes it to cover the missing case.
        folder.mkdirs();
    }

    /** A one-page PDF, 100 x 160 points, filled by a red picture as the saved cards are. */
    private File pdf(String name) throws Exception {
        File file = new File(folder, name);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(100, 160));
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                // A 100 x 160 pixel bitmap drawn at the origin on a 100 x 160 point page covers
                // the whole page, so covers and viewer pages are expected back at 100 x 160 with a
                // red centre pixel at (50, 80).
                Bitmap red = Bitmap.createBitmap(100, 160, Bitmap.Config.ARGB_8888);
                red.eraseColor(Color.RED);
                stream.drawImage(LosslessFactory.createFromImage(document, red), 0, 0);
            }
            document.save(file);
        }
        return file;
    }

    private my_careation open() {
        my_careation list = Robolectric.buildActivity(my_careation.class).setup().get();
        // Callers use row() only after this idle; findViewByPosition returns null for a row that
        // is not laid out.
        Host.idle(100);
        return list;
    }

    private View row(my_careation list, int position) {
        return ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.pdf_list_view)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listsThePdfsWithTheirNamesAndCovers() throws Exception {
        pdf("a.pdf");
        pdf("b.pdf");
        // Only the two lowercase ".pdf" files are counted, so this upper-case extension is
        // expected to be skipped.
        pdf("c.PDF");
        my_careation list = open();
        creation_adapter adapter = (creation_adapter) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.pdf_list_view)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, list.noImageView.getVisibility());
        // Row 0 shows the name at index 1 of pdfNames, so display order is not array order.
        assertEquals(adapter.pdfNames[1], ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        Bitmap cover = ((BitmapDrawable) ((ImageView) row(list, 0).findViewById(R.id.image)).getDrawable()).getBitmap();
        assertEquals(100, cover.getWidth());
        assertEquals(160, cover.getHeight());
        assertEquals(Color.RED, cover.getPixel(50, 80));
    }

    @Test
    public void anEmptyOrMissingFolderShowsNoImage() {
        assertEquals(View.VISIBLE, open().noImageView.getVisibility());
        // File.delete removes a directory only when it is empty, which holds because this test
        // writes no PDF.
        folder.delete();
        assertEquals(View.VISIBLE, open().noImageView.getVisibility());
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        File file = pdf("a.pdf");
        my_careation list = open();
        row(list, 0).findViewById(R.id.delet).performClick();
        // Tapping "no" must keep the file; the next delete tap on the same row opens a fresh
        // dialog for "yes".
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(file.exists());
        row(list, 0).findViewById(R.id.delet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(file.exists());
        // After a confirmed delete the screen is expected to start my_careation again, with no
        // other intent queued before it.
        assertEquals(my_careation.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareAndWhatsAppOpenTheShareChooser() throws Exception {
        pdf("a.pdf");
        my_careation list = open();
        // Both buttons must open a chooser around a PDF send whose stream is a content URI under
        // the package's ".provider" authority rather than a file path; each pass pops its own
        // chooser.
        for (int button : new int[]{R.id.share, R.id.what}) {
            row(list, 0).findViewById(button).performClick();
            Intent chooser = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/pdf", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals(list.getPackageName() + ".provider", uri.getAuthority());
        }
    }

    @Test
    public void tappingARowOpensTheViewerOnThatFile() throws Exception {
        File file = pdf("a.pdf");
        my_careation list = open();
        row(list, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The viewer learns which file to show from the "file" extra, which holds the absolute
        // path.
        assertEquals(file.getAbsolutePath(), open.getStringExtra("file"));
        pdf_view viewer = Robolectric.buildActivity(pdf_view.class, open).setup().get();
        PDFView pdfView = viewer.findViewById(R.id.pdfView);
        // PDFView's first child is a ViewGroup whose first child is the ImageView holding the
        // rendered page.
        ImageView page = (ImageView) ((ViewGroup) pdfView.getChildAt(0)).getChildAt(0);
        assertEquals(Color.RED, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(50, 80));
        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
        // Back on the list is expected to start the main screen, whereas the viewer's back button
        // only finishes the viewer.
        list.onBackPressed();
        assertEquals(engagement_MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
