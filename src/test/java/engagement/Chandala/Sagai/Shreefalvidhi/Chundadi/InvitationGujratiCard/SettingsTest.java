/*
 * Robolectric tests of the settings screen opened from the main screen and of the purchase flow in
 * premium_activity. The first test walks each settings row and checks the dialog or intent it
 * produces. The second drives the premium screen with StoreBilling answering unpaid, then paid.
 * StoreBilling's answer is static and outlives a test, so tearDown sets it back to unpaid.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import billing.standin.StoreBilling;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.billing.premium_activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        // Resetting here keeps a paid answer from one test from marking premium in a later one.
        StoreBilling.answerPaidForTest(false);
    }

    @Test
    public void mainScreenOpensSettingsWhoseRowsDoTheirJobs() {
        engagement_MainActivity main = Robolectric.buildActivity(engagement_MainActivity.class).setup().get();
        // Drops whatever the launch started, so the next pop is the settings intent.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.setting).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(setting_activity.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent so settings gets the same extras the main screen sent.
        setting_activity settings = Robolectric.buildActivity(setting_activity.class, open).setup().get();

        settings.findViewById(R.id.about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.findViewById(R.id.back).performClick();
        assertFalse(about.isShowing());

        settings.findViewById(R.id.privacy).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.link).performClick();
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected URL is the class constant itself, so the link must pass it through
        // unchanged as ACTION_VIEW data.
        assertEquals(setting_activity.PRIVACY_POLICY_URL, browser.getDataString());
        privacy.findViewById(R.id.done).performClick();
        assertFalse(privacy.isShowing());

        settings.findViewById(R.id.rate).performClick();
        // Rating opens a store URI built from the running package name, and the shared text
        // carries the same id.
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + settings.getPackageName()));

        settings.findViewById(R.id.Premium).performClick();
        assertEquals(premium_activity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void unpaidPurchasesRecordNothingAndAPaidOneRecordsPremium() {
        premium_activity premium = Robolectric.buildActivity(premium_activity.class).setup().get();
        premium.findViewById(R.id.day7).performClick();
        // Choosing the 7-day plan writes StoreBilling.price(7) into priceText.
        assertEquals(StoreBilling.price(7), premium.priceText.getText().toString());
        premium.findViewById(R.id.continu).performClick();
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isFinishing());
        // An unpaid answer shows a toast, keeps the screen open and leaves "premium_check" unset;
        // it is read with "" as the default.
        assertEquals("", MyApplication.sharedPreferences_premium.getString("premium_check", ""));

        StoreBilling.answerPaidForTest(true);
        premium.findViewById(R.id.continu).performClick();
        // With a paid answer, the same button stores "YES" in "premium_check", returns RESULT_OK
        // and finishes.
        assertEquals("YES", MyApplication.sharedPreferences_premium.getString("premium_check", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(premium).getResultCode());
        assertTrue(premium.isFinishing());
    }
}
