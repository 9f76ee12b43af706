/*
 * Binding for the activity_internship_manage_class layout that exposes only its root, because bind
 * looks up no child views. Callers get the inflated ConstraintLayout back from getRoot().
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverel.practice_approval.R;

public final class ActivityInternshipManageClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInternshipManageClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipManageClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipManageClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done manually below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_internship_manage_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipManageClassBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this null check is the only validation; the cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInternshipManageClassBinding((ConstraintLayout) rootView);
  }
}
