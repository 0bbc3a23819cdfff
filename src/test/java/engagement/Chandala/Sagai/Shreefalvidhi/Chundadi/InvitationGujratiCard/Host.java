/*
 * Test helpers that drive Robolectric's paused main looper by hand. waitFor advances it in 100 ms
 * steps until a condition holds, idle advances it a fixed time, and tap sends a synthetic down and
 * up through a view's parent.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as the host and the user: wait for work to finish, tap a view. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The 15 s limit uses real time, while each loop also moves the looper's clock ahead 100
        // ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, such as an AsyncTask's, time to
                // finish before the condition is checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up on the middle of the view, delivered to its parent. */
    public static void tap(View parent, View child) {
        // The coordinates are in the parent's space, as getLeft and getTop are; a child at left 0
        // with width 100 gets x = 50.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up's event time is 50 ms after the down's, and the looper does not advance between
        // them, so a GestureDetector sees a tap, not a long press.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
