/*
 * Binds the views of the personnel_recy_stu_class layout to typed fields: a LinearLayout root
 * holding a header block, a count, a collapse icon, a divider, a title and a nested RecyclerView.
 * Both inflate overloads lead into bind. bind looks up each required child by ID and builds the
 * instance only when all six are found, so a caller gets either every field non-null or an
 * exception naming the first missing view.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/**
 * Holds references only; it does no work of its own after bind returns, so the caller owns the
 * views and their lifetime.
 */
public final class PersonnelRecyStuClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout stuClassAbout;

  @NonNull
  public final TextView stuClassNum;

  @NonNull
  public final ImageView stuClassPackUpIcon;

  @NonNull
  public final RecyclerView stuClassRecycler;

  @NonNull
  public final View stuClassTabLine;

  @NonNull
  public final TextView stuClassTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private PersonnelRecyStuClassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout stuClassAbout, @NonNull TextView stuClassNum,
      @NonNull ImageView stuClassPackUpIcon, @NonNull RecyclerView stuClassRecycler,
      @NonNull View stuClassTabLine, @NonNull TextView stuClassTitle) {
    this.rootView = rootView;
    this.stuClassAbout = stuClassAbout;
    this.stuClassNum = stuClassNum;
    this.stuClassPackUpIcon = stuClassPackUpIcon;
    this.stuClassRecycler = stuClassRecycler;
    this.stuClassTabLine = stuClassTabLine;
    this.stuClassTitle = stuClassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecyStuClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout params in the XML root are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelRecyStuClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of this layout's own root. When attaching is wanted, the root is added to parent by
    // hand afterwards and then bound.
    View root = inflater.inflate(R.layout.personnel_recy_stu_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecyStuClassBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required child view was not found; id holds its ID.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // the order shown. For example, if stu_class_num is absent, stu_class_about passes, id becomes
    // stu_class_num, and the search stops there.
    missingId: {
      id = R.id.stu_class_about;
      RelativeLayout stuClassAbout = ViewBindings.findChildViewById(rootView, id);
      if (stuClassAbout == null) {
        break missingId;
      }

      id = R.id.stu_class_num;
      TextView stuClassNum = ViewBindings.findChildViewById(rootView, id);
      if (stuClassNum == null) {
        break missingId;
      }

      id = R.id.stu_class_pack_up_icon;
      ImageView stuClassPackUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (stuClassPackUpIcon == null) {
        break missingId;
      }

      id = R.id.stu_class_recycler;
      RecyclerView stuClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuClassRecycler == null) {
        break missingId;
      }

      id = R.id.stu_class_tab_line;
      View stuClassTabLine = ViewBindings.findChildViewById(rootView, id);
      if (stuClassTabLine == null) {
        break missingId;
      }

      id = R.id.stu_class_title;
      TextView stuClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (stuClassTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, matching getRoot's return type.
      return new PersonnelRecyStuClassBinding((LinearLayout) rootView, stuClassAbout, stuClassNum,
          stuClassPackUpIcon, stuClassRecycler, stuClassTabLine, stuClassTitle);
    }
    // getResourceName returns the full "package:id/name" form, which becomes the text of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
