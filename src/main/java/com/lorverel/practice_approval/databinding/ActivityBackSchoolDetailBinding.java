/*
 * Holds direct references to the views of the activity_back_school_detail layout so callers do not
 * look them up repeatedly. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind resolves each required child id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Callers then use the public fields,
 * and getRoot() returns the RelativeLayout at the top of the tree; bind casts the root to that
 * type, so the layout root must be one.
 */
package com.lorverel.practice_approval.databinding;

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

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

/**
 * Every field is final and is set once by the private constructor, so an instance never changes
 * which views it points to.
 */
public final class ActivityBackSchoolDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind searched beneath this view to find every
   * other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * ImageView bound from R.id.apl_sign_pic, the second lookup in bind.
   */
  @NonNull
  public final ImageView aplSignPic;

  @NonNull
  public final TextView backSchTime;

  @NonNull
  public final TextView backSchUClass;

  /**
   * Typed as CharAvatarView, so the view under R.id.back_sch_u_img must be that type or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final CharAvatarView backSchUImg;

  @NonNull
  public final TextView backSchUName;

  @NonNull
  public final TextView beAgree;

  @NonNull
  public final TextView beRefuse;

  /**
   * Last view resolved in bind, so a layout that lacks only this id still fails with an exception
   * instead of building a partial binding.
   */
  @NonNull
  public final LinearLayout beTabBtm;

  /**
   * Private, so bind is the only way to get an instance, and bind has already ruled out a null
   * value for each of these views.
   */
  private ActivityBackSchoolDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull ImageView aplSignPic,
      @NonNull TextView backSchTime, @NonNull TextView backSchUClass,
      @NonNull CharAvatarView backSchUImg, @NonNull TextView backSchUName,
      @NonNull TextView beAgree, @NonNull TextView beRefuse, @NonNull LinearLayout beTabBtm) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.aplSignPic = aplSignPic;
    this.backSchTime = backSchTime;
    this.backSchUClass = backSchUClass;
    this.backSchUImg = backSchUImg;
    this.backSchUName = backSchUName;
    this.beAgree = beAgree;
    this.beRefuse = beRefuse;
    this.beTabBtm = beTabBtm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back detached and is inflated
    // without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params for the root without adding it. Attaching happens on the next lines, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_back_school_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackSchoolDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. The lookups run in field order, and the first missing view stops the scan, so
    // only that one is reported.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.apl_sign_pic;
      ImageView aplSignPic = ViewBindings.findChildViewById(rootView, id);
      if (aplSignPic == null) {
        break missingId;
      }

      id = R.id.back_sch_time;
      TextView backSchTime = ViewBindings.findChildViewById(rootView, id);
      if (backSchTime == null) {
        break missingId;
      }

      id = R.id.back_sch_u_class;
      TextView backSchUClass = ViewBindings.findChildViewById(rootView, id);
      if (backSchUClass == null) {
        break missingId;
      }

      id = R.id.back_sch_u_img;
      CharAvatarView backSchUImg = ViewBindings.findChildViewById(rootView, id);
      if (backSchUImg == null) {
        break missingId;
      }

      id = R.id.back_sch_u_name;
      TextView backSchUName = ViewBindings.findChildViewById(rootView, id);
      if (backSchUName == null) {
        break missingId;
      }

      id = R.id.be_agree;
      TextView beAgree = ViewBindings.findChildViewById(rootView, id);
      if (beAgree == null) {
        break missingId;
      }

      id = R.id.be_refuse;
      TextView beRefuse = ViewBindings.findChildViewById(rootView, id);
      if (beRefuse == null) {
        break missingId;
      }

      id = R.id.be_tab_btm;
      LinearLayout beTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (beTabBtm == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityBackSchoolDetailBinding((RelativeLayout) rootView, actionBar, aplSignPic,
          backSchTime, backSchUClass, backSchUImg, backSchUName, beAgree, beRefuse, beTabBtm);
    }
    // Example: if be_agree is absent, the six lookups before it succeed, id still holds
    // R.id.be_agree, and the message ends with a resource name of the form package:id/be_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
