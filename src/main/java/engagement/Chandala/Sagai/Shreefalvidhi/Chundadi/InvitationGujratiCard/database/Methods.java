/*
 * Helpers bound to one Activity: a network check, the form body that Load_OneImages posts, and a
 * blocking dialog whose OK button closes the activity.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class Methods {

    private final Activity activity;

    public Methods(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the result is false, and a network that is still connecting also
        // counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The form the server reads: the API method, the page, the card, the user and the app's
     * package. The other text fields are sent when given; no caller sends a file.
     */
    public RequestBody getAPIRequest(String method, int page, String cardId, String text4, String text5,
                                     String text6, String text7, String text8, String text9, String text10,
                                     String text11, String text12, String text13, String text14,
                                     String text15, String userId, String text17, File file) {
        // method, page, cardId, userId and the package name are sent on every request, even when
        // empty.
        FormBody.Builder builder = new FormBody.Builder()
                .add("method_name", method)
                .add("page", String.valueOf(page))
                .add("card_id", cardId)
                .add("user_id", userId)
                .add("package_name", activity.getPackageName());
        // Indexes 0 to 11 stand for text4 to text15 and index 12 for text17; no text16 is ever
        // sent.
        String[] texts = {text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text17};
        for (int i = 0; i < texts.length; i++) {
            // Callers pass "" for unused fields; a null here throws, because isEmpty is called on
            // it.
            if (!texts[i].isEmpty()) {
                // For i = 3 the key is "text7"; for i = 12 it is "text17".
                builder.add("text" + (i < 12 ? i + 4 : 17), texts[i]);
            }
        }
        // file is never read, so the body is always a URL-encoded form.
        return builder.build();
    }

    public void getInvalidUserDialog(String message) {
        getVerifyDialog(activity.getString(R.string.invalid_user), message);
    }

    public void getVerifyDialog(String title, String message) {
        // The dialog cannot be cancelled, so back presses and outside taps do nothing, and OK,
        // which finishes the activity, is the only way out.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }
}
