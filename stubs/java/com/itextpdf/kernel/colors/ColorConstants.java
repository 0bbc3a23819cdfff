// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.colors;

public final class ColorConstants {
    public static final Color BLUE = new Color(0, 0, 1);

    private ColorConstants() {
    }
}
