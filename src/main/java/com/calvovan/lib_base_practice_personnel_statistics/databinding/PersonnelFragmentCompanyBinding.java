/*
 * Wraps the personnel_fragment_company layout, whose FrameLayout root is the only view it exposes.
 * No children are looked up, so bind only checks the root for null and casts it.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_fragment_company}. */
public final class PersonnelFragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PersonnelFragmentCompanyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelFragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_fragment_company, parent, false);
    // Attaching by hand keeps the returned view the FrameLayout, not the parent. parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelFragmentCompanyBinding bind(@NonNull View rootView) {
    // This null check is the only validation here. A root that is not a FrameLayout still fails on
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonnelFragmentCompanyBinding((FrameLayout) rootView);
  }
}
