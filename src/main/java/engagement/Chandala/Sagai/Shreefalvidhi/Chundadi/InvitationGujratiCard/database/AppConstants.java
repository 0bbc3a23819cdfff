/*
 * Holds app-wide values for the network code: the address every request posts to and the install's
 * user, whose id each request form carries. RecyclerTouchListener adapts RecyclerViewClickListener
 * to a two-method click interface, passing each tap or long press on with the row's adapter
 * position unchanged.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.RecyclerViewClickListener;

public class AppConstants {

    /**
     * The app's server. It points at this machine, where the server stand-in listens
     * (stubs/server, port 8480).
     */
    public static String SERVER_URL = "http://localhost:8480/api";

    /** The user of this install; the app has no sign-in, so the id stays empty. */
    public static ItemUser itemUser = new ItemUser("");

    /**
     * Holds one user id, fixed at construction and never changed.
     */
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
    public static class RecyclerTouchListener extends RecyclerViewClickListener {

        /**
         * Receives the forwarded taps and long presses; the position can be
         * RecyclerView.NO_POSITION.
         */
        public interface ClickListener {
            void onClick(View view, int position);

            void onLongClick(View view, int position);
        }

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, final ClickListener clickListener) {
            // clickListener must not be null: this adapter calls it without a check, and
            // RecyclerViewClickListener only checks the adapter itself, which is never null.
            super(context, recyclerView, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    clickListener.onClick(view, position);
                }

                @Override
                public void onLongItemClick(View view, int position) {
                    clickListener.onLongClick(view, position);
                }
            });
        }
    }
}
