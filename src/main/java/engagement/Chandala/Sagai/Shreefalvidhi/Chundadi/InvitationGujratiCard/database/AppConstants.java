package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AppConstants {

    /**
     * The app's server. It points at this machine, where the server stand-in listens
     * (stubs/server, port 8480).
     */
    public static String SERVER_URL = "http://localhost:8480/api";

    /** The user of this install; the app has no sign-in, so the id stays empty. */
    public static ItemUser itemUser = new ItemUser("");

    public static class ItemUser {
        private final String id;

        public ItemUser(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Turns taps and long presses on a RecyclerView's rows into row positions.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public interface ClickListener {
            void onClick(View view, int position);

            void onLongClick(View view, int position);
        }

        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
