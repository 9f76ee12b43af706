/*
 * Binds the post-approval-class layout, a LinearLayout root that must hold an action bar and one
 * RecyclerView. A caller either inflates through inflate, which hands the root to bind, or passes
 * an already inflated view straight to bind.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPostApprovalClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView nshRecycler;

  private ActivityPostApprovalClassBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView nshRecycler) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.nshRecycler = nshRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostApprovalClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostApprovalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while attachToRoot stays false lets it build layout params suited
    // to parent without adding the view; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_post_approval_class, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostApprovalClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.nsh_recycler;
      RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshRecycler == null) {
        break missingId;
      }

      return new ActivityPostApprovalClassBinding((LinearLayout) rootView, actionBar, nshRecycler);
    }
    // Converts the numeric ID into its full resource name, so the exception message shows the
    // nsh_recycler entry by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
