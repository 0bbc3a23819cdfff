/*
 * Shows the PDF whose absolute path arrives in the "file" extra, using the barteksc PDFView
 * widget; the back button behaves like the system back.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class pdf_view extends AppCompatActivity
{

    public String filePath ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        filePath = getIntent().getStringExtra("file");

        PDFView pdfView = findViewById(R.id.pdfView);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without the extra, filePath is null and new File(null) throws NullPointerException.
        pdfView.fromFile(new File(filePath)).load();
    }

}
