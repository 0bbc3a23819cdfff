/*
 * Binds a list of Item_OneImages to a grid of image tiles, loading each design's card_background
 * through Glide with a placeholder shown until it arrives. The adapter keeps the caller's list
 * itself rather than a copy of its own, so whoever changes that list must call the adapter's
 * notify methods.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database.Item_OneImages;

import java.util.ArrayList;

/**
 * Shows each card design by the picture of its first page.
 */
public class Adapter_Image_Greeting extends RecyclerView.Adapter<Adapter_Image_Greeting.ViewHolder> {

    private final Activity activity;
    private final ArrayList<Item_OneImages> items;

    public Adapter_Image_Greeting(Activity activity, boolean isFavourite, ArrayList<Item_OneImages> items, ArrayList<Item_OneImages> pageItems) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_cat_portrait, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide drops any earlier load into the recycled ImageView, so a fast scroll does not
        // leave another row's picture in this tile.
        Glide.with(activity).load(items.get(position).getcard_background())
                .placeholder(R.drawable.place_holder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each layout, so it follows the caller's
        // changes.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_cat);
        }
    }
}
