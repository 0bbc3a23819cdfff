/*
 * Wraps the wai_progesss layout, holding just its root RelativeLayout; no child views are bound,
 * so bind only checks for null and casts.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class WaiProgesssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WaiProgesssBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiProgesssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiProgesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent gives layout params only; addView below
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.wai_progesss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiProgesssBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView; a root of another type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WaiProgesssBinding((RelativeLayout) rootView);
  }
}
