// Stand-in for the app store's billing service, which is not rebuilt here. It knows the plans'
// prices and answers every purchase unpaid; only a test's own call to answerPaidForTest makes it
// answer paid.
package billing.standin;

import android.app.Activity;

public final class StoreBilling {

    public interface PurchaseListener {
        void onPurchaseFinished(boolean paid);
    }

    private static boolean answerPaid = false;

    private StoreBilling() {
    }

    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** The price the store shows for a plan of the given number of days. */
    public static String price(int days) {
        return days == 3 ? "₹ 19" : days == 7 ? "₹ 39" : "₹ 99";
    }

    public static void purchase(Activity activity, int days, PurchaseListener listener) {
        listener.onPurchaseFinished(answerPaid);
    }
}
