/*
 * Wraps the privacy_dialog layout, exposing its root RelativeLayout, a Button with id done and two
 * TextViews with ids link and term. The inflate overloads build the tree and pass it to bind,
 * which looks up the three children in order and throws if any is missing; bind alone wraps an
 * already inflated tree.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView term;

  private PrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button done,
      @NonNull TextView link, @NonNull TextView term) {
    this.rootView = rootView;
    this.done = done;
    this.link = link;
    this.term = term;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the optional attach is
    // done next, so bind gets the layout root, not the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run done, link, term; the first null jumps out of the block with id still set to
      // that view's id, so later views go unchecked. Example: with link absent the message names
      // link and term is never searched.
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new PrivacyDialogBinding((RelativeLayout) rootView, done, link, term);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
