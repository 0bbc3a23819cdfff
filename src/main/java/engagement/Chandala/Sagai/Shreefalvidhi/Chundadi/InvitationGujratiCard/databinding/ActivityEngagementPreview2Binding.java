/*
 * Binds the views of the activity_engagement_preview2 layout to typed final fields so callers
 * reach each view without repeated lookups. Callers start at inflate, which inflates the layout,
 * attaches it to a parent only if asked, and then hands the root to bind. bind finds every
 * required child by id under that root, stops at the first one that is absent and throws, and
 * otherwise passes all views to the private constructor. Each field is set once there, so one
 * instance describes one inflated view tree for its whole life, and the root is exposed both
 * through getRoot and through the field main.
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
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * as a result no instance exists unless every required view was found first.
 */
public final class ActivityEngagementPreview2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind also stores in
   * the public field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bggg;

  /**
   * Found under the id bggg_2. Field names drop the underscores of their ids and capitalise the
   * next letter, so when searching the layout file for a view the id may differ from the field
   * name.
   */
  @NonNull
  public final ImageView bggg2;

  @NonNull
  public final TextView bh1;

  @NonNull
  public final TextView bh2;

  @NonNull
  public final TextView bhojanHeading;

  @NonNull
  public final PercentFrameLayout bob;

  @NonNull
  public final TextView boysName;

  @NonNull
  public final TextView boysName2;

  @NonNull
  public final RelativeLayout checkRe;

  @NonNull
  public final RelativeLayout checkRe2;

  @NonNull
  public final TextView girlName;

  @NonNull
  public final TextView girlName2;

  @NonNull
  public final TextView godName1;

  @NonNull
  public final TextView godName2;

  @NonNull
  public final TextView godName3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageRe1;

  @NonNull
  public final LinearLayout imageRe2;

  @NonNull
  public final LinearLayout imageRe3;

  @NonNull
  public final TextView inPe;

  @NonNull
  public final TextView inviPers1;

  @NonNull
  public final TextView inviPers2;

  @NonNull
  public final TextView inviPers3;

  @NonNull
  public final TextView inviPers4;

  @NonNull
  public final TextView inviPersNum1;

  @NonNull
  public final TextView inviPersNum2;

  @NonNull
  public final TextView invitedPerson;

  @NonNull
  public final RelativeLayout lyMain;

  @NonNull
  public final RelativeLayout lyMain2;

  /**
   * Unlike the other fields, this one is not looked up by id; bind stores the root itself here, so
   * it and getRoot always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final TextView mainHeading2;

  @NonNull
  public final TextView okLakhine1;

  @NonNull
  public final TextView okLakhine2;

  @NonNull
  public final TextView okLakhine3;

  @NonNull
  public final TextView page1Date;

  @NonNull
  public final TextView putraDetail;

  @NonNull
  public final TextView putriDetail;

  /**
   * Ten PercentFrameLayout fields share this prefix. The digits come straight from the ids, so
   * relativeMiddle21 comes from relative_middle2_1 and is not a twenty-first view.
   */
  @NonNull
  public final PercentFrameLayout relativeMiddle;

  @NonNull
  public final PercentFrameLayout relativeMiddle2;

  @NonNull
  public final PercentFrameLayout relativeMiddle21;

  @NonNull
  public final PercentFrameLayout relativeMiddle22;

  @NonNull
  public final PercentFrameLayout relativeMiddle23;

  @NonNull
  public final PercentFrameLayout relativeMiddle24;

  @NonNull
  public final PercentFrameLayout relativeMiddle25;

  @NonNull
  public final PercentFrameLayout relativeMiddle26;

  @NonNull
  public final PercentFrameLayout relativeMiddle27;

  @NonNull
  public final PercentFrameLayout relativeMiddle3;

  @NonNull
  public final RelativeLayout ring;

  @NonNull
  public final RelativeLayout ring2;

  @NonNull
  public final ImageView ringtone;

  /**
   * Bound from the id ringtone2, which has no underscore, while ring2 comes from ring_2; the field
   * suffixes look alike but the ids do not.
   */
  @NonNull
  public final ImageView ringtone2;

  @NonNull
  public final TextView sthal;

  /**
   * Called only from the end of bind, with arguments in exactly this order. Many parameters share
   * the type TextView, so swapping two of them in that call would still compile but would silently
   * put views into the wrong fields.
   */
  private ActivityEngagementPreview2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView bggg, @NonNull ImageView bggg2,
      @NonNull TextView bh1, @NonNull TextView bh2, @NonNull TextView bhojanHeading,
      @NonNull PercentFrameLayout bob, @NonNull TextView boysName, @NonNull TextView boysName2,
      @NonNull RelativeLayout checkRe, @NonNull RelativeLayout checkRe2, @NonNull TextView girlName,
      @NonNull TextView girlName2, @NonNull TextView godName1, @NonNull TextView godName2,
      @NonNull TextView godName3, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout imageRe1, @NonNull LinearLayout imageRe2,
      @NonNull LinearLayout imageRe3, @NonNull TextView inPe, @NonNull TextView inviPers1,
      @NonNull TextView inviPers2, @NonNull TextView inviPers3, @NonNull TextView inviPers4,
      @NonNull TextView inviPersNum1, @NonNull TextView inviPersNum2,
      @NonNull TextView invitedPerson, @NonNull RelativeLayout lyMain,
      @NonNull RelativeLayout lyMain2, @NonNull RelativeLayout main, @NonNull TextView mainHeading,
      @NonNull TextView mainHeading2, @NonNull TextView okLakhine1, @NonNull TextView okLakhine2,
      @NonNull TextView okLakhine3, @NonNull TextView page1Date, @NonNull TextView putraDetail,
      @NonNull TextView putriDetail, @NonNull PercentFrameLayout relativeMiddle,
      @NonNull PercentFrameLayout relativeMiddle2, @NonNull PercentFrameLayout relativeMiddle21,
      @NonNull PercentFrameLayout relativeMiddle22, @NonNull PercentFrameLayout relativeMiddle23,
      @NonNull PercentFrameLayout relativeMiddle24, @NonNull PercentFrameLayout relativeMiddle25,
      @NonNull PercentFrameLayout relativeMiddle26, @NonNull PercentFrameLayout relativeMiddle27,
      @NonNull PercentFrameLayout relativeMiddle3, @NonNull RelativeLayout ring,
      @NonNull RelativeLayout ring2, @NonNull ImageView ringtone, @NonNull ImageView ringtone2,
      @NonNull TextView sthal) {
    // Plain assignments with no checks; bind has already ensured every argument is non-null before
    // getting here.
    this.rootView = rootView;
    this.address = address;
    this.bggg = bggg;
    this.bggg2 = bggg2;
    this.bh1 = bh1;
    this.bh2 = bh2;
    this.bhojanHeading = bhojanHeading;
    this.bob = bob;
    this.boysName = boysName;
    this.boysName2 = boysName2;
    this.checkRe = checkRe;
    this.checkRe2 = checkRe2;
    this.girlName = girlName;
    this.girlName2 = girlName2;
    this.godName1 = godName1;
    this.godName2 = godName2;
    this.godName3 = godName3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageRe1 = imageRe1;
    this.imageRe2 = imageRe2;
    this.imageRe3 = imageRe3;
    this.inPe = inPe;
    this.inviPers1 = inviPers1;
    this.inviPers2 = inviPers2;
    this.inviPers3 = inviPers3;
    this.inviPers4 = inviPers4;
    this.inviPersNum1 = inviPersNum1;
    this.inviPersNum2 = inviPersNum2;
    this.invitedPerson = invitedPerson;
    this.lyMain = lyMain;
    this.lyMain2 = lyMain2;
    this.main = main;
    this.mainHeading = mainHeading;
    this.mainHeading2 = mainHeading2;
    this.okLakhine1 = okLakhine1;
    this.okLakhine2 = okLakhine2;
    this.okLakhine3 = okLakhine3;
    this.page1Date = page1Date;
    this.putraDetail = putraDetail;
    this.putriDetail = putriDetail;
    this.relativeMiddle = relativeMiddle;
    this.relativeMiddle2 = relativeMiddle2;
    this.relativeMiddle21 = relativeMiddle21;
    this.relativeMiddle22 = relativeMiddle22;
    this.relativeMiddle23 = relativeMiddle23;
    this.relativeMiddle24 = relativeMiddle24;
    this.relativeMiddle25 = relativeMiddle25;
    this.relativeMiddle26 = relativeMiddle26;
    this.relativeMiddle27 = relativeMiddle27;
    this.relativeMiddle3 = relativeMiddle3;
    this.ring = ring;
    this.ring2 = ring2;
    this.ringtone = ringtone;
    this.ringtone2 = ringtone2;
    this.sthal = sthal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction; the ViewBinding interface needs this so generic
    // code can reach the top view, for example to pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEngagementPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. With no container the inflater cannot build layout
    // parameters for the root, so its layout_ attributes take effect only once the caller adds the
    // root to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngagementPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root itself rather than the
    // parent, while a non-null parent still lets it build matching layout parameters. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_engagement_preview2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id listed below. The casts further down
   * throw ClassCastException for any other type, and a missing id ends in the NullPointerException
   * at the end.
   */
  @NonNull
  public static ActivityEngagementPreview2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // Each break missingId jumps past the return straight to the code after this block, where id
    // still holds the last id tried. For example, if bh_1 is absent, the address, bggg and bggg_2
    // lookups succeed, id is set to R.id.bh_1, the lookup returns null, and the exception names
    // bh_1.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it names the view that
      // was not found rather than the one before it.
      id = R.id.address;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing under
      // it carries the id, which is the case the check below handles.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bggg;
      ImageView bggg = ViewBindings.findChildViewById(rootView, id);
      if (bggg == null) {
        break missingId;
      }

      // Looks up the id bggg_2, not bggg2; the local and field drop the underscore.
      id = R.id.bggg_2;
      ImageView bggg2 = ViewBindings.findChildViewById(rootView, id);
      if (bggg2 == null) {
        break missingId;
      }

      id = R.id.bh_1;
      TextView bh1 = ViewBindings.findChildViewById(rootView, id);
      if (bh1 == null) {
        break missingId;
      }

      id = R.id.bh_2;
      TextView bh2 = ViewBindings.findChildViewById(rootView, id);
      if (bh2 == null) {
        break missingId;
      }

      id = R.id.bhojan_heading;
      TextView bhojanHeading = ViewBindings.findChildViewById(rootView, id);
      if (bhojanHeading == null) {
        break missingId;
      }

      id = R.id.bob;
      PercentFrameLayout bob = ViewBindings.findChildViewById(rootView, id);
      if (bob == null) {
        break missingId;
      }

      id = R.id.boys_name;
      TextView boysName = ViewBindings.findChildViewById(rootView, id);
      if (boysName == null) {
        break missingId;
      }

      id = R.id.boys_name_2;
      TextView boysName2 = ViewBindings.findChildViewById(rootView, id);
      if (boysName2 == null) {
        break missingId;
      }

      id = R.id.check_re;
      RelativeLayout checkRe = ViewBindings.findChildViewById(rootView, id);
      if (checkRe == null) {
        break missingId;
      }

      id = R.id.check_re_2;
      RelativeLayout checkRe2 = ViewBindings.findChildViewById(rootView, id);
      if (checkRe2 == null) {
        break missingId;
      }

      id = R.id.girl_name;
      TextView girlName = ViewBindings.findChildViewById(rootView, id);
      if (girlName == null) {
        break missingId;
      }

      id = R.id.girl_name_2;
      TextView girlName2 = ViewBindings.findChildViewById(rootView, id);
      if (girlName2 == null) {
        break missingId;
      }

      id = R.id.god_name_1;
      TextView godName1 = ViewBindings.findChildViewById(rootView, id);
      if (godName1 == null) {
        break missingId;
      }

      id = R.id.god_name_2;
      TextView godName2 = ViewBindings.findChildViewById(rootView, id);
      if (godName2 == null) {
        break missingId;
      }

      id = R.id.god_name_3;
      TextView godName3 = ViewBindings.findChildViewById(rootView, id);
      if (godName3 == null) {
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

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_re_1;
      LinearLayout imageRe1 = ViewBindings.findChildViewById(rootView, id);
      if (imageRe1 == null) {
        break missingId;
      }

      id = R.id.image_re_2;
      LinearLayout imageRe2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRe2 == null) {
        break missingId;
      }

      id = R.id.image_re_3;
      LinearLayout imageRe3 = ViewBindings.findChildViewById(rootView, id);
      if (imageRe3 == null) {
        break missingId;
      }

      id = R.id.in_pe;
      TextView inPe = ViewBindings.findChildViewById(rootView, id);
      if (inPe == null) {
        break missingId;
      }

      id = R.id.invi_pers_1;
      TextView inviPers1 = ViewBindings.findChildViewById(rootView, id);
      if (inviPers1 == null) {
        break missingId;
      }

      id = R.id.invi_pers_2;
      TextView inviPers2 = ViewBindings.findChildViewById(rootView, id);
      if (inviPers2 == null) {
        break missingId;
      }

      id = R.id.invi_pers_3;
      TextView inviPers3 = ViewBindings.findChildViewById(rootView, id);
      if (inviPers3 == null) {
        break missingId;
      }

      id = R.id.invi_pers_4;
      TextView inviPers4 = ViewBindings.findChildViewById(rootView, id);
      if (inviPers4 == null) {
        break missingId;
      }

      id = R.id.invi_pers_num_1;
      TextView inviPersNum1 = ViewBindings.findChildViewById(rootView, id);
      if (inviPersNum1 == null) {
        break missingId;
      }

      id = R.id.invi_pers_num_2;
      TextView inviPersNum2 = ViewBindings.findChildViewById(rootView, id);
      if (inviPersNum2 == null) {
        break missingId;
      }

      id = R.id.invited_person;
      TextView invitedPerson = ViewBindings.findChildViewById(rootView, id);
      if (invitedPerson == null) {
        break missingId;
      }

      id = R.id.ly_main;
      RelativeLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.ly_main_2;
      RelativeLayout lyMain2 = ViewBindings.findChildViewById(rootView, id);
      if (lyMain2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated here. If rootView is not a
      // RelativeLayout the cast throws ClassCastException, but only after all the earlier lookups
      // have passed, so a missing earlier view is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.main_heading2;
      TextView mainHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading2 == null) {
        break missingId;
      }

      id = R.id.ok_lakhine1;
      TextView okLakhine1 = ViewBindings.findChildViewById(rootView, id);
      if (okLakhine1 == null) {
        break missingId;
      }

      id = R.id.ok_lakhine2;
      TextView okLakhine2 = ViewBindings.findChildViewById(rootView, id);
      if (okLakhine2 == null) {
        break missingId;
      }

      id = R.id.ok_lakhine3;
      TextView okLakhine3 = ViewBindings.findChildViewById(rootView, id);
      if (okLakhine3 == null) {
        break missingId;
      }

      id = R.id.page_1_date;
      TextView page1Date = ViewBindings.findChildViewById(rootView, id);
      if (page1Date == null) {
        break missingId;
      }

      id = R.id.putra_detail;
      TextView putraDetail = ViewBindings.findChildViewById(rootView, id);
      if (putraDetail == null) {
        break missingId;
      }

      id = R.id.putri_detail;
      TextView putriDetail = ViewBindings.findChildViewById(rootView, id);
      if (putriDetail == null) {
        break missingId;
      }

      id = R.id.relative_middle;
      PercentFrameLayout relativeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle == null) {
        break missingId;
      }

      id = R.id.relative_middle2;
      PercentFrameLayout relativeMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle2 == null) {
        break missingId;
      }

      // Looks up relative_middle2_1; the suffix 21 in the local name comes from joining "2" and
      // "1".
      id = R.id.relative_middle2_1;
      PercentFrameLayout relativeMiddle21 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle21 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_2;
      PercentFrameLayout relativeMiddle22 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle22 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_3;
      PercentFrameLayout relativeMiddle23 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle23 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_4;
      PercentFrameLayout relativeMiddle24 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle24 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_5;
      PercentFrameLayout relativeMiddle25 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle25 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_6;
      PercentFrameLayout relativeMiddle26 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle26 == null) {
        break missingId;
      }

      id = R.id.relative_middle2_7;
      PercentFrameLayout relativeMiddle27 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle27 == null) {
        break missingId;
      }

      id = R.id.relative_middle3;
      PercentFrameLayout relativeMiddle3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeMiddle3 == null) {
        break missingId;
      }

      id = R.id.ring;
      RelativeLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.ring_2;
      RelativeLayout ring2 = ViewBindings.findChildViewById(rootView, id);
      if (ring2 == null) {
        break missingId;
      }

      id = R.id.ringtone;
      ImageView ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.ringtone2;
      ImageView ringtone2 = ViewBindings.findChildViewById(rootView, id);
      if (ringtone2 == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local in this block is non-null and the only way out of
      // the block is the return below.
      id = R.id.sthal;
      TextView sthal = ViewBindings.findChildViewById(rootView, id);
      if (sthal == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Arguments must stay in the
      // constructor's parameter order, with main in its place between lyMain2 and mainHeading.
      return new ActivityEngagementPreview2Binding((RelativeLayout) rootView, address, bggg, bggg2,
          bh1, bh2, bhojanHeading, bob, boysName, boysName2, checkRe, checkRe2, girlName,
          girlName2, godName1, godName2, godName3, image1, image2, image3, imageRe1, imageRe2,
          imageRe3, inPe, inviPers1, inviPers2, inviPers3, inviPers4, inviPersNum1, inviPersNum2,
          invitedPerson, lyMain, lyMain2, main, mainHeading, mainHeading2, okLakhine1, okLakhine2,
          okLakhine3, page1Date, putraDetail, putriDetail, relativeMiddle, relativeMiddle2,
          relativeMiddle21, relativeMiddle22, relativeMiddle23, relativeMiddle24, relativeMiddle25,
          relativeMiddle26, relativeMiddle27, relativeMiddle3, ring, ring2, ringtone, ringtone2,
          sthal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that binding a layout that lacks a required view fails right
    // away with the view's name, rather than later when code touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
