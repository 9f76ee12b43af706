/*
 * Binds workbench_fragment_net: a LinearLayout root holding a RecyclerView, a SwipeRefreshLayout
 * and an included toolbar exposed as a WorkbenchLayoutToolbarBinding. bind looks the three up by
 * id in that order, building the toolbar binding last. It throws naming the first id that is
 * missing. The inflate overloads only build the tree and call bind.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;

/**
 * Typed references to the views of workbench_fragment_net. The toolbar include gets its own
 * binding.
 */
public final class WorkbenchFragmentNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final WorkbenchLayoutToolbarBinding workbenchInclude;

  private WorkbenchFragmentNetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull WorkbenchLayoutToolbarBinding workbenchInclude) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
    this.workbenchInclude = workbenchInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind casts to
    // LinearLayout. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.workbench_fragment_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // Lookups search the whole subtree below the root, so recycler is found even when it sits
      // inside swipe.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The include is found by the id on the include tag.
      id = R.id.workbench_include;
      View workbenchInclude = ViewBindings.findChildViewById(rootView, id);
      if (workbenchInclude == null) {
        break missingId;
      }
      // Binding the include can itself throw when one of the toolbar's three views is missing, and
      // that message then names the inner id.
      WorkbenchLayoutToolbarBinding binding_workbenchInclude = WorkbenchLayoutToolbarBinding.bind(workbenchInclude);

      // A root that is not a LinearLayout fails this cast with ClassCastException, not with the
      // missing-view message.
      return new WorkbenchFragmentNetBinding((LinearLayout) rootView, recycler, swipe,
          binding_workbenchInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
