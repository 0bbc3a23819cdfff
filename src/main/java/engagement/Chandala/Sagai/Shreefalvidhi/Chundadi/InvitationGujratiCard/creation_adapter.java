/*
 * Shows saved PDF files as a list of rows, each with a first-page thumbnail, the file name and
 * delete, share and second-share buttons, and opens the file in pdf_view when a row is tapped. The
 * two parallel arrays given to the constructor are read back to front, so row 0 shows the last
 * array entry. Thumbnails come from getPdfCoverImage on each bind. Deleting a file does not touch
 * the arrays; the list is rebuilt by starting a new my_careation, which scans the folder again.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public class creation_adapter extends RecyclerView.Adapter<creation_adapter.ViewHolder>
{

    public   Activity  activity;
    /**
     * pdfNames[i] must be the name of pdfFiles[i]; getItemCount uses pdfNames.length, so pdfFiles
     * needs at least as many entries.
     */
    public   String[] pdfNames ;
    public   File[]  pdfFiles ;


    public creation_adapter(Activity activity, String[] pdfNames, File[] pdfFiles)
    {
        this.activity = activity;
        this.pdfNames = pdfNames;
        this.pdfFiles = pdfFiles;
    }
    /**
     * Renders only the first page, at the page's own size, for the list thumbnail. Returns null if
     * opening or rendering throws IOException; the caller then shows the placeholder. The page, the
     * renderer and the file descriptor are closed on every path.
     */
    public static Bitmap getPdfCoverImage(final File file) {
        Bitmap bitmap = null;
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fileDescriptor);
             // Use `openPage` to open a specific page in PDF.
             PdfRenderer.Page page = renderer.openPage(0)) {

            // Important: the destination bitmap must be ARGB (not RGB).
            bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // With no clip and no transform the whole page is drawn scaled to the bitmap, which
            // here has the page's own size in points, so the scale is 1:1.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public int getItemCount()
    {
        return pdfNames.length ;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {
        // newest files first
        final  int pdfIndex = (pdfNames.length)-(position+1) ;

        Log.e("#position", String.valueOf(pdfIndex));


        holder.nameView.setText(pdfNames[pdfIndex]);
        holder.nameView.setSelected(true);
        // The cover is rendered again on every bind, on the thread that calls onBindViewHolder; a
        // null result, from an IOException while opening or rendering, falls back to the
        // placeholder image.
        Bitmap cover = getPdfCoverImage(pdfFiles[pdfIndex]);
        if (cover != null) {
            holder.imageView.setImageBitmap(cover);
        }
        else {
            holder.imageView.setImageResource(R.drawable.place_holder);
        }


        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.check_delet);
                // The transparent window background lets the check_delet layout supply its own
                // look instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps do not close the dialog, so only the yes and no
                // buttons end it.
                dialog.setCancelable(false);
                dialog.show();

                TextView yesButton =  dialog.findViewById(R.id.yes);
                TextView noButton =  dialog.findViewById(R.id.no);

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            File fdelete = pdfFiles[pdfIndex];
                            if (fdelete.exists())
                            {
                                // After delete(), a new my_careation is started, which rescans the
                                // folder, so the row disappears only through that restart; the
                                // dialog is then dismissed.
                                fdelete.delete();
                                Intent intent = new Intent( activity , my_careation.class);
                                activity.startActivity(intent);
                            }
                            else {
                                System.out.println("File does not exist");
                            }
                            dialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            // Any exception while deleting or starting the activity only closes
                            // the dialog.
                            dialog.dismiss();
                        }

                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });



            }
        });


        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is raised before handing the file to another app;
                // engagement_MainActivity.onCreate sets it back to false.
                MyApplication.isShowingAd = true;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");

                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pdfFiles[pdfIndex]);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                {
                    fileUri = Uri.fromFile(pdfFiles[pdfIndex]);
                }

                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                Intent chooserIntent = Intent.createChooser(intent, "Share PDF");

                activity.startActivity(chooserIntent);

            }
        });
        // Builds the same generic ACTION_SEND chooser as the share button, with no target package
        // set.
        holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                MyApplication.isShowingAd = true;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");

                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pdfFiles[pdfIndex]);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                {
                    fileUri = Uri.fromFile(pdfFiles[pdfIndex]);
                }

                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                Intent chooserIntent = Intent.createChooser(intent, "Share PDF");

                activity.startActivity(chooserIntent);

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(activity, pdf_view.class);
                // The absolute path goes under the "file" key, which pdf_view reads back with
                // getStringExtra.
                intent.putExtra("file", pdfFiles[pdfIndex].getAbsolutePath());
                activity.startActivity(intent);


            }
        });

    }

    @NonNull
    @Override
    public creation_adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.creation_item, null  )    ;
        return  new creation_adapter.ViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView , whatsappButton, shareButton , deleteButton;
        public TextView  nameView ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            deleteButton = itemView.findViewById(R.id.delet);
            shareButton = itemView.findViewById(R.id.share);
            whatsappButton = itemView.findViewById(R.id.what);
            nameView = itemView.findViewById(R.id.name);



        }
    }


}
