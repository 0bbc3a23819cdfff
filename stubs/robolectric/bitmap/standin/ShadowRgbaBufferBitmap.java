// Host fix (registered in robolectric.properties): on a phone an ARGB_8888 bitmap's pixel buffer
// holds R, G, B, A bytes, but Robolectric's native graphics on the desktop keep B, G, R, A. Code
// that fills bitmaps from byte buffers (pdfbox-android's page rendering) then shows red as blue;
// this shadow gives buffers the phone's byte order.
package bitmap.standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeBitmap;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@Implements(value = Bitmap.class, isInAndroidSdk = false)
public class ShadowRgbaBufferBitmap extends ShadowNativeBitmap {

    @RealObject
    private Bitmap realBitmap;

    @Implementation
    protected void copyPixelsFromBuffer(Buffer src) {
        if (!swaps(src)) {
            reflector(BitmapReflector.class, realBitmap).copyPixelsFromBuffer(src);
            return;
        }
        ByteBuffer bytes = (ByteBuffer) src;
        int start = bytes.position();
        ByteBuffer swapped = ByteBuffer.allocate(bytes.remaining());
        swapped.put(bytes.duplicate());
        swapRedAndBlue(swapped, 0, swapped.capacity());
        swapped.rewind();
        reflector(BitmapReflector.class, realBitmap).copyPixelsFromBuffer(swapped);
        bytes.position(start + swapped.position());
    }

    @Implementation
    protected void copyPixelsToBuffer(Buffer dst) {
        int start = dst.position();
        reflector(BitmapReflector.class, realBitmap).copyPixelsToBuffer(dst);
        if (swaps(dst)) {
            swapRedAndBlue((ByteBuffer) dst, start, dst.position());
        }
    }

    private boolean swaps(Buffer buffer) {
        return realBitmap.getConfig() == Bitmap.Config.ARGB_8888 && buffer instanceof ByteBuffer;
    }

    private static void swapRedAndBlue(ByteBuffer bytes, int from, int to) {
        for (int i = from; i + 3 < to; i += 4) {
            byte first = bytes.get(i);
            bytes.put(i, bytes.get(i + 2));
            bytes.put(i + 2, first);
        }
    }

    @ForType(Bitmap.class)
    interface BitmapReflector {
        @Direct
        void copyPixelsFromBuffer(Buffer src);

        @Direct
        void copyPixelsToBuffer(Buffer dst);
    }
}
