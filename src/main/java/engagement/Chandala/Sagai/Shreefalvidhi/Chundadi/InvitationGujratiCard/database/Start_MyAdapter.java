/*
 * Shows saved engagement entries in a RecyclerView, one row per Start_Model, and builds each row's
 * caption from a JSON string that jsonToBundle turns into a Bundle. Binding a row writes that
 * Bundle and the row id into the shared static confige.bundle. Each click handler puts its own
 * row's Bundle back there before it starts the form or a preview screen. The delete handler
 * removes the record from the userslist table, drops it from the static list, and switches
 * engagement_form's static views between the list and the empty image.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data.confige;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_form;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_preview;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_preview2;
import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.engage.engagement_preview3;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start_MyAdapter extends RecyclerView.Adapter<Start_MyAdapter.ViewHolder> {

    public Activity activity;
    public int layoutType;
    /**
     * Static, so every adapter instance and any other reader of Start_MyAdapter.modelArrayList
     * sees the list passed to the most recent constructor call.
     */
    public static ArrayList<Start_Model> modelArrayList;
    public SQLiteDatabase database;
    private int row_index = 0;

    public Start_MyAdapter(Activity activity, int layoutType, ArrayList<Start_Model> modelArrayList, SQLiteDatabase database) {
        this.activity = activity;
        this.layoutType = layoutType;
        Start_MyAdapter.modelArrayList = modelArrayList;
        this.database = database;
    }

    /**
     * If an element throws, its slot stays null and the loop goes on, so the result always has the
     * array's length.
     */
    private static String[] jsonArrayToStringArray(JSONArray jsonArray) {
        String[] stringArray = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                stringArray[i] = jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return stringArray;
    }

    /**
     * Copies each top-level key by the runtime type org.json gave its value:
     * {"a":5,"b":"x","c":[1,2]} gives an int 5, a String "x" and a String array, and nested
     * objects recurse into a child Bundle. Values matching no branch, such as JSONObject.NULL, are
     * dropped. On a parse error the Bundle keeps only the keys added before it, and it stays empty
     * when the whole string is not valid JSON.
     */
    public static Bundle jsonToBundle(String jsonString) {
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof JSONArray) {
                    JSONArray jsonArrayValue = (JSONArray) value;
                    bundle.putStringArray(key, jsonArrayToStringArray(jsonArrayValue));
                } else if (value instanceof JSONObject) {
                    bundle.putBundle(key, jsonToBundle(((JSONObject) value).toString()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }


    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Start_Model model = modelArrayList.get(position);

        // Each bind overwrites the shared confige.bundle, so after a pass over the rows it holds
        // the last bound row's data, not the clicked row's.
        confige.bundle = null;
        confige.bundle = jsonToBundle(model.getuserbundle());
        // getString returns null for a missing key, and string concatenation prints that as
        // "null", giving "Name & null".
        String userName = confige.bundle.getString("putra_name") + " & " + confige.bundle.getString("putri_name");
        holder.nameText.setText(userName);
        holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameText.setMaxLines(1);
        holder.nameText.setSelected(true);

        confige.bundle.putInt("id", model.getId());
        // Pins this row's Bundle: if rows 0 and 1 bind in that order, confige.bundle holds row 1's
        // data, and a click on row 0 first resets it to row 0's Bundle.
        final Bundle rowBundle = confige.bundle;

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confige.bundle = rowBundle;
                Intent togoactivity = new Intent(activity, engagement_form.class);
                activity.startActivity(togoactivity);
            }
        });


        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh helper is opened and closed around the delete, and the where clause is
                // built from the model id, "id=7" for id 7.
                SQLiteOpenHelper start_Database = new Start_DBmain(activity);
                database = start_Database.getReadableDatabase();
                long deleteCount = database.delete("userslist", "id=" + model.getId(), null);
                start_Database.close();
                if (deleteCount != -1) {
                    // Removes the position captured when this row was last bound, and
                    // notifyDataSetChanged then rebinds every row so each handler captures its new
                    // position.
                    modelArrayList.remove(position);
                    notifyDataSetChanged();
                    // An emptied list hides engagement_form's RecyclerView and shows no_image, and
                    // a list with rows left keeps the RecyclerView shown.
                    if (modelArrayList.size() == 0) {
                        engagement_form.recyclerView.setVisibility(View.GONE);
                        engagement_form.no_image.setVisibility(View.VISIBLE);
                    } else {
                        engagement_form.recyclerView.setVisibility(View.VISIBLE);
                        engagement_form.no_image.setVisibility(View.GONE);
                    }
                }
            }
        });


        holder.previewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With this row's Bundle restored, design 3 opens engagement_preview3, design 2
                // opens engagement_preview2 and any other value opens engagement_preview.
                confige.bundle = rowBundle;
                // Open the preview screen matching the selected card design
                if (confige.design == 3) {
                    Intent togoactivity = new Intent(activity, engagement_preview3.class);
                    activity.startActivity(togoactivity);
                } else if (confige.design == 2) {
                    Intent togoactivity = new Intent(activity, engagement_preview2.class);
                    activity.startActivity(togoactivity);
                } else {
                    Intent togoactivity = new Intent(activity, engagement_preview.class);
                    activity.startActivity(togoactivity);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row view is not attached here, and RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.singledata, null);
        return new ViewHolder(view);
    }


    /**
     * Finds the row's four views once per inflated row, so binding only sets text and listeners;
     * itemLayout, a TextView, is the tap target that opens the form.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView previewText, nameText, itemLayout;
        public ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            previewText = itemView.findViewById(R.id.preview);
            deleteButton = itemView.findViewById(R.id.profile_delet);
            nameText = itemView.findViewById(R.id.txt_name);
            itemLayout = itemView.findViewById(R.id.rl_singledata);
        }
    }
}
