/*
 * Exposes the RecyclerView, SwipeRefreshLayout and NoneDataView inside the blog_frag_log_stat
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then call bind. bind looks up the three
 * children in a fixed order, stops at the first one that is missing and throws, so every binding
 * it returns has all three fields filled.
 */
package com.lorverel.module_blog.databinding;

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

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

public final class BlogFragLogStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logStatRecy;

  @NonNull
  public final SwipeRefreshLayout logStatSmf;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Reached only from bind once all three lookups succeeded.
   */
  private BlogFragLogStatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logStatRecy, @NonNull SwipeRefreshLayout logStatSmf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.logStatRecy = logStatRecy;
    this.logStatSmf = logStatSmf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFragLogStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment; the caller
    // decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFragLogStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.blog_frag_log_stat, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFragLogStatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Order is log_stat_recy, log_stat_smf, none_data. A root with none of them fails at
    // log_stat_recy, and that id is the one reported.
    missingId: {
      id = R.id.log_stat_recy;
      RecyclerView logStatRecy = ViewBindings.findChildViewById(rootView, id);
      if (logStatRecy == null) {
        break missingId;
      }

      id = R.id.log_stat_smf;
      SwipeRefreshLayout logStatSmf = ViewBindings.findChildViewById(rootView, id);
      if (logStatSmf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new BlogFragLogStatBinding((LinearLayout) rootView, logStatRecy, logStatSmf, noneData);
    }
    // Converts the id of the first missing view into its full resource name, for example one
    // ending in id/none_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
