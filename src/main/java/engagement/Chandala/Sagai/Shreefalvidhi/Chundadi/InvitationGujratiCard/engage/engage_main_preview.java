/*
 * Shows two prepared card pages and exports them as a two-page PDF into a folder under the public
 * Downloads directory. Each page is a background that Glide loads from confige, overlaid with a
 * bitmap handed in through the static fields first and second. The save button picks a path from
 * the premium flag and the stored purchase value: a plain export, a watermarked export, or a
 * dialog that offers a watermarked export or the purchase screen. Each export path creates and
 * shows loadingDialog, picks an unused file name, then calls createPdfWithLink after one second.
 * That method reads and dismisses loadingDialog, renders both layouts, adds an optional map link
 * and opens a share chooser.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.action.PdfAction;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.AreaBreak;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.itextpdf.layout.property.TextAlignment;
import com.makeramen.roundedimageview.RoundedDrawable;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.ADMODULE_Controller.PREFPreference_Manager;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.MyApplication;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.billing.premium_activity;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.PdfGenerator;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Load_OneImages;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Methods;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.OneImagesListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class engage_main_preview extends AppCompatActivity {
    /**
     * Read once, when the class is first loaded, from the premium preferences; nothing in this
     * class assigns it again, and only the exact value "YES" counts as purchased in onCreate, the
     * save button and onActivityResult.
     */
    public static String check_purchase = MyApplication.sharedPreferences_premium.getString("premium_check", "");;
    /**
     * The watermark and location views are switched between VISIBLE and GONE just before a layout
     * is captured, so the PDF page holds exactly the views visible at capture time.
     */
    public ImageView watermark1View, watermark2View, locationImageView, background1View, background2View;
    public Dialog loadingDialog;
    /**
     * locationLink comes from the "edit_location_link" extra, and createPdfWithLink calls equals
     * on it, so it must not be null; an empty string means no link paragraph is added. fileName is
     * the prefix for every saved PDF.
     */
    public String locationLink, fileName;
    /**
     * The two views rendered as PDF pages one and two; mainLayout's width and height also set the
     * page size of both pages and the width of the link paragraph.
     */
    public RelativeLayout mainLayout, mainLayout2;
    public TextView reEditText, themeText;
    public ImageView firstImageView, secondImageView;
    private PdfGenerator.XmlToPDFLifecycleObserver xmlToPDFLifecycleObserver;
    public Methods apiMethods;

    /**
     * Reports a download only when the device is online, by running Load_OneImages with a request
     * of type image_type for cardId; the toast comes later from onEnd. Any exception is caught and
     * printed, so a failed report never stops the PDF export that calls it.
     */
    private void loadDownload(String cardId, String image_type) {
        try {
            Log.e("#iddd_gret",cardId);
            if (apiMethods.isConnectingToInternet())
            {
                new Load_OneImages(new OneImagesListener() {
                    @Override
                    public void onStart() {


                    }
                    @Override
                    public void onEnd(String success, String verifyStatus, String message, ArrayList arrayList, int language) {
                        Toast.makeText(engage_main_preview.this, "Download success", Toast.LENGTH_SHORT).show();
                    }
                }, apiMethods.getAPIRequest(image_type, 0, cardId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();

            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview dialog for users with the premium flag but no purchase: bitmapQR is shown in both
     * image views. svadd exports with both watermarks, and svno opens the purchase screen with
     * request code 11.
     */
    public void ADDWaterDialog(Activity activity, Bitmap bitmapQR) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rose_dialog_watermark_new);

        ImageView imageView = dialog.findViewById(R.id.awimg);
        ImageView imageView2 = dialog.findViewById(R.id.rwimg);
        RelativeLayout relad = dialog.findViewById(R.id.relad);

        imageView.setImageBitmap(bitmapQR);
        imageView2.setImageBitmap(bitmapQR);
        // Both watermarks are made visible again so that a later capture includes them, even
        // though the caller hid watermark1 just before taking bitmapQR.
        watermark1View.setVisibility(View.VISIBLE);
        watermark2View.setVisibility(View.VISIBLE);
        // After 500 ms the dialog has been laid out, so imageView2 reports its real size and relad
        // can take it; read any earlier, both sizes would still be 0.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView2.getWidth(), imageView2.getHeight());
                        relad.setLayoutParams(layoutParams);
                        Log.e("handler_done", "asdfsdfsdf");
                    }
                },
                500);
        dialog.findViewById(R.id.svadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watermark1View.setVisibility(View.VISIBLE);
                watermark2View.setVisibility(View.VISIBLE);
                locationImageView.setVisibility(View.GONE);
                loadingDialog = new Dialog(engage_main_preview.this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.loading_pdf_dialog);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                // mkdir creates only this last folder level and its result is not checked, so the
                // Downloads directory itself must already exist.
                File mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");
                if (!mainFolder.exists()) {
                    mainFolder.mkdir();
                }

                Random random = new Random();
                // Suffix starts at a random 1 to 50 and counts up past the names already saved, so
                // an earlier PDF is never overwritten. For example, fileName "card" and 7 give
                // "card7.pdf"; a null fileName gives "null7.pdf".
                int quantity = random.nextInt(50) + 1;
                while (new File(mainFolder, fileName + quantity + ".pdf").exists()) {
                    quantity++;
                }

                File file = new File(mainFolder, fileName + quantity + ".pdf");

                // The export runs on the main looper one second later, which gives the loading
                // dialog and the changed visibilities time to draw before the work starts.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        createPdfWithLink(file.getAbsolutePath());
                        // The preview dialog closes only after the PDF has been written and
                        // shared, because the key listener below keeps it from being dismissed
                        // earlier.
                        dialog.dismiss();
                    }
                }, 1000);
            }
        });
        dialog.findViewById(R.id.svno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against showing a new screen from a finishing activity.
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                    // Request code 11 is the one onActivityResult checks before it exports without
                    // watermarks.
                    startActivityForResult(new Intent(engage_main_preview.this, premium_activity.class), 11);

                }
            }
        });
        // The dialog window is widened to the full screen width; these attributes are applied once
        // the dialog has been shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        Log.e("done:22222", "dsf");
        if (!isFinishing()) {
            dialog.show();
        }
        dialog.getWindow().setAttributes(lp);

        // Returning true consumes every key, Back included, so this dialog closes only through its
        // two buttons.
        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            return true;
        });

    }

    /**
     * Writes the PDF to outputFilePath, then shares it. Preconditions: loadingDialog was created
     * and shown, and both layouts have a non-zero size, because loadBitmapFromView cannot make a
     * zero-sized bitmap. Write, font and file errors are rethrown as RuntimeException.
     */
    public void createPdfWithLink(String outputFilePath) {
        // The download report runs asynchronously through Load_OneImages, so the export does not
        // wait for the server.
        loadDownload(engagement_card_list.downloadID, "get_visiting_card_download");
        LottieAnimationView lottieAnimationView = loadingDialog.findViewById(R.id.loader);


        PdfWriter pdfWriter = null;
        try {
            pdfWriter = new PdfWriter(outputFilePath);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        PdfDocument pdfDocument = new PdfDocument(pdfWriter);

        // One layout pixel becomes one PDF point: a 1080 by 1920 pixel layout gives a 1080 by 1920
        // point page. The second page uses the same size.
        PageSize pageSize = new PageSize(mainLayout.getWidth(), mainLayout.getHeight());
        Document document = new Document(pdfDocument, pageSize);

        Bitmap bitmap = loadBitmapFromView(mainLayout);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored and the page keeps the exact
        // pixels of the capture.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageData = byteArrayOutputStream.toByteArray();
        // The pixels are already copied into imageData, so the bitmap is recycled at once to free
        // its memory; it must not be used after this.
        bitmap.recycle();

        Image image = new Image(ImageDataFactory.create(imageData));
        // PDF coordinates start at the bottom-left corner, so an image as large as the page placed
        // at 0,0 covers the whole page.
        image.setFixedPosition(0, 0);
        document.add(image);

        // Add a page break
        document.add(new AreaBreak());

        Bitmap bitmap1 = loadBitmapFromView(mainLayout2);
        ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream1);
        byte[] imageData2 = byteArrayOutputStream1.toByteArray();
        bitmap1.recycle();
        // mainLayout2 is drawn at its own pixel size from the bottom-left corner of a page sized
        // by mainLayout, so any size difference shows at the top or right edge.
        Image image2 = new Image(ImageDataFactory.create(imageData2));
        image2.setFixedPosition(0, 0);
        document.add(image2);


        // The link paragraph goes on the current page, the second one, and only when a location
        // link was passed in.
        if (!locationLink.equals("")) {
            Bitmap bitmap2 = RoundedDrawable.drawableToBitmap(getDrawable(R.drawable.map_icon));
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream2);
            // scaleToFit keeps the icon's aspect ratio inside a 30 by 30 point box.
            Image mapIconImage = new Image(ImageDataFactory.create(byteArrayOutputStream2.toByteArray())).scaleToFit(30, 30);

            // PdfFontFactory takes a file path here, so the raw font resource is copied into the
            // cache directory on each export, overwriting the earlier copy.
            File fontFile = new File(getCacheDir(), "ek_21.TTF");
            try (InputStream inputStream = getResources().openRawResource(R.font.ek_21);
                 OutputStream outputStream = new FileOutputStream(fontFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop; each chunk writes only
                // the bytesRead bytes actually filled.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            PdfFont pdfFont1 = null;
            try {
                // IDENTITY_H encoding lets the text use any glyph in the font, and PREFER_EMBEDDED
                // places the font inside the PDF so viewers draw the text with it.
                pdfFont1 = PdfFontFactory.createFont(fontFile.getAbsolutePath(), PdfEncodings.IDENTITY_H, PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            Paragraph linkParagraph;

            // The two branches differ only in height: for design 3 the paragraph sits 55 points
            // above the page bottom, otherwise 35. For a 1080-pixel-wide mainLayout the box runs
            // from x 15 to x 1055.
            if (confige.design == 3) {

                linkParagraph =
                        new Paragraph()
                                .add(mapIconImage)
                                .add(new Text(" jttufuNtlt bttxu yn\u00begtt rfTjtf fhtu")
                                        .setFont(pdfFont1)
                                        .setFontSize(25)
                                        .setUnderline()
                                        .setFontColor(ColorConstants.BLUE)
                                        .setAction(PdfAction.createURI(locationLink)))
                                .setTextAlignment(TextAlignment.CENTER);

                linkParagraph.setFixedPosition(15, 55, mainLayout.getWidth() - 40);
            } else {
                linkParagraph =
                        new Paragraph()
                                .add(mapIconImage)
                                .add(new Text(" jttufuNtlt bttxu yn\u00begtt rfTjtf fhtu")
                                        .setFont(pdfFont1)
                                        .setFontSize(25)
                                        .setUnderline()
                                        .setFontColor(ColorConstants.BLUE)
                                        .setAction(PdfAction.createURI(locationLink)))
                                .setTextAlignment(TextAlignment.CENTER);

                linkParagraph.setFixedPosition(15, 35, mainLayout.getWidth() - 40);
            }
            document.add(linkParagraph);
        }

        // Closing the document writes out the PDF and closes the file, which must happen before
        // the share intent points another app at it.
        document.close();
        loadingDialog.dismiss();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(outputFilePath));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(new File(outputFilePath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(Intent.createChooser(shareIntent, "Share PDF"));
        // Shows again the location icon that each export path hid before capture.
        locationImageView.setVisibility(View.VISIBLE);

        MyApplication.isShowingAd = true;
    }

    /**
     * Draws the view's current state, at its laid-out size, into a new ARGB_8888 bitmap that takes
     * 4 bytes per pixel: 1080 by 1920 pixels needs about 8.3 MB.
     */
    public Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the purchase screen started by svno returns. It exports only if check_purchase
        // reads "YES", and then hides both watermarks and the location icon first.
        if (requestCode == 11 && check_purchase.equals("YES")) {
            watermark1View.setVisibility(View.GONE);
            watermark2View.setVisibility(View.GONE);
            locationImageView.setVisibility(View.GONE);

            // loadingDialog is recreated and shown here because createPdfWithLink reads its loader
            // and dismisses it.
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading_pdf_dialog);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            File mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");
            if (!mainFolder.exists()) {
                mainFolder.mkdir();
            }

            Random random = new Random();
            // Same naming rule as the svadd path: a random 1 to 50 suffix, raised until no file
            // with that name exists.
            int quantity = random.nextInt(50) + 1;
            while (new File(mainFolder, fileName + quantity + ".pdf").exists()) {
                quantity++;
            }

            File file = new File(mainFolder, fileName + quantity + ".pdf");

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    createPdfWithLink(file.getAbsolutePath());
                }
            }, 1000);
        }
    }

    /**
     * Bitmaps for image_1 and image_2, assigned outside this class before it starts; a null one
     * leaves its image view empty.
     */
    public static Bitmap first, second;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engage_main_preview);
        // FLAG_SECURE blocks screenshots and screen recording of this window; it does not affect
        // view.draw, so the PDF capture still works.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        apiMethods = new Methods(this);

        // A missing extra yields null here.
        locationLink = getIntent().getStringExtra("edit_location_link");
        fileName = getIntent().getStringExtra("file_name");

        watermark1View = findViewById(R.id.addwatermark1);
        watermark2View = findViewById(R.id.addwatermark2);
        background1View = findViewById(R.id.bggg);
        background2View = findViewById(R.id.bggg_2);
        locationImageView = findViewById(R.id.location_image);

        // Glide loads the backgrounds asynchronously, so an export started before a load finishes
        // captures the placeholder instead.
        Glide.with(this)
                .load(confige.image_back_1)
                .placeholder(R.drawable.place_holder)
                .into(background1View);

        Glide.with(this)
                .load(confige.image_back_2)
                .placeholder(R.drawable.place_holder)
                .into(background2View);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mainLayout = findViewById(R.id.lay_main);
        mainLayout2 = findViewById(R.id.lay_main_2);
        reEditText = findViewById(R.id.re_edit);
        firstImageView = findViewById(R.id.image_1);
        secondImageView = findViewById(R.id.image_2);
        themeText = findViewById(R.id.theme);

        firstImageView.setImageBitmap(first);
        secondImageView.setImageBitmap(second);

        reEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this preview and returns to the screen that opened it.
                finish();
            }
        });

        themeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(engage_main_preview.this, engagement_card_list.class);
                intent.putExtra("activity", "frame");
                // Opens the card list in "frame" mode with request code 123.
                startActivityForResult(intent, 123);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The location icon starts visible; the export paths hide it before capture and
        // createPdfWithLink shows it again.
        locationImageView.setVisibility(View.VISIBLE);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("#getIsPremium", PREFPreference_Manager.getIsPremium());

                // Three cases: premium flag "1" with purchase "YES" gives an export without
                // watermarks; flag "1" without the purchase opens the watermark dialog; any other
                // flag gives a watermarked export straight away.
                if (PREFPreference_Manager.getIsPremium().equals("1")) {
                    if (check_purchase.equals("YES")) {
                        watermark1View.setVisibility(View.GONE);
                        watermark2View.setVisibility(View.GONE);
                        locationImageView.setVisibility(View.GONE);
                        loadingDialog = new Dialog(engage_main_preview.this);
                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loadingDialog.setContentView(R.layout.loading_pdf_dialog);
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();

                        File mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");
                        if (!mainFolder.exists()) {
                            mainFolder.mkdir();
                        }

                        Random random = new Random();
                        int quantity = random.nextInt(50) + 1;
                        while (new File(mainFolder, fileName + quantity + ".pdf").exists()) {
                            quantity++;
                        }

                        File file = new File(mainFolder, fileName + quantity + ".pdf");

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                createPdfWithLink(file.getAbsolutePath());
                            }
                        }, 1000);

                    } else {
                        // mainLayout is captured with watermark1 hidden and passed to the dialog
                        // as its preview bitmap.
                        watermark1View.setVisibility(View.GONE);
                        Bitmap bitmap = loadBitmapFromView(mainLayout);
                        ADDWaterDialog(engage_main_preview.this, bitmap);
                    }
                } else {
                    // Without the premium flag, both watermarks are shown and the location icon is
                    // hidden before capture.
                    watermark1View.setVisibility(View.VISIBLE);
                    watermark2View.setVisibility(View.VISIBLE);
                    locationImageView.setVisibility(View.GONE);
                    loadingDialog = new Dialog(engage_main_preview.this);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingDialog.setContentView(R.layout.loading_pdf_dialog);
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();

                    File mainFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Cundadi.InvitationGujratiCard");
                    if (!mainFolder.exists()) {
                        mainFolder.mkdir();
                    }

                    Random random = new Random();
                    int quantity = random.nextInt(50) + 1;
                    while (new File(mainFolder, fileName + quantity + ".pdf").exists()) {
                        quantity++;
                    }

                    File file = new File(mainFolder, fileName + quantity + ".pdf");

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            createPdfWithLink(file.getAbsolutePath());
                        }
                    }, 1000);
                }
            }
        });



        // Sets the starting watermark visibility from the stored purchase value; the save paths
        // set it again before each capture.
        if (check_purchase.equals("YES")) {
            watermark1View.setVisibility(View.GONE);
            watermark2View.setVisibility(View.GONE);
        } else {
            watermark1View.setVisibility(View.VISIBLE);
            watermark2View.setVisibility(View.VISIBLE);
        }

    }

}
