/*
 * Wraps the allocation_post_student layout, whose root is a single TextView exposed both through
 * getRoot and as tvTitle. inflate creates it, and bind null-checks and casts it without looking up
 * any children.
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

public final class AllocationPostStudentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private AllocationPostStudentBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationPostStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationPostStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; the view is attached by addView when requested, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.allocation_post_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationPostStudentBinding bind(@NonNull View rootView) {
    // Guards against a null argument at runtime, since @NonNull alone does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new AllocationPostStudentBinding((TextView) rootView, tvTitle);
  }
}
