/*
 * Shows the activity_main layout when the activity is created, then starts a background task that
 * returns a fixed string.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class YourActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new TranslateTask().execute();  // Start the background task
    }

    /**
     * AsyncTask runs doInBackground on a worker thread and hands its returned String to
     * onPostExecute on the main thread.
     */
    public class TranslateTask extends AsyncTask<Void, Void, String> {
        /**
         * Private, so only the enclosing activity can create the task, as onCreate does.
         */
        private TranslateTask() {}

        @Override
        public String doInBackground(Void... params) {
            return "result";
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

}
