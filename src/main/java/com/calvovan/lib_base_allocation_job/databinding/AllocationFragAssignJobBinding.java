/*
 * Holds typed references to the views of the allocation_frag_assign_job layout: two text views, a
 * RecyclerView and a nested LinearLayout under a LinearLayout root. Inflation passes through bind,
 * which looks up the four children in order and builds the object only when each is found.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_allocation_job.R;

public final class AllocationFragAssignJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final LinearLayout tvStaticLay;

  private AllocationFragAssignJobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approveScreen, @NonNull RecyclerView recycler,
      @NonNull TextView tvStatic, @NonNull LinearLayout tvStaticLay) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.recycler = recycler;
    this.tvStatic = tvStatic;
    this.tvStaticLay = tvStaticLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationFragAssignJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so attachToParent is false and parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationFragAssignJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allocation_frag_assign_job, parent, false);
    // The inflater is told not to attach, and the root is added here instead; this branch needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationFragAssignJobBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Every lookup assigns id first, so when a view is null the break leaves id naming it. The
    // lines after the block turn it into the exception message.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      id = R.id.tv_static_lay;
      // tv_static_lay is typed as LinearLayout here, the same type as the root, but it is a
      // separate child found by its own id.
      LinearLayout tvStaticLay = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticLay == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown.
      return new AllocationFragAssignJobBinding((LinearLayout) rootView, approveScreen, recycler,
          tvStatic, tvStaticLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
