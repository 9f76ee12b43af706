/*
 * Wraps attr_recycler_radio_item, whose root ConstraintLayout is its only exposed view; no child
 * views are looked up, so bind succeeds for any ConstraintLayout.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.lib_base_attr.R;

public final class AttrRecyclerRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AttrRecyclerRadioItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrRecyclerRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrRecyclerRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.attr_recycler_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrRecyclerRadioItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only failure path besides the cast
    // below, which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttrRecyclerRadioItemBinding((ConstraintLayout) rootView);
  }
}
