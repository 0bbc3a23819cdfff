/*
 * A settings screen where each button opens one thing: an about dialog, a privacy dialog that
 * links out, the store page for rating, the system share sheet, or the premium screen. Rating and
 * sharing both set MyApplication.isShowingAd to true just before their launch. The premium screen
 * is started without waiting for a result, so a completed purchase does not change anything on
 * this screen.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.billing.premium_activity;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding.PrivacyDialogBinding;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding.StartAboutUsBinding;

public class setting_activity extends AppCompatActivity {

    public static final String PRIVACY_POLICY_URL = "https://sites.google.com/view/gujarati-invitation-card-privacy";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        findViewById(R.id.about).setOnClickListener(v -> {
            // A full-screen light theme without an action bar, so the about page covers the whole
            // settings screen.
            Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
            StartAboutUsBinding binding = StartAboutUsBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.back.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        });

        findViewById(R.id.privacy).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            // Must be requested before setContentView, or the window throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            PrivacyDialogBinding binding = PrivacyDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            // The privacy dialog stays open behind the browser until done dismisses it.
            binding.link.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL))));
            binding.done.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        });

        findViewById(R.id.rate).setOnClickListener(v -> {
            MyApplication.isShowingAd = true;
            // A market: link needs a store app to handle it; with none installed, startActivity
            // throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        });

        findViewById(R.id.share).setOnClickListener(v -> {
            MyApplication.isShowingAd = true;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The message is the app name, a line break and this package's store page.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // createChooser shows the picker every time instead of going straight to a remembered
            // default app.
            startActivity(Intent.createChooser(intent, "Share app"));
        });

        findViewById(R.id.Premium).setOnClickListener(v -> startActivity(new Intent(this, premium_activity.class)));
    }
}
