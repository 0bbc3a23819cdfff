/*
 * Lists the PDFs saved in the Downloads subfolder Cundadi.InvitationGujratiCard as a one-column
 * grid through creation_adapter, or shows the no_image view when the folder is missing, unreadable
 * or holds none. The scan runs once, from onCreate, so a fresh instance is what shows changes such
 * as a deletion from the adapter. Back leaves for a new engagement_MainActivity.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FilenameFilter;

public class my_careation extends AppCompatActivity {

    private static final int REQUEST_PERMISSION_CODE = 100;
    private static final String DIRECTORY_NAME = "Cundadi.InvitationGujratiCard";

    private RecyclerView pdfListView;
    private File[] pdfFiles;
    public TextView noImageView;

    /**
     * Relies on noImageView and pdfListView being set before the call, since every branch toggles
     * their visibility.
     */
    private void listPdfFiles() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DIRECTORY_NAME);
        if (directory.exists() && directory.isDirectory()) {

            // listFiles returns null on an I/O error; the filter is case-sensitive, so "card.PDF"
            // is left out.
            File[] files = directory.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(final File file, final String name) {
                    return name.endsWith(".pdf");
                }
            });
            pdfFiles = files;
            if (files != null && files.length > 0) {
                // Names are built in the same order as files, keeping the arrays index-paired as
                // creation_adapter expects.
                String[] fileNames = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    fileNames[i] = files[i].getName();
                }
                creation_adapter pdfListAdapter = new creation_adapter(this, fileNames, files);
                pdfListView.setAdapter(pdfListAdapter);

                pdfListView.setVisibility(View.VISIBLE);
                noImageView.setVisibility(View.GONE);

            } else {

                noImageView.setVisibility(View.VISIBLE);
                pdfListView.setVisibility(View.GONE);
            }
        } else {
            noImageView.setVisibility(View.VISIBLE);
            pdfListView.setVisibility(View.GONE);

        }
    }


    @Override
    public void onBackPressed() {

        // Starts the main screen and closes this one.
        Intent intent = new Intent(my_careation.this, engagement_MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_careation);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both views are looked up before listPdfFiles runs, because that method sets their
        // visibility.
        noImageView = findViewById(R.id.no_image);
        pdfListView = findViewById(R.id.pdf_list_view);
        // A span count of 1 makes the grid lay rows out one per line, like a vertical list.
        pdfListView.setLayoutManager(new GridLayoutManager(this, 1));
        listPdfFiles();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which arrives when the request is cancelled, is treated as
        // a denial.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
