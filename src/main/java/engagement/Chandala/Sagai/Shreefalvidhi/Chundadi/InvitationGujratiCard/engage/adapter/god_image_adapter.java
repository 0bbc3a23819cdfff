/*
 * Shows each drawable resource id in the given array as one grid cell, in array order. The array
 * is held as passed, and the adapter handles no clicks, which the caller attaches to the
 * RecyclerView.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

/**
 * The picker grid of god images; position 0 is the gallery tile.
 */
public class god_image_adapter extends RecyclerView.Adapter<god_image_adapter.ViewHolder> {

    private final Activity activity;
    private final int[] images;

    public god_image_adapter(Activity activity, int[] images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.dialog_god_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each position maps directly to an array index, so position 0 shows images[0].
        holder.imageView.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        // The grid always has exactly one cell per array entry.
        return images.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
