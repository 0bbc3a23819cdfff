// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public class PdfDocument {
    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
        pdfbox.standin.PdfBoxPages.ready();
    }

    public PDDocument getPDDocument() {
        return document;
    }

    /** Writes the document to the writer's file and closes both. */
    public void close() {
        // The file gets its bytes only here, while iText writes to it from construction on.
        try {
            document.save(writer.outputStream);
            document.close();
            writer.outputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
