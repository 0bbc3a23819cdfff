/*
 * Gives screens a step to pass through before moving on: Interstitial_show calls the listener's
 * onAdDismissed at once, so the caller's flow continues within the same call.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller;

import android.app.Activity;

public class ADModuleManager {

    public interface AdListener {
        void onAdDismissed();

        void onViDismissed();
    }

    /**
     * There is never an interstitial loaded here, so the flow goes straight on.
     */
    public static void Interstitial_show(Activity activity, AdListener adListener) {
        adListener.onAdDismissed();
    }
}
