// Stand-in for a part of the iText 7 API (its licence rules it out here): only what the app calls,
// with the PDF work done by the served pdfbox-android library.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

/** An image at its pixel size in points, or scaled to fit a box, placed at a fixed position. */
public class Image {
    private final android.graphics.Bitmap bitmap;
    private float width, height, left, bottom;

    public Image(ImageData imageData) {
        bitmap = android.graphics.BitmapFactory.decodeByteArray(imageData.getData(), 0, imageData.getData().length);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    public Image setFixedPosition(float left, float bottom) {
        this.left = left;
        this.bottom = bottom;
        return this;
    }

    /** Keeps the aspect ratio. */
    public Image scaleToFit(float fitWidth, float fitHeight) {
        float scale = Math.min(fitWidth / width, fitHeight / height);
        width *= scale;
        height *= scale;
        return this;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }


    public float getImageScaledWidth() {
        return width;
    }

    public float getImageScaledHeight() {
        return height;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }
}
