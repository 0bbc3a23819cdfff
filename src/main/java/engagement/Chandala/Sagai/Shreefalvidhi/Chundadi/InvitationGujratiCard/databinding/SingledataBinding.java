/*
 * Wraps the singledata layout, exposing its root RelativeLayout and the five child views held in
 * the public fields. Both inflate overloads funnel into bind, which finds each child in a fixed
 * order and throws on the first absent one, so a binding is only created when all five exist; bind
 * also accepts a tree inflated elsewhere.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class SingledataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView preview;

  @NonNull
  public final ImageView profileDelet;

  /**
   * The rl_singledata child is held as a TextView; a layout giving that id to a view of another
   * type would make bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final TextView rlSingledata;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout vv;

  private SingledataBinding(@NonNull RelativeLayout rootView, @NonNull TextView preview,
      @NonNull ImageView profileDelet, @NonNull TextView rlSingledata, @NonNull TextView txtName,
      @NonNull LinearLayout vv) {
    this.rootView = rootView;
    this.preview = preview;
    this.profileDelet = profileDelet;
    this.rlSingledata = rlSingledata;
    this.txtName = txtName;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingledataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingledataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only contributes layout params, and any attach happens
    // next via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.singledata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingledataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id just searched for, so the error names the first missing
    // child; e.g. if profile_delet is absent the message carries its resource name and
    // rl_singledata, txt_name and vv are never searched.
    missingId: {
      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.profile_delet;
      ImageView profileDelet = ViewBindings.findChildViewById(rootView, id);
      if (profileDelet == null) {
        break missingId;
      }

      id = R.id.rl_singledata;
      TextView rlSingledata = ViewBindings.findChildViewById(rootView, id);
      if (rlSingledata == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vv;
      LinearLayout vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new SingledataBinding((RelativeLayout) rootView, preview, profileDelet, rlSingledata,
          txtName, vv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
