/*
 * Connects a StudentsReportFragment to its layout. The constructor stores five views in the
 * fragment's fields and routes clicks on two views to the fragment's setOnClick, and unbind undoes
 * both. The constructor needs the inflated view as its source, and unbind may run only once.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_monthly_statement.R;

public class StudentsReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as finished.
   */
  private StudentsReportFragment target;

  private View repSubClick;

  private View repChooseClick;

  public StudentsReportFragment_ViewBinding(StudentsReportFragment target, View source) {
    this.target = target;

    View view;
    target.repCollect = Utils.findRequiredViewAsType(source, R.id.rep_collect, "field 'repCollect'", TextView.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rep_sub_recycler, "field 'recycler'", RecyclerView.class);
    // One lookup serves both the repSub field and a click listener.
    view = Utils.findRequiredView(source, R.id.rep_detail_eva, "field 'repSub' and method 'setOnClick'");
    target.repSub = Utils.castView(view, R.id.rep_detail_eva, "field 'repSub'", TextView.class);
    repSubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.pra_choose_item, "field 'chooseItem'", TextView.class);
    // This view is a click source only and fills no field. Both listeners call the same
    // setOnClick, which must tell the two views apart itself.
    view = Utils.findRequiredView(source, R.id.rep_choose_rel, "method 'setOnClick'");
    repChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentsReportFragment target = this.target;
    // A second call fails here instead of clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repCollect = null;
    target.ndv = null;
    target.recycler = null;
    target.repSub = null;
    target.chooseItem = null;

    // Removing the listeners stops these views from keeping the fragment reachable.
    repSubClick.setOnClickListener(null);
    repSubClick = null;
    repChooseClick.setOnClickListener(null);
    repChooseClick = null;
  }
}
