/*
 * Binds massage_fragment_office_main, whose root is a SwipeRefreshLayout, to its RecyclerView, and
 * exposes the root a second time as swipe. Both inflate overloads go through bind, which returns
 * the binding or throws naming the recycler's id when that view is missing.
 */
package com.lorverel.lib_common_massage_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_massage_net.R;

/**
 * Typed references to the views of massage_fragment_office_main.
 */
public final class MassageFragmentOfficeMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private MassageFragmentOfficeMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MassageFragmentOfficeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MassageFragmentOfficeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.massage_fragment_office_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MassageFragmentOfficeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the recycler is looked up, so its id is the only one a failure can report.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so swipe and getRoot return the same object; it is
      // taken by a cast rather than searched for among the children.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // Both casts need the layout's root to be a SwipeRefreshLayout; any other root throws
      // ClassCastException.
      return new MassageFragmentOfficeMainBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
