/*
 * Wraps rose_dialog_watermark_new, giving typed access to its root RelativeLayout and six
 * children: ImageViews awimg and rwimg, RelativeLayout relad and LinearLayouts reldialog, svadd
 * and svno. Callers inflate through either inflate overload or pass an existing tree to bind; both
 * paths end in bind, which resolves every child or throws, so a returned binding never holds a
 * null field.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

public final class RoseDialogWatermarkNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awimg;

  @NonNull
  public final RelativeLayout relad;

  @NonNull
  public final LinearLayout reldialog;

  @NonNull
  public final ImageView rwimg;

  @NonNull
  public final LinearLayout svadd;

  @NonNull
  public final LinearLayout svno;

  private RoseDialogWatermarkNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awimg,
      @NonNull RelativeLayout relad, @NonNull LinearLayout reldialog, @NonNull ImageView rwimg,
      @NonNull LinearLayout svadd, @NonNull LinearLayout svno) {
    this.rootView = rootView;
    this.awimg = awimg;
    this.relad = relad;
    this.reldialog = reldialog;
    this.rwimg = rwimg;
    this.svadd = svadd;
    this.svno = svno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoseDialogWatermarkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoseDialogWatermarkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params; the attach
    // below is separate so the value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.rose_dialog_watermark_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoseDialogWatermarkNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed view;
    // checks run in field order and stop at the first miss, e.g. a missing relad reports relad and
    // never looks for reldialog.
    missingId: {
      id = R.id.awimg;
      ImageView awimg = ViewBindings.findChildViewById(rootView, id);
      if (awimg == null) {
        break missingId;
      }

      id = R.id.relad;
      // The lookup is typed by this variable, so a view with this id that is not a RelativeLayout
      // fails here with ClassCastException instead of being reported as missing.
      RelativeLayout relad = ViewBindings.findChildViewById(rootView, id);
      if (relad == null) {
        break missingId;
      }

      id = R.id.reldialog;
      LinearLayout reldialog = ViewBindings.findChildViewById(rootView, id);
      if (reldialog == null) {
        break missingId;
      }

      id = R.id.rwimg;
      ImageView rwimg = ViewBindings.findChildViewById(rootView, id);
      if (rwimg == null) {
        break missingId;
      }

      id = R.id.svadd;
      LinearLayout svadd = ViewBindings.findChildViewById(rootView, id);
      if (svadd == null) {
        break missingId;
      }

      id = R.id.svno;
      LinearLayout svno = ViewBindings.findChildViewById(rootView, id);
      if (svno == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree with another root type throws
      // ClassCastException.
      return new RoseDialogWatermarkNewBinding((RelativeLayout) rootView, awimg, relad, reldialog,
          rwimg, svadd, svno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
