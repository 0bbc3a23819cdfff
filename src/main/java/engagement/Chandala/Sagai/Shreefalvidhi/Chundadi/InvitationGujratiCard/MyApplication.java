/*
 * Opens the app's two preference files once at process start and publishes them through static
 * fields, so every screen reads the same premium flag and ad settings.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.app.Application;
import android.content.SharedPreferences;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;

public class MyApplication extends Application {

    /**
     * Set to true before the app hands the user to another app, as setting_activity does for
     * rating and sharing; this class never reads or resets it.
     */
    public static boolean isShowingAd = false;
    /**
     * Holds "premium_check", which is "YES" once a purchase has been recorded.
     */
    public static SharedPreferences sharedPreferences_premium;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned here before any activity starts, because premium_activity and
        // PREFPreference_Manager use these fields without a null check.
        sharedPreferences_premium = getSharedPreferences("premium", MODE_PRIVATE);
        PREFPreference_Manager.preferences = getSharedPreferences("ad_module", MODE_PRIVATE);
    }
}
