/*
 * Exposes the RecyclerView, SwipeRefreshLayout and NoneDataView inside the blog_frag_log_sub
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the given parent, and then call bind. bind resolves the three
 * children in order and fails on the first one that is absent, so a returned binding has all three
 * fields set.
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

public final class BlogFragLogSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logSubRecycler;

  @NonNull
  public final SwipeRefreshLayout logSubSmf;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private BlogFragLogSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logSubRecycler, @NonNull SwipeRefreshLayout logSubSmf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.logSubRecycler = logSubRecycler;
    this.logSubSmf = logSubSmf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFragLogSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root carries no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFragLogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root itself; a non-null parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.blog_frag_log_sub, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFragLogSubBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run as log_sub_recycler, log_sub_smf, none_data. If only none_data is missing, the
    // first two succeed and the exception names none_data.
    missingId: {
      id = R.id.log_sub_recycler;
      RecyclerView logSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logSubRecycler == null) {
        break missingId;
      }

      id = R.id.log_sub_smf;
      SwipeRefreshLayout logSubSmf = ViewBindings.findChildViewById(rootView, id);
      if (logSubSmf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BlogFragLogSubBinding((LinearLayout) rootView, logSubRecycler, logSubSmf, noneData);
    }
    // id still holds the failed lookup, and its resource name ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
