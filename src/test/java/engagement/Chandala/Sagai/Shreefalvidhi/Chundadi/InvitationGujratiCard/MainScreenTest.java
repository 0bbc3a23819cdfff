/*
 * Robolectric tests of the launch screen engagement_MainActivity. They check which permission it
 * requests on start, where its creation and engagement buttons lead with and without
 * READ_MEDIA_IMAGES under a changed build brand, and what back does. They also check that
 * YourActivity shows the same layout and that the compiled R constants match the resource table.
 * Each test builds a fresh activity through start() and pops the intents it launched with next().
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_card_list;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private engagement_MainActivity start() {
        return Robolectric.buildActivity(engagement_MainActivity.class).setup().get();
    }

    /**
     * Pops the oldest started intent and returns its target class name when it is explicit,
     * otherwise its action, so one assertEquals covers both an in-app screen and a system settings
     * action; it throws if nothing was started.
     */
    private static String next(ShadowActivity activity) {
        Intent intent = activity.getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void launchAsksForMediaPermissionWhenNotGranted() {
        engagement_MainActivity activity = start();
        // The first entry of the most recent permission request made during setup must be
        // READ_MEDIA_IMAGES.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
    }

    @Test
    public void creationOpensMyCreationsWhenGrantedElseAsksAndFollowsTheBrandRules() {
        engagement_MainActivity robolectricBrand = start();
        ShadowActivity plain = shadowOf(robolectricBrand);
        // Discards whatever the launch itself started, so the next pop returns the intent from the
        // click.
        plain.getNextStartedActivity();
        robolectricBrand.findViewById(R.id.creation).performClick();
        assertEquals(my_careation.class.getName(), next(plain));

        // The brand is set before this activity is built; with it and no permission, the click is
        // expected to open the app's details settings page.
        ShadowBuild.setBrand("samsung");
        engagement_MainActivity samsungBrand = start();
        ShadowActivity samsung = shadowOf(samsungBrand);
        samsung.getNextStartedActivity();
        samsungBrand.findViewById(R.id.creation).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(samsung));

        // Granting affects only activities built afterwards, hence a third start(); its queue is
        // not drained, so the assertion also needs a granted launch to start nothing before the
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        engagement_MainActivity grantedMain = start();
        ShadowActivity granted = shadowOf(grantedMain);
        grantedMain.findViewById(R.id.creation).performClick();
        assertEquals(my_careation.class.getName(), next(granted));
    }

    @Test
    public void engagementOpensTheCardListFromMainAndBackLeavesTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        engagement_MainActivity activity = start();
        activity.findViewById(R.id.engagement_button).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(engagement_card_list.class.getName(), list.getComponent().getClassName());
        // The "activity" extra names the caller; CardListTest shows that "form" makes back return
        // to this screen.
        assertEquals("main", list.getStringExtra("activity"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yourActivityShowsTheMainLayoutAndRunsItsTask() {
        YourActivity activity = Robolectric.buildActivity(YourActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.engagement_button) != null);
        // Nothing is asserted afterwards, so the test fails only if the idle throws.
        Host.idle(100);
    }

    @Test
    public void resourcesKeepTheIdsOfTheCommittedR() throws Exception {
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        String app = RuntimeEnvironment.getApplication().getPackageName();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R.java also names resources of the original app that no job here uses
                int linked = resources.getIdentifier(field.getName(), type.getSimpleName(), app);
                // getIdentifier returns 0 for names the resource table lacks, and those are
                // skipped rather than failed.
                if (linked != 0) {
                    assertEquals(field.getName(), field.getInt(null), linked);
                    checked++;
                }
            }
        }
        // More than 250 matches are required so the loop cannot pass by matching nothing.
        assertTrue(String.valueOf(checked), checked > 250);
    }
}
