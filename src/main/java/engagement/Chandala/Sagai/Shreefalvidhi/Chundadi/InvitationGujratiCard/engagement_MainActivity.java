/*
 * Home screen that checks image or storage permission on launch and routes three buttons: one to
 * my_careation, one through an interstitial ad to engagement_card_list, and one to
 * setting_activity. When permission is missing, both guarded buttons request it and then, without
 * waiting for the answer, choose by device brand between the app-details settings screen and going
 * on anyway. It also opens the "id" preferences file and publishes it and its editor as static
 * fields for other classes.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.ADModuleManager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_card_list;

public class engagement_MainActivity extends AppCompatActivity {

    GoogleMap map;
    Button creation;

    /**
     * Reassigned on every onCreate, so they are null until this activity has been created once in
     * the process.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    /**
     * The check runs from API 22 up; runtime permission prompts exist only from API 23, where the
     * request below can show a dialog.
     */
    private void checkAccess() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!checkPermission())
                requestPermission();
        }
    }

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked; below that, both WRITE_ and
     * READ_EXTERNAL_STORAGE must be granted for true.
     */
    private boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            int result1 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            int result2 = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);


            return result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED;
        }

    }

    /**
     * Requests the same set checkPermission tests, with request code 1; this activity does not
     * override onRequestPermissionsResult, so the outcome is only seen by the next checkPermission
     * call.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1);
        }

    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and all activities below it in the task that share
        // its affinity, so back leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Resets the flag that the share buttons in creation_adapter raise.
        MyApplication.isShowingAd = false;
        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        findViewById(R.id.creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission: request it, then branch at once, since requestPermissions is
                // asynchronous and returns before the user answers.
                if (!checkPermission()) {

                    try {
                        requestPermission();
                        // The test is false only when the manufacturer is exactly "TECNO MOBILE
                        // LIMITED" and the brand exactly "TECNO"; that device goes to app
                        // settings. Other devices whose brand exactly matches one of the six
                        // listed names also go to app settings, while any other brand, for example
                        // "xiaomi", opens my_careation without the permission.
                        if (!Build.MANUFACTURER.equals("TECNO MOBILE LIMITED") || !Build.BRAND.equals("TECNO")) {
                            if (Build.BRAND.equals("samsung") || Build.BRAND.equals("OPPO") || Build.BRAND.equals("vivo") || Build.BRAND.equals("google")|| Build.BRAND.equals("motorola")|| Build.BRAND.equals("Nokia")  ) {

                                Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(myAppSettings);

                            } else {
                                Intent intent = new Intent(engagement_MainActivity.this, my_careation.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(myAppSettings);
                        }

                    } catch (ActivityNotFoundException e) {
                        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(myAppSettings);
                    }

                } else {
                    Intent intent = new Intent(engagement_MainActivity.this, my_careation.class);
                    startActivity(intent);

                }


            }
        });
        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(engagement_MainActivity.this, setting_activity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.engagement_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!checkPermission()) {
                    try {
                        requestPermission();
                        // Same brand routing as the creation button, but the fallthrough case
                        // shows the interstitial before engagement_card_list.
                        if (!Build.MANUFACTURER.equals("TECNO MOBILE LIMITED") || !Build.BRAND.equals("TECNO")) {
                            if (Build.BRAND.equals("samsung") || Build.BRAND.equals("OPPO") || Build.BRAND.equals("vivo") || Build.BRAND.equals("google")|| Build.BRAND.equals("motorola")|| Build.BRAND.equals("Nokia") ) {
                            Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(myAppSettings);

                            } else {
                                // Navigation happens only in onAdDismissed; onViDismissed is left
                                // empty, so that callback starts nothing.
                                ADModuleManager.Interstitial_show(engagement_MainActivity.this, new ADModuleManager.AdListener() {
                                    @Override
                                    public void onAdDismissed() {

                                        Intent intent = new Intent(engagement_MainActivity.this, engagement_card_list.class);
                                        intent.putExtra("activity", "main");
                                       startActivity(intent);


                                    }

                                    @Override
                                    public void onViDismissed() {

                                    }
                                });

                            }
                        } else {


                            Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(myAppSettings);
                        }

                    } catch (ActivityNotFoundException e) {
                        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(myAppSettings);
                    }

                } else {

                    // With permission granted, the interstitial is shown directly and the card
                    // list opens once it is dismissed.
                    ADModuleManager.Interstitial_show(engagement_MainActivity.this, new ADModuleManager.AdListener() {
                        @Override
                        public void onAdDismissed() {
                            Intent intent = new Intent(engagement_MainActivity.this, engagement_card_list.class);
                            intent.putExtra("activity", "main");
                            startActivity(intent);

                        }

                        @Override
                        public void onViDismissed() {

                        }
                    });

                }
            }
        });


        // Runs after the listeners are set, so the permission prompt appears on first launch
        // before any button is tapped.
        checkAccess();

    }

}
