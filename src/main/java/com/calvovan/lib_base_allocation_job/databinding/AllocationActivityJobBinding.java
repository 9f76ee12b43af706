/*
 * Holds typed references to the views of the allocation_activity_job layout: a text view, an
 * included toolbar, a RecyclerView, a SwipeRefreshLayout and an image view under a
 * ConstraintLayout root. Both inflate overloads produce a root view and pass it to bind. bind
 * checks the five children in order and constructs the object only if all of them are present.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_allocation_job.R;

public final class AllocationActivityJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView view0;

  private AllocationActivityJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
    this.swipe = swipe;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allocation_activity_job, parent, false);
    // Attaching is done here rather than by the inflater, so the same bind path runs for both
    // cases; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationActivityJobBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The labelled block is the failure path: each step assigns id before its lookup. Breaking out
    // therefore leaves id on the view that was not found, and later views are not searched.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class before the remaining lookups
      // continue.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new AllocationActivityJobBinding((ConstraintLayout) rootView, approveScreen,
          binding_chatInclude, recycler, swipe, view0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
