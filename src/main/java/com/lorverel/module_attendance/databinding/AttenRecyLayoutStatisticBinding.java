/*
 * Holds typed references to the six required views of the atten_recy_layout_statistic layout. Its
 * LinearLayout root contains a MyPieChart, a RelativeLayout, three TextViews and a nested
 * LinearLayout. inflate creates the layout and delegates to bind, and bind can also wrap a view
 * that was inflated elsewhere. bind verifies each id before the private constructor runs, so
 * callers can use every public field without null checks.
 */
package com.lorverel.module_attendance.databinding;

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

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_attendance.R;

/**
 * Instances are immutable holders; the only entry points are the static inflate and bind methods.
 */
public final class AttenRecyLayoutStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPieChart attenPieChart;

  @NonNull
  public final RelativeLayout attenSet;

  @NonNull
  public final TextView attenSetTime;

  @NonNull
  public final TextView attenSetTimeTab;

  @NonNull
  public final TextView attenStatCollect;

  @NonNull
  public final LinearLayout attenStatView;

  private AttenRecyLayoutStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull MyPieChart attenPieChart, @NonNull RelativeLayout attenSet,
      @NonNull TextView attenSetTime, @NonNull TextView attenSetTimeTab,
      @NonNull TextView attenStatCollect, @NonNull LinearLayout attenStatView) {
    this.rootView = rootView;
    this.attenPieChart = attenPieChart;
    this.attenSet = attenSet;
    this.attenSetTime = attenSetTime;
    this.attenSetTimeTab = attenSetTimeTab;
    this.attenStatCollect = attenStatCollect;
    this.attenStatView = attenStatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static AttenRecyLayoutStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that parent only provides layout params; attaching happens
   * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AttenRecyLayoutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_recy_layout_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in declaration order; the first absent view stops the search and is the one
   * reported.
   */
  @NonNull
  public static AttenRecyLayoutStatisticBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atten_pieChart;
      // A null result means no view under rootView carries this id; the found view is cast to
      // MyPieChart.
      MyPieChart attenPieChart = ViewBindings.findChildViewById(rootView, id);
      if (attenPieChart == null) {
        break missingId;
      }

      id = R.id.atten_set;
      RelativeLayout attenSet = ViewBindings.findChildViewById(rootView, id);
      if (attenSet == null) {
        break missingId;
      }

      id = R.id.atten_set_time;
      TextView attenSetTime = ViewBindings.findChildViewById(rootView, id);
      if (attenSetTime == null) {
        break missingId;
      }

      id = R.id.atten_set_time_tab;
      TextView attenSetTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (attenSetTimeTab == null) {
        break missingId;
      }

      id = R.id.atten_stat_collect;
      TextView attenStatCollect = ViewBindings.findChildViewById(rootView, id);
      if (attenStatCollect == null) {
        break missingId;
      }

      id = R.id.atten_stat_view;
      LinearLayout attenStatView = ViewBindings.findChildViewById(rootView, id);
      if (attenStatView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must itself be a LinearLayout for
      // this cast.
      return new AttenRecyLayoutStatisticBinding((LinearLayout) rootView, attenPieChart, attenSet,
          attenSetTime, attenSetTimeTab, attenStatCollect, attenStatView);
    }
    // id holds the last attempted lookup. For example, if atten_pieChart and atten_set are present
    // but atten_set_time is missing, the message names atten_set_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
