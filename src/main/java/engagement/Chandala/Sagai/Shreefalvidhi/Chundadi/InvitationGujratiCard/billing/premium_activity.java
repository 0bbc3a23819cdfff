/*
 * Lets the user pick a plan of 3, 7 or 28 days, shows its price from StoreBilling and starts the
 * purchase for the chosen length. The selected length lives in days, which choose keeps in step
 * with the highlighted tile and the price text. The continue button reads days only when tapped,
 * so the last tile chosen is the one bought. An unpaid result leaves the screen open with a toast,
 * so the user can try again or pick another plan.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import billing.standin.StoreBilling;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.MyApplication;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engage_main_preview;

/**
 * The premium plans (3, 7 or 28 days without watermarks). A paid purchase is recorded as
 * "premium_check" = "YES", also in the preview's cached engage_main_preview.check_purchase, and the
 * screen finishes with RESULT_OK.
 */
public class premium_activity extends AppCompatActivity {

    /**
     * Plan length passed to StoreBilling.purchase; the initial 28 matches the tile that onCreate
     * preselects.
     */
    public int days = 28;
    public TextView priceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        priceText = findViewById(R.id.tv_price);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.day3).setOnClickListener(v -> choose(3, v));
        findViewById(R.id.day7).setOnClickListener(v -> choose(7, v));
        findViewById(R.id.day28).setOnClickListener(v -> choose(28, v));
        // Preselects the 28-day tile so the price and highlight are set before any tap; priceText
        // must be found first, since choose writes to it.
        choose(28, findViewById(R.id.day28));
        findViewById(R.id.continu).setOnClickListener(v -> StoreBilling.purchase(this, days, paid -> {
            if (paid) {
                // apply updates the in-memory value at once and writes to disk in the background,
                // so reads later in this process already see "YES".
                MyApplication.sharedPreferences_premium.edit().putString("premium_check", "YES").apply();
                engage_main_preview.check_purchase = "YES";
                // Lets a caller that started this screen for a result tell a purchase apart from
                // the back button, which finishes without setting one.
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Payment not completed", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    private void choose(int planDays, View plan) {
        days = planDays;
        // Highlights only the tile whose id matches the tapped view; the other two always get the
        // unselected background.
        for (int id : new int[]{R.id.day3, R.id.day7, R.id.day28}) {
            findViewById(id).setBackgroundResource(id == plan.getId() ? R.drawable.pre_r_border : R.drawable.pre_r_unse);
        }
        priceText.setText(StoreBilling.price(planDays));
    }
}
