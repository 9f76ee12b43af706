/*
 * Holds typed references to the views of the allocation_activity_enterprise layout under a
 * ConstraintLayout root: a text view, an included toolbar, a RecyclerView, a SwipeRefreshLayout,
 * two image views and a second text view. Inflation always goes through bind, which resolves the
 * seven children in a fixed order. It builds the object only when every one exists, so all public
 * fields are non-null.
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

public final class AllocationActivityEnterpriseBinding implements ViewBinding {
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
  public final ImageView tvStaImg;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final ImageView view0;

  private AllocationActivityEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView tvStaImg, @NonNull TextView tvStatic, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvStaImg = tvStaImg;
    this.tvStatic = tvStatic;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationActivityEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationActivityEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent for layout
    // parameters. The manual addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.allocation_activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Every lookup first stores its id, so a break leaves id set to the view that was not found.
    // The code after the block turns that id into its resource name for the exception message.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.chat_include;
      // The include is found as a plain View and then wrapped by the toolbar layout's own binding,
      // so chatInclude exposes that layout's children rather than the include root.
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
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

      id = R.id.tv_sta_img;
      ImageView tvStaImg = ViewBindings.findChildViewById(rootView, id);
      if (tvStaImg == null) {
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

      return new AllocationActivityEnterpriseBinding((ConstraintLayout) rootView, approveScreen,
          binding_chatInclude, recycler, swipe, tvStaImg, tvStatic, view0);
    }
    // getResourceName gives the package-qualified name, so a missing tv_static would be reported
    // with a message ending in the package name, a colon and id/tv_static.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
