/*
 * Binds the atten_recy_stu_add layout to five required children: a CharAvatarView, three TextViews
 * and a RelativeLayout. inflate creates the tree and may add it to a parent. bind then finds each
 * child under the root and passes them all to the private constructor, and getRoot returns the
 * LinearLayout root for the caller to place. If a child is missing, binding stops with a
 * NullPointerException that names that child's resource, so no instance ever holds a null field.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;

public final class AttenRecyStuAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharAvatarView stuImg;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView stuNameNum;

  @NonNull
  public final TextView stuSelectTab;

  @NonNull
  public final RelativeLayout stuSelectTabRel;

  private AttenRecyStuAddBinding(@NonNull LinearLayout rootView, @NonNull CharAvatarView stuImg,
      @NonNull TextView stuName, @NonNull TextView stuNameNum, @NonNull TextView stuSelectTab,
      @NonNull RelativeLayout stuSelectTabRel) {
    this.rootView = rootView;
    this.stuImg = stuImg;
    this.stuName = stuName;
    this.stuNameNum = stuNameNum;
    this.stuSelectTab = stuSelectTab;
    this.stuSelectTabRel = stuSelectTabRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenRecyStuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttenRecyStuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.atten_recy_stu_add, parent, false);
    if (attachToParent) {
      // A true flag with a null parent cannot be attached, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttenRecyStuAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Any break leaves this block with id set to the lookup that returned null. For example, id is
    // R.id.stu_select_tab if only that tab and the views after it are absent.
    missingId: {
      id = R.id.stu_img;
      CharAvatarView stuImg = ViewBindings.findChildViewById(rootView, id);
      if (stuImg == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      id = R.id.stu_name_num;
      TextView stuNameNum = ViewBindings.findChildViewById(rootView, id);
      if (stuNameNum == null) {
        break missingId;
      }

      id = R.id.stu_select_tab;
      TextView stuSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectTab == null) {
        break missingId;
      }

      id = R.id.stu_select_tab_rel;
      RelativeLayout stuSelectTabRel = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectTabRel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must be a LinearLayout, or the cast
      // fails.
      return new AttenRecyStuAddBinding((LinearLayout) rootView, stuImg, stuName, stuNameNum,
          stuSelectTab, stuSelectTabRel);
    }
    // The message uses the resource name instead of the raw integer ID, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
