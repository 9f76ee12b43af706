/*
 * Wraps the allocation_layout_adapter_title_item layout, whose entire content is one TextView that
 * acts both as the root and as tvTitle. inflate creates it, and bind wraps it after a null check
 * and a cast, with no child lookups.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovan.lib_base_allocation_job.R;

public final class AllocationLayoutAdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same view object as rootView.
   */
  @NonNull
  public final TextView tvTitle;

  private AllocationLayoutAdapterTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationLayoutAdapterTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allocation_layout_adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationLayoutAdapterTitleItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a null
    // argument a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, the cast throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new AllocationLayoutAdapterTitleItemBinding((TextView) rootView, tvTitle);
  }
}
