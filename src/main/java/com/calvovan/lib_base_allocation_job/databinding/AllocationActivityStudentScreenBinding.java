/*
 * Holds typed references to the views of the allocation_activity_student_screen layout under a
 * ConstraintLayout root, including a commit button, an included toolbar, a RecyclerView, a
 * SwipeRefreshLayout and several text and image views. Callers obtain an instance from inflate or
 * bind; inflate produces the root view and delegates to bind, which searches for the eight
 * children in declaration order. The constructor is private and runs only once all eight were
 * found, so each public field is non-null.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class AllocationActivityStudentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final TextView viewBottom;

  private AllocationActivityStudentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull Button btCommit,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvStatic, @NonNull ImageView view0, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.btCommit = btCommit;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvStatic = tvStatic;
    this.view0 = view0;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationActivityStudentScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so attachToParent is false and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationActivityStudentScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.allocation_activity_student_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationActivityStudentScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each step sets id and then breaks on a null result. If bt_commit is absent, the search stops
    // there even when later views are also absent.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The included root is wrapped by the toolbar layout's binding, so its children are
      // reachable through chatInclude.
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

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; bind on any other root type
      // throws ClassCastException after all lookups succeed.
      return new AllocationActivityStudentScreenBinding((ConstraintLayout) rootView,
          approveScreen, btCommit, binding_chatInclude, recycler, swipe, tvStatic, view0,
          viewBottom);
    }
    // The message carries the package-qualified resource name of the missing id, for example one
    // ending in id/bt_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
