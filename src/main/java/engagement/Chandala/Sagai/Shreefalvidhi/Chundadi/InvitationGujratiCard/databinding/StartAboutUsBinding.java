/*
 * Wraps the start_about_us layout, giving typed access to its root RelativeLayout, ImageView back,
 * TextView mainTxt and RelativeLayout top. The inflate overloads build the tree and pass it to
 * bind, which finds those three children in order and throws naming the first missing one; bind
 * also accepts a tree inflated elsewhere.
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

public final class StartAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RelativeLayout top;

  private StartAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView mainTxt, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.mainTxt = mainTxt;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens afterwards when requested and
    // needs a non-null parent, so bind sees the layout root.
    View root = inflater.inflate(R.layout.start_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so the break path can report which view was absent; e.g.
    // with main_txt missing the message names main_txt and top goes unchecked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.main_txt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.top;
      // A child with id top that is not a RelativeLayout throws ClassCastException here rather
      // than being reported as missing.
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new StartAboutUsBinding((RelativeLayout) rootView, back, mainTxt, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
