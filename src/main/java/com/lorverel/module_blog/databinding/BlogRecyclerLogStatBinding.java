/*
 * Wraps the blog_recycler_log_stat layout, whose LinearLayout root holds a MyPieChart, two nested
 * LinearLayouts, two TextViews and one plain View, each exposed as a final field. Inflation always
 * ends in bind, which resolves all six children by id. It returns a holder only when none of them
 * is missing, so callers can use the fields without null checks.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_blog.R;

public final class BlogRecyclerLogStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPieChart attenPieChart;

  @NonNull
  public final LinearLayout attenStatView;

  @NonNull
  public final TextView statCollect;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View tabLab;

  @NonNull
  public final TextView tabLabTitle;

  @NonNull
  public final LinearLayout tabLabView;

  private BlogRecyclerLogStatBinding(@NonNull LinearLayout rootView,
      @NonNull MyPieChart attenPieChart, @NonNull LinearLayout attenStatView,
      @NonNull TextView statCollect, @NonNull View tabLab, @NonNull TextView tabLabTitle,
      @NonNull LinearLayout tabLabView) {
    this.rootView = rootView;
    this.attenPieChart = attenPieChart;
    this.attenStatView = attenStatView;
    this.statCollect = statCollect;
    this.tabLab = tabLab;
    this.tabLabTitle = tabLabTitle;
    this.tabLabView = tabLabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerLogStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerLogStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.blog_recycler_log_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerLogStatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the first absent view.
    // For a layout lacking tab_lab, the first three lookups succeed and id ends as tab_lab's id,
    // so tab_lab_title and tab_lab_view are never checked.
    missingId: {
      id = R.id.atten_pieChart;
      MyPieChart attenPieChart = ViewBindings.findChildViewById(rootView, id);
      if (attenPieChart == null) {
        break missingId;
      }

      id = R.id.atten_stat_view;
      LinearLayout attenStatView = ViewBindings.findChildViewById(rootView, id);
      if (attenStatView == null) {
        break missingId;
      }

      id = R.id.stat_collect;
      TextView statCollect = ViewBindings.findChildViewById(rootView, id);
      if (statCollect == null) {
        break missingId;
      }

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      id = R.id.tab_lab_title;
      TextView tabLabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLabTitle == null) {
        break missingId;
      }

      id = R.id.tab_lab_view;
      LinearLayout tabLabView = ViewBindings.findChildViewById(rootView, id);
      if (tabLabView == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new BlogRecyclerLogStatBinding((LinearLayout) rootView, attenPieChart, attenStatView,
          statCollect, tabLab, tabLabTitle, tabLabView);
    }
    // This point is reached only through a break, so id is always a real lookup target, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
