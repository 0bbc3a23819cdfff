/*
 * Wraps the loading_pdf_dialog layout so callers get its root RelativeLayout and its
 * LottieAnimationView with id loader without repeated lookups. Both inflate overloads build the
 * tree and pass it to bind, which finds loader and throws if it is absent; bind also wraps a tree
 * inflated elsewhere.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class LoadingPdfDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loader;

  private LoadingPdfDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params, and
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.loading_pdf_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPdfDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the lookup that failed, so the message below names that view.
    missingId: {
      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      return new LoadingPdfDialogBinding((RelativeLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
