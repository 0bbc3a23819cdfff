// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.TextAlignment;

import java.util.ArrayList;
import java.util.List;

/** One line of inline images and texts, aligned inside the box given by setFixedPosition. */
public class Paragraph {
    private final List<Object> children = new ArrayList<>();
    private TextAlignment textAlignment = TextAlignment.LEFT;
    private float left, bottom, width;

    public Paragraph add(Image image) {
        children.add(image);
        return this;
    }

    public Paragraph add(Text text) {
        children.add(text);
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return this;
    }

    public void setFixedPosition(float left, float bottom, float width) {
        this.left = left;
        this.bottom = bottom;
        this.width = width;
    }

    public List<Object> getChildren() {
        return children;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }

    public float getWidth() {
        return width;
    }
}
