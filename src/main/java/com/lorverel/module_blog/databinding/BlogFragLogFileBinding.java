/*
 * Gives typed, final references to the six required child views of the blog_frag_log_file layout,
 * rooted in a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which resolves each
 * child id in a fixed order and builds the instance only when every lookup succeeds. A binding
 * that is returned therefore never holds a null view, and its references do not change afterwards.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

public final class BlogFragLogFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText logKeyQuery;

  @NonNull
  public final ImageView logQueryClose;

  @NonNull
  public final RelativeLayout logQueryRel;

  @NonNull
  public final RecyclerView logRecycler;

  @NonNull
  public final SwipeRefreshLayout logSmf;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Only bind calls this, and only after all six lookups returned non-null, so every field below
   * is set to a real view.
   */
  private BlogFragLogFileBinding(@NonNull LinearLayout rootView, @NonNull EditText logKeyQuery,
      @NonNull ImageView logQueryClose, @NonNull RelativeLayout logQueryRel,
      @NonNull RecyclerView logRecycler, @NonNull SwipeRefreshLayout logSmf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.logKeyQuery = logKeyQuery;
    this.logQueryClose = logQueryClose;
    this.logQueryRel = logQueryRel;
    this.logRecycler = logRecycler;
    this.logSmf = logSmf;
    this.noneData = noneData;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout because bind has already
   * cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFragLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFragLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so inflate returns the layout root rather than the
    // parent, which is what bind needs. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.blog_frag_log_file, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFragLogFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run as log_key_query, log_query_close, log_query_rel, log_recycler, log_smf,
    // none_data. If both log_recycler and none_data are absent, the message names log_recycler,
    // because the block is left at the first miss.
    missingId: {
      id = R.id.log_key_query;
      EditText logKeyQuery = ViewBindings.findChildViewById(rootView, id);
      if (logKeyQuery == null) {
        break missingId;
      }

      id = R.id.log_query_close;
      ImageView logQueryClose = ViewBindings.findChildViewById(rootView, id);
      if (logQueryClose == null) {
        break missingId;
      }

      id = R.id.log_query_rel;
      RelativeLayout logQueryRel = ViewBindings.findChildViewById(rootView, id);
      if (logQueryRel == null) {
        break missingId;
      }

      id = R.id.log_recycler;
      RecyclerView logRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logRecycler == null) {
        break missingId;
      }

      id = R.id.log_smf;
      SwipeRefreshLayout logSmf = ViewBindings.findChildViewById(rootView, id);
      if (logSmf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // Even when all children were found, this cast throws ClassCastException if the view passed
      // to bind is not a LinearLayout.
      return new BlogFragLogFileBinding((LinearLayout) rootView, logKeyQuery, logQueryClose,
          logQueryRel, logRecycler, logSmf, noneData);
    }
    // Only reached through a break. id is turned into its full resource name, so the message ends
    // in something like <package>:id/log_smf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
