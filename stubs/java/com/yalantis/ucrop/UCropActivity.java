// The crop screen of the UCrop replacement (the library is not served here): it shows the picked
// image and, on "Crop", writes the largest centred part of the asked aspect ratio to the
// destination as JPEG and returns RESULT_OK with the destination's Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Bitmap picked;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            picked = null;
        }
        // Here a failure, in save too, ends with RESULT_CANCELED, while the library returns
        // UCrop.RESULT_ERROR with the error.
        if (picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The crop is fixed at the centre, while the library lets the user move, zoom and rotate
        // the image first.
        final Bitmap cropped = crop(picked, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        Button done = new Button(this);
        done.setText("Crop");
        done.setOnClickListener(v -> save(cropped, intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)));
        layout.addView(done);
        layout.addView(preview);
        setContentView(layout);
    }

    /** The largest centred part of the bitmap with the ratio x:y; the whole bitmap without one. */
    static Bitmap crop(Bitmap bitmap, float x, float y) {
        if (x <= 0 || y <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int cropWidth = Math.min(width, Math.round(height * x / y));
        int cropHeight = Math.min(height, Math.round(cropWidth * y / x));
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void save(Bitmap cropped, Uri destination) {
        try (OutputStream out = getContentResolver().openOutputStream(destination)) {
            // The quality is 95 here, while the library's default is 90.
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
