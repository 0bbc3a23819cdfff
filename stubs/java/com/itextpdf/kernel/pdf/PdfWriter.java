// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The file a document is written to when it is closed. */
public class PdfWriter {
    final OutputStream outputStream;

    public PdfWriter(String filename) throws FileNotFoundException {
        outputStream = new FileOutputStream(filename);
    }
}
