/*
 * Runs a single POST through AsyncTask. onPreExecute calls listener.onStart on the main thread,
 * and doInBackground sends the form to SERVER_URL and parses the JSON answer into verifyStatus,
 * message and a list of Item_OneImages. onPostExecute then hands all of them, with the success
 * string, to listener.onEnd. Each instance serves one execute, because its list and status fields
 * fill during that run.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one API request to the app's server and hands the answer to the listener on the main
 * thread. A failed request or an answer that cannot be read ends with success "0".
 */
public class Load_OneImages extends AsyncTask<String, String, String> {

    private final OneImagesListener listener;
    private final RequestBody requestBody;
    private final ArrayList<Item_OneImages> arrayList = new ArrayList<>();
    /**
     * These defaults reach onEnd when the request fails before the answer is read.
     */
    private String verifyStatus = "0", message = "";

    public Load_OneImages(OneImagesListener listener, RequestBody requestBody) {
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        Request request = new Request.Builder().url(AppConstants.SERVER_URL).post(requestBody).build();
        // try-with-resources closes the response and its body even when parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            // verify_status and success are required, so an answer without either goes to the
            // catch and ends as "0".
            verifyStatus = answer.getString("verify_status");
            message = answer.optString("message");
            JSONArray items = answer.optJSONArray("items");
            // A missing items array is treated as an empty list, not as an error.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // An item missing any of these keys throws, which discards every item read before
                // it.
                arrayList.add(new Item_OneImages(item.getString("id"), item.getString("card_background"),
                        item.getString("card_background1"), item.getString("color_code"),
                        item.getString("color_code1"), item.getString("color_code2"),
                        item.getString("contact_icon"), item.getString("font1"), item.getString("ad_on_off"),
                        item.getString("font_new_one_n"), item.getString("font_new_one1"),
                        item.getString("detail_type1"), item.getString("views")));
            }
            return answer.getString("success");
        } catch (Exception e) {
            e.printStackTrace();
            // A failed run never hands the listener a half-filled list, while verifyStatus and
            // message keep whatever was read before the failure.
            arrayList.clear();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String success) {
        // The language argument is always 0 from this task.
        listener.onEnd(success, verifyStatus, message, arrayList, 0);
        super.onPostExecute(success);
    }
}
