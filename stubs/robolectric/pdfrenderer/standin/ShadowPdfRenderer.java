// Host stand-in: Android's PdfRenderer cannot run under Robolectric on SDK 35, so for the app's
// runs and tests (registered in robolectric.properties) this shadow opens the file and renders
// its pages with the served pdfbox-android library.
package pdfrenderer.standin;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;
    PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the caller keeps and closes the descriptor
        document = PDDocument.load(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // A second open page and an out-of-range index are not refused here, while Android throws
        // IllegalStateException and IllegalArgumentException for them.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        ShadowPdfRendererPage shadowPage = Shadow.extract(page);
        shadowPage.open(document, index);
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }
}
