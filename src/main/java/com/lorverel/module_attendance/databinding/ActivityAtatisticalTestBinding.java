/*
 * Binds the activity_atatistical_test layout. inflate creates the view tree, and bind looks up the
 * action bar and the pie chart by ID, throwing at once if either is absent. The result holds typed
 * references to both views plus the LinearLayout root.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.github.mikephil.charting.charts.PieChart;
import com.lorverel.module_attendance.R;

public final class ActivityAtatisticalTestBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final PieChart pieChart;

  private ActivityAtatisticalTestBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtatisticalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view here, so the parent only supplies layout parameters, and
   * the view is added explicitly when asked. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAtatisticalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_atatistical_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtatisticalTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view not found. For example, a missing pie_chart skips construction and reports
    // R.id.pie_chart.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new ActivityAtatisticalTestBinding((LinearLayout) rootView, actionBar, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
