/*
 * Gives typed access to the blog_detail_time layout: three TextViews and two RelativeLayouts under
 * a LinearLayout root, which is also exposed as logSignTimeRel. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the six child ids in a fixed order and throws,
 * naming the first one missing, so any binding it returns has all fields set. The fields are
 * final, so each binding stays tied to one view tree.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogDetailTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logBackTime;

  @NonNull
  public final RelativeLayout logBackTimeRel;

  @NonNull
  public final TextView logBackTimeTab;

  @NonNull
  public final LinearLayout logSignTimeRel;

  @NonNull
  public final TextView logStime;

  @NonNull
  public final TextView logStimeTab;

  @NonNull
  public final RelativeLayout workStimeRel;

  private BlogDetailTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView logBackTime,
      @NonNull RelativeLayout logBackTimeRel, @NonNull TextView logBackTimeTab,
      @NonNull LinearLayout logSignTimeRel, @NonNull TextView logStime,
      @NonNull TextView logStimeTab, @NonNull RelativeLayout workStimeRel) {
    this.rootView = rootView;
    this.logBackTime = logBackTime;
    this.logBackTimeRel = logBackTimeRel;
    this.logBackTimeTab = logBackTimeTab;
    this.logSignTimeRel = logSignTimeRel;
    this.logStime = logStime;
    this.logStimeTab = logStimeTab;
    this.workStimeRel = workStimeRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the new root and not the parent. When
    // attachToParent is true, the root is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.blog_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; code after it runs
    // only with id set to the view not found.
    missingId: {
      // Lookups run in this order: log_back_time, log_back_time_rel, log_back_time_tab, log_stime,
      // log_stime_tab, work_stime_rel. Only the first absent one is reported.
      id = R.id.log_back_time;
      TextView logBackTime = ViewBindings.findChildViewById(rootView, id);
      if (logBackTime == null) {
        break missingId;
      }

      id = R.id.log_back_time_rel;
      RelativeLayout logBackTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (logBackTimeRel == null) {
        break missingId;
      }

      id = R.id.log_back_time_tab;
      TextView logBackTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (logBackTimeTab == null) {
        break missingId;
      }

      // logSignTimeRel is the root itself, so it needs no lookup. The cast sits mid-sequence, so a
      // wrong root type throws ClassCastException only after the first three lookups succeed.
      LinearLayout logSignTimeRel = (LinearLayout) rootView;

      id = R.id.log_stime;
      TextView logStime = ViewBindings.findChildViewById(rootView, id);
      if (logStime == null) {
        break missingId;
      }

      id = R.id.log_stime_tab;
      TextView logStimeTab = ViewBindings.findChildViewById(rootView, id);
      if (logStimeTab == null) {
        break missingId;
      }

      id = R.id.work_stime_rel;
      RelativeLayout workStimeRel = ViewBindings.findChildViewById(rootView, id);
      if (workStimeRel == null) {
        break missingId;
      }

      // rootView and logSignTimeRel are passed as the same object.
      return new BlogDetailTimeBinding((LinearLayout) rootView, logBackTime, logBackTimeRel,
          logBackTimeTab, logSignTimeRel, logStime, logStimeTab, workStimeRel);
    }
    // getResourceName turns the int id into its readable package:type/entry name, e.g. ending in
    // id/log_stime if that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
