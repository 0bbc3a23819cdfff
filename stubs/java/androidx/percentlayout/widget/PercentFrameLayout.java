// Stand-in for androidx.percentlayout's PercentFrameLayout (not served here): a FrameLayout, which
// is all the card layouts use of it.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike androidx, percent attributes like layout_widthPercent are ignored.
 */
public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
