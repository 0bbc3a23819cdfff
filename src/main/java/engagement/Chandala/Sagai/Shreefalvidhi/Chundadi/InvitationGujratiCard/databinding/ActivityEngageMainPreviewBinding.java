/*
 * Wraps the views of the activity_engage_main_preview layout in one object with a final field per
 * view. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, and hand the root to bind. bind is the only path into the private constructor. It
 * looks each required id up under the root in field order, and the first id it cannot find stops
 * the lookups and raises an exception naming it, so a returned binding has every field set.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class ActivityEngageMainPreviewBinding implements ViewBinding {
  /**
   * The inflated layout's root, which is also exposed as main because both are the same view cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addwatermark1;

  @NonNull
  public final ImageView addwatermark2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bggg;

  /**
   * Field names are the ids in camel case: bggg2 comes from R.id.bggg_2 and image1 from
   * R.id.image_1.
   */
  @NonNull
  public final ImageView bggg2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout layMain2;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView reEdit;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView theme;

  @NonNull
  public final RelativeLayout top;

  private ActivityEngageMainPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addwatermark1, @NonNull ImageView addwatermark2, @NonNull ImageView back,
      @NonNull ImageView bggg, @NonNull ImageView bggg2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull RelativeLayout layMain, @NonNull RelativeLayout layMain2,
      @NonNull ImageView locationImage, @NonNull RelativeLayout main, @NonNull TextView reEdit,
      @NonNull TextView save, @NonNull TextView theme, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.addwatermark1 = addwatermark1;
    this.addwatermark2 = addwatermark2;
    this.back = back;
    this.bggg = bggg;
    this.bggg2 = bggg2;
    this.image1 = image1;
    this.image2 = image2;
    this.layMain = layMain;
    this.layMain2 = layMain2;
    this.locationImage = locationImage;
    this.main = main;
    this.reEdit = reEdit;
    this.save = save;
    this.theme = theme;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngageMainPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngageMainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the layout's own root reaches bind. When the
    // flag is true, parent must be non-null, because the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_engage_main_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngageMainPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call, and id still
    // holds the id that was being looked up.
    missingId: {
      id = R.id.addwatermark1;
      ImageView addwatermark1 = ViewBindings.findChildViewById(rootView, id);
      if (addwatermark1 == null) {
        break missingId;
      }

      id = R.id.addwatermark2;
      ImageView addwatermark2 = ViewBindings.findChildViewById(rootView, id);
      if (addwatermark2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bggg;
      ImageView bggg = ViewBindings.findChildViewById(rootView, id);
      if (bggg == null) {
        break missingId;
      }

      id = R.id.bggg_2;
      ImageView bggg2 = ViewBindings.findChildViewById(rootView, id);
      if (bggg2 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.lay_main;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_main_2;
      RelativeLayout layMain2 = ViewBindings.findChildViewById(rootView, id);
      if (layMain2 == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it can never be missing. The root
      // view must be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.re_edit;
      TextView reEdit = ViewBindings.findChildViewById(rootView, id);
      if (reEdit == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityEngageMainPreviewBinding((RelativeLayout) rootView, addwatermark1,
          addwatermark2, back, bggg, bggg2, image1, image2, layMain, layMain2, locationImage, main,
          reEdit, save, theme, top);
    }
    // Turns the failing id into its resource name: a missing R.id.bggg_2 yields a name ending in
    // "id/bggg_2", which then follows "Missing required view with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
