/*
 * Robolectric tests of engagement_card_list, which loads card designs from a server page by page
 * and hands the tapped design to engagement_form through confige. setUp starts a MockWebServer and
 * points the static AppConstants.SERVER_URL at it. Each test queues one answer per expected
 * request, built from design() and answer(), then reads the requests back through form(), which
 * returns their form-field bodies. The Host.waitFor calls hold each test until the given condition
 * on the list holds.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.Host;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.AppConstants;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engagement_MainActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {

    private final MockWebServer server = new MockWebServer();

    /**
     * One card item as JSON: the paths, fonts and colors feed confige when the card is tapped,
     * detail_type1 becomes the design number, and views starts at "4".
     */
    static String design(String id, String type) {
        return "{\"id\":\"" + id + "\",\"card_background\":\"/b" + id + ".png\",\"card_background1\":\"/c" + id + ".png\","
                + "\"color_code\":\"#111111\",\"color_code1\":\"#222222\",\"color_code2\":\"#333333\",\"contact_icon\":\"/r.png\","
                + "\"font1\":\"ek_06\",\"ad_on_off\":\"ek_20_bol\",\"font_new_one_n\":\"ek_13\",\"font_new_one1\":\"ek_06\","
                + "\"detail_type1\":\"" + type + "\",\"views\":\"4\"}";
    }

    /**
     * A list response: verify_status picks the success or dialog path, message feeds the
     * invalid-user dialog, and items are the given designs, so calling it with no designs gives an
     * empty page.
     */
    static MockResponse answer(String verify, String... items) {
        return new MockResponse().setBody("{\"success\":\"1\",\"verify_status\":\"" + verify
                + "\",\"message\":\"why\",\"items\":[" + String.join(",", items) + "]}");
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server is started first because url() needs its port; the field is static, so every
        // request in the test goes here.
        AppConstants.SERVER_URL = server.url("/api").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private engagement_card_list open(String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), engagement_card_list.class).putExtra("activity", source);
        return Robolectric.buildActivity(engagement_card_list.class, intent).setup().get();
    }

    private String form(RecordedRequest request) {
        return request.getBody().readUtf8();
    }

    @Test
    public void pagesUntilAnEmptyPageThenTapOpensFormWithTheDesign() throws Exception {
        // Four answers: two pages with three items in all, an empty third page that ends paging,
        // and one spare for the view request made on tap.
        server.enqueue(answer("1", design("7", "2"), design("8", "3")));
        server.enqueue(answer("1", design("9", "1")));
        server.enqueue(answer("1"));
        server.enqueue(answer("1"));
        engagement_card_list list = open("main");
        Host.waitFor(() -> list.items.size() == 3);
        // Scrolling past the end asks for the next page; the empty page 3 sets noMoreData.
        list.recyclerView.scrollBy(0, 5000);
        Host.waitFor(() -> list.noMoreData);
        assertEquals(3, list.items.size());
        // takeRequest returns requests in arrival order, so pages 1, 2 and 3 must have been asked
        // for in that order.
        assertTrue(form(server.takeRequest()).contains("method_name=get_all_visiting_card&page=1"));
        assertTrue(form(server.takeRequest()).contains("page=2"));
        assertTrue(form(server.takeRequest()).contains("page=3"));
        // Once noMoreData is set, scrolling sends nothing more; the count stays at 3 and the spare
        // answer stays queued.
        list.recyclerView.scrollBy(0, 5000);
        Host.idle(2000);
        assertEquals(3, server.getRequestCount());
        list.recyclerView.scrollToPosition(0);
        Host.idle(100);
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());

        Host.tap(list.recyclerView, list.recyclerView.getChildAt(0));
        // Tapping the first card sends get_visiting_card_view with page=0 and card_id=7, which the
        // spare empty answer serves; the row's views must still go from 4 to 5.
        assertTrue(form(server.takeRequest(5, TimeUnit.SECONDS)).contains("method_name=get_visiting_card_view&page=0&card_id=7"));
        Host.waitFor(() -> list.items.get(0).getViews().equals("5"));
        assertEquals("7", engagement_card_list.downloadID);
        // Traced from design("7", "2"): detail_type1 "2" gives design 2, ad_on_off "ek_20_bol"
        // gives main_heading_font "fonts/ek_20_bol.TTF", and font_new_one_n "ek_13" gives
        // heading_font. color_code1 gives heading_color "#222222", and card_background1 "/c7.png"
        // ends image_back_2.
        assertEquals(2, confige.design);
        assertEquals("fonts/ek_20_bol.TTF", confige.main_heading_font);
        assertEquals("fonts/ek_13.TTF", confige.heading_font);
        assertEquals("#222222", confige.heading_color);
        assertTrue(confige.image_back_2.endsWith("/c7.png"));
        assertEquals("on", confige.card_list_activity);
        // A null bundle makes the form start a new card rather than an edit.
        assertNull(confige.bundle);
        assertEquals(engagement_form.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineAndServerFailuresShowTheirMessagesAndTryAgainLoadsTheList() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the list reports no connection without contacting the server,
        // both on open and on retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        engagement_card_list offline = open("main");
        assertEquals(offline.getString(R.string.err_internet_not_conn), offline.emptyText.getText().toString());
        assertEquals(View.VISIBLE, offline.emptyLayout.getVisibility());
        // Blanked so that seeing the message again proves retry set it.
        offline.emptyText.setText("");
        offline.retryButton.performClick();
        assertEquals(offline.getString(R.string.err_internet_not_conn), offline.emptyText.getText().toString());
        assertEquals(0, server.getRequestCount());
        // A connected Wi-Fi network lets retry load page 1 and then the empty page 2.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        server.enqueue(answer("1", design("7", "2")));
        server.enqueue(answer("1"));
        offline.retryButton.performClick();
        Host.waitFor(() -> offline.noMoreData);
        assertEquals(1, offline.items.size());
        assertEquals(View.VISIBLE, offline.recyclerView.getVisibility());
        assertEquals(View.GONE, offline.emptyLayout.getVisibility());
        assertTrue(form(server.takeRequest()).contains("method_name=get_all_visiting_card&page=1"));

        // A body that is not JSON and, after shutdown, a failed connection both end in the
        // err_server message.
        server.enqueue(new MockResponse().setBody("<html>not json</html>"));
        engagement_card_list garbage = open("main");
        Host.waitFor(() -> garbage.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(garbage.getString(R.string.err_server), garbage.emptyText.getText().toString());

        server.shutdown();
        engagement_card_list down = open("main");
        Host.waitFor(() -> down.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(down.getString(R.string.err_server), down.emptyText.getText().toString());
    }

    @Test
    public void aFailedLaterPageKeepsTheListAndTryAgainLoadsIt() {
        server.enqueue(answer("1", design("7", "2"), design("8", "3")));
        // Page 2 fails here. The list must keep its two items visible beside the error, and retry
        // must reach three items from the next queued answer and hide the error.
        server.enqueue(new MockResponse().setBody("<html>not json</html>"));
        server.enqueue(answer("1", design("9", "1")));
        engagement_card_list list = open("main");
        Host.waitFor(() -> list.items.size() == 2);
        list.recyclerView.scrollBy(0, 5000);
        Host.waitFor(() -> list.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.err_server), list.emptyText.getText().toString());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        list.retryButton.performClick();
        Host.waitFor(() -> list.items.size() == 3);
        assertEquals(View.GONE, list.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
    }

    @Test
    public void verifyStatusesOpenTheirDialogs() {
        // verify_status "-1" opens the unauthorised-access alert and adds no items.
        server.enqueue(answer("-1"));
        engagement_card_list unauthorised = open("main");
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(unauthorised.getString(R.string.error_unauth_access),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0, unauthorised.items.size());

        // Clears the recorded alert so the next wait cannot return early on the previous dialog.
        ShadowAlertDialog.reset();
        // "-2" opens the invalid-user alert, whose message is the response's message field.
        server.enqueue(answer("-2"));
        engagement_card_list invalid = open("main");
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(invalid.getString(R.string.invalid_user),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("why", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backReturnsAsTheSourceSays() {
        // Each open consumes one queued answer for its first page.
        server.enqueue(answer("1"));
        engagement_card_list fromMain = open("main");
        fromMain.onBackPressed();
        assertTrue(fromMain.isFinishing());

        server.enqueue(answer("1"));
        engagement_card_list fromForm = open("form");
        fromForm.onBackPressed();
        assertTrue(fromForm.isFinishing());
        // Opened with "form", back also starts the main screen, while "main" only finishes.
        assertEquals(engagement_MainActivity.class.getName(), shadowOf(fromForm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerFollowsTheAdSetting() {
        server.enqueue(answer("1"));
        engagement_card_list withAds = open("main");
        assertTrue(withAds.adContainer.getChildAt(0) instanceof AdView);
        assertEquals(PREFPreference_Manager.getAdmobBanner(), withAds.adView.getAdUnitId());

        // commit writes synchronously, so the next activity already sees is_ad_show "0".
        PREFPreference_Manager.preferences.edit().putString("is_ad_show", "0").commit();
        server.enqueue(answer("1"));
        engagement_card_list noAds = open("main");
        assertEquals(View.GONE, noAds.findViewById(R.id.banner_bottom).getVisibility());
        // With ads off, the banner area is hidden and no AdView is created.
        assertNull(noAds.adView);
    }
}
