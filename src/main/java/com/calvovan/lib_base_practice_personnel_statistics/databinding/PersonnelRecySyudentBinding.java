/*
 * Binds the personnel_recy_syudent layout to typed fields: a RelativeLayout row with a
 * CharAvatarView and two TextViews. Callers inflate through either overload or call bind on an
 * existing view. bind checks the three children in order and throws with the first missing ID
 * rather than returning a partial binding.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelRecySyudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharAvatarView stuLab;

  @NonNull
  public final TextView stuMatrInfo;

  @NonNull
  public final TextView stuName;

  private PersonnelRecySyudentBinding(@NonNull RelativeLayout rootView,
      @NonNull CharAvatarView stuLab, @NonNull TextView stuMatrInfo, @NonNull TextView stuName) {
    this.rootView = rootView;
    this.stuLab = stuLab;
    this.stuMatrInfo = stuMatrInfo;
    this.stuName = stuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecySyudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelRecySyudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When asked to attach,
    // the root is added to parent before binding.
    View root = inflater.inflate(R.layout.personnel_recy_syudent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecySyudentBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required child view was not found; id holds its ID.
    int id;
    // On a break, id still holds the ID whose lookup returned null, so the message after the block
    // names exactly that view.
    missingId: {
      id = R.id.stu_lab;
      CharAvatarView stuLab = ViewBindings.findChildViewById(rootView, id);
      if (stuLab == null) {
        break missingId;
      }

      id = R.id.stu_matr_info;
      TextView stuMatrInfo = ViewBindings.findChildViewById(rootView, id);
      if (stuMatrInfo == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast to RelativeLayout to match
      // getRoot.
      return new PersonnelRecySyudentBinding((RelativeLayout) rootView, stuLab, stuMatrInfo,
          stuName);
    }
    // The resource name, in "package:id/name" form, is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
