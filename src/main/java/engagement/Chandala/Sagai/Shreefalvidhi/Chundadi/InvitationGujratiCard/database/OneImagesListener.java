/*
 * The callback pair for Load_OneImages: onStart before the request and onEnd with its results,
 * both on the main thread.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import java.util.ArrayList;

public interface OneImagesListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList<Item_OneImages> arrayList, int language);
}
