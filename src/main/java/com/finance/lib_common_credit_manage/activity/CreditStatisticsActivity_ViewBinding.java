/*
 * Assigns a CreditStatisticsActivity's views from a root view and connects the cre_stat_rel view's
 * clicks to the activity's setOnClick. Lookups fail if an id is missing or a view has the wrong
 * type. unbind nulls the fields, removes the click listener and may run only once.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_base_attr.view.graph.MyPieChart;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.finance.lib_common_credit_manage.R;

public class CreditStatisticsActivity_ViewBinding implements Unbinder {
  private CreditStatisticsActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View view0;

  public CreditStatisticsActivity_ViewBinding(final CreditStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.barName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'barName'", TextView.class);
    target.creStat = Utils.findRequiredViewAsType(source, R.id.cre_stat, "field 'creStat'", TextView.class);
    target.statCollect = Utils.findRequiredViewAsType(source, R.id.stat_collect, "field 'statCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", MyPieChart.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.ndv, "field 'ndv'", NoneDataView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    // This lookup needs the view to exist but does not check its type, because it only receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.cre_stat_rel, "method 'setOnClick'");
    view0 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the activity's
    // setOnClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditStatisticsActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barName = null;
    target.creStat = null;
    target.statCollect = null;
    target.recycler = null;
    target.pieChart = null;
    target.ndv = null;
    target.actionBar = null;
    // Removing the listener stops later clicks from calling into an unbound activity.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
