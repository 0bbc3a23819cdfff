/*
 * Holds the views of the activity_engagement_card_list layout: a back image, a banner area, a
 * circular progress bar, a RecyclerView and a top bar. inflate builds the layout detached, adds it
 * to the parent only when asked, and passes the root to bind. bind finds each required child id in
 * turn and throws, naming the first one absent, so a returned binding has no null field.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityEngagementCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout main1;

  /**
   * Found by R.id.pb_quote_by_cat; as with the other fields, its name is that id in camel case.
   */
  @NonNull
  public final CircularProgressBar pbQuoteByCat;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout top;

  private ActivityEngagementCardListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bannerBottom, @NonNull RelativeLayout main,
      @NonNull RelativeLayout main1, @NonNull CircularProgressBar pbQuoteByCat,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.bannerBottom = bannerBottom;
    this.main = main;
    this.main1 = main1;
    this.pbQuoteByCat = pbQuoteByCat;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngagementCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, parent must be non-null,
    // because the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_engagement_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngagementCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, and id keeps the
    // id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      // main is the root itself and is never looked up, so it cannot be missing, but the root must
      // be a RelativeLayout or the cast throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main1;
      RelativeLayout main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      id = R.id.pb_quote_by_cat;
      CircularProgressBar pbQuoteByCat = ViewBindings.findChildViewById(rootView, id);
      if (pbQuoteByCat == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityEngagementCardListBinding((RelativeLayout) rootView, back, bannerBottom,
          main, main1, pbQuoteByCat, recyclerview, top);
    }
    // The resource name makes the error readable: a layout without R.id.banner_bottom fails with a
    // name ending in "id/banner_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
