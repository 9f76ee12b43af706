/*
 * Binds the atten_recy_user_menu layout, which needs exactly two children: a CharAvatarView and a
 * TextView. inflate optionally attaches the new tree to a parent, and bind checks both IDs in
 * order before building the instance around the LinearLayout root. If either view is absent, bind
 * throws, so both fields are always set.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;

public final class AttenRecyUserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharAvatarView clickLateLabelImg;

  @NonNull
  public final TextView clickLateLabelName;

  private AttenRecyUserMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CharAvatarView clickLateLabelImg, @NonNull TextView clickLateLabelName) {
    this.rootView = rootView;
    this.clickLateLabelImg = clickLateLabelImg;
    this.clickLateLabelName = clickLateLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenRecyUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttenRecyUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, while the parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.atten_recy_user_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttenRecyUserMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out skips the return. If only the name view is missing, id is
    // R.id.click_late_label_name when the throw runs.
    missingId: {
      id = R.id.click_late_label_img;
      CharAvatarView clickLateLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelImg == null) {
        break missingId;
      }

      id = R.id.click_late_label_name;
      TextView clickLateLabelName = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelName == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout for this cast to succeed.
      return new AttenRecyUserMenuBinding((LinearLayout) rootView, clickLateLabelImg,
          clickLateLabelName);
    }
    // Converts the ID that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
