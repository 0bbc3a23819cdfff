package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private engagement_MainActivity start() {
        return Robolectric.buildActivity(engagement_MainActivity.class).setup().get();
    }

    @Test
    public void launchAsksForMediaPermissionWhenNotGranted() {
        engagement_MainActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
    }

    @Test
    public void creationOpensMyCreationsWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        engagement_MainActivity activity = start();
        activity.findViewById(R.id.creation).performClick();
        assertEquals(my_careation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
