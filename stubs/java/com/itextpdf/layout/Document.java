// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.itextpdf.layout.property.TextAlignment;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;

import java.io.IOException;

/** Lays elements out on pages of one size; each element is drawn as it is added. */
public class Document {
    private final PdfDocument pdfDocument;
    private final PDDocument document;
    private final PageSize pageSize;
    private PDPage page;

    /**
     * Elements without a fixed position are placed from the page's bottom-left corner (0, 0) here,
     * where iText flows them down from the top margin.
     */
    public Document(PdfDocument pdfDocument, PageSize pageSize) {
        this.pdfDocument = pdfDocument;
        this.document = pdfDocument.getPDDocument();
        this.pageSize = pageSize;
    }

    public Document add(AreaBreak areaBreak) {
        newPage();
        return this;
    }

    public Document add(Image image) {
        try (PDPageContentStream stream = contentStream()) {
            drawImage(stream, image, image.getLeft(), image.getBottom());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /** Draws the paragraph's children on one line with their bottoms at the paragraph's bottom. */
    public Document add(Paragraph paragraph) {
        try (PDPageContentStream stream = contentStream()) {
            float lineWidth = 0;
            for (Object child : paragraph.getChildren()) {
                lineWidth += child instanceof Image ? ((Image) child).getImageScaledWidth() : textWidth((Text) child);
            }
            // Unlike iText, nothing wraps: a line wider than the box runs past its edges, and past
            // both of them when centred.
            float x = paragraph.getLeft();
            if (paragraph.getTextAlignment() == TextAlignment.CENTER) {
                x += (paragraph.getWidth() - lineWidth) / 2;
            } else if (paragraph.getTextAlignment() == TextAlignment.RIGHT) {
                x += paragraph.getWidth() - lineWidth;
            }
            for (Object child : paragraph.getChildren()) {
                if (child instanceof Image) {
                    drawImage(stream, (Image) child, x, paragraph.getBottom());
                    x += ((Image) child).getImageScaledWidth();
                } else {
                    x += drawText(stream, (Text) child, x, paragraph.getBottom());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public void close() {
        // An empty document gets one blank page here, where iText fails on close because there are
        // no pages.
        if (page == null) {
            newPage();
        }
        pdfDocument.close();
    }

    private void newPage() {
        page = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
        document.addPage(page);
    }

    private PDPageContentStream contentStream() throws IOException {
        if (page == null) {
            newPage();
        }
        return new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true);
    }

    private void drawImage(PDPageContentStream stream, Image image, float x, float y) throws IOException {
        // Each image is re-encoded losslessly from the decoded bitmap, so a JPEG is not kept as
        // JPEG as it is when iText embeds it.
        stream.drawImage(LosslessFactory.createFromImage(document, image.getBitmap()), x, y,
                image.getImageScaledWidth(), image.getImageScaledHeight());
    }

    private float textWidth(Text text) throws IOException {
        return text.getFont().load(document).getStringWidth(text.getText()) / 1000 * text.getFontSize();
    }

    /** Returns the width drawn. */
    private float drawText(PDPageContentStream stream, Text text, float x, float y) throws IOException {
        PDType0Font font = text.getFont().load(document);
        float width = textWidth(text);
        float baseline = y - font.getFontDescriptor().getDescent() / 1000 * text.getFontSize();
        if (text.getFontColor() != null) {
            float[] rgb = text.getFontColor().getColorValue();
            stream.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
            stream.setStrokingColor(rgb[0], rgb[1], rgb[2]);
        }
        stream.beginText();
        stream.setFont(font, text.getFontSize());
        stream.newLineAtOffset(x, baseline);
        stream.showText(text.getText());
        stream.endText();
        if (text.isUnderline()) {
            stream.setLineWidth(text.getFontSize() / 15);
            stream.moveTo(x, baseline - text.getFontSize() / 10);
            stream.lineTo(x + width, baseline - text.getFontSize() / 10);
            stream.stroke();
        }
        if (text.getAction() != null) {
            PDAnnotationLink link = new PDAnnotationLink();
            PDActionURI action = new PDActionURI();
            action.setURI(text.getAction().getUri());
            link.setAction(action);
            PDBorderStyleDictionary border = new PDBorderStyleDictionary();
            border.setWidth(0);
            link.setBorderStyle(border);
            link.setRectangle(new PDRectangle(x, y, width, text.getFontSize() * 1.2f));
            page.getAnnotations().add(link);
        }
        return width;
    }
}
