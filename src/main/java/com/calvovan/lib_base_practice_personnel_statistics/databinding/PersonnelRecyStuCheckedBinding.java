/*
 * Wraps the personnel_recy_stu_checked layout: a LinearLayout root holding three TextViews,
 * stu_apy_name, stu_apy_state and stu_apy_time. The inflate overloads inflate the layout, add it
 * to a parent when asked, and pass the root to bind. bind builds the binding only when all three
 * lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelRecyStuCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stuApyName;

  @NonNull
  public final TextView stuApyState;

  @NonNull
  public final TextView stuApyTime;

  private PersonnelRecyStuCheckedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stuApyName, @NonNull TextView stuApyState, @NonNull TextView stuApyTime) {
    this.rootView = rootView;
    this.stuApyName = stuApyName;
    this.stuApyState = stuApyState;
    this.stuApyTime = stuApyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecyStuCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView, before bind
   * is reached.
   */
  @NonNull
  public static PersonnelRecyStuCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based LayoutParams and returns the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.personnel_recy_stu_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecyStuCheckedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so after a break it still identifies the view
    // that was not found.
    missingId: {
      id = R.id.stu_apy_name;
      TextView stuApyName = ViewBindings.findChildViewById(rootView, id);
      if (stuApyName == null) {
        break missingId;
      }

      id = R.id.stu_apy_state;
      TextView stuApyState = ViewBindings.findChildViewById(rootView, id);
      if (stuApyState == null) {
        break missingId;
      }

      id = R.id.stu_apy_time;
      TextView stuApyTime = ViewBindings.findChildViewById(rootView, id);
      if (stuApyTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws a ClassCastException here,
      // after the lookups have succeeded.
      return new PersonnelRecyStuCheckedBinding((LinearLayout) rootView, stuApyName, stuApyState,
          stuApyTime);
    }
    // Converts the recorded id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
