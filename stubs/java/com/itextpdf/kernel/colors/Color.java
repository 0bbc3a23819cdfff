// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.kernel.colors;

/** An RGB colour, each part from 0 to 1. */
public class Color {
    private final float red, green, blue;

    public Color(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float[] getColorValue() {
        return new float[]{red, green, blue};
    }
}
