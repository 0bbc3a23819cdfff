/*
 * Reads the app's ad and premium switches from the static preferences field, which
 * MyApplication.onCreate assigns; each getter returns its default whenever the key has not been
 * stored.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller;

import android.content.SharedPreferences;

/**
 * The ad settings of the app, read from its "ad_module" preferences (opened by MyApplication).
 */
public class PREFPreference_Manager {

    /**
     * Stays null until MyApplication.onCreate runs, so a getter called before then throws a
     * NullPointerException.
     */
    public static SharedPreferences preferences;

    /** "1" shows banners. */
    public static String getIsAdShow() {
        return preferences.getString("is_ad_show", "1");
    }

    /** "1" offers the premium purchase before saving without watermarks. */
    public static String getIsPremium() {
        return preferences.getString("is_premium", "1");
    }

    public static String getAdmobBanner() {
        return preferences.getString("admob_banner", "ca-app-pub-3940256099942544/6300978111");
    }
}
