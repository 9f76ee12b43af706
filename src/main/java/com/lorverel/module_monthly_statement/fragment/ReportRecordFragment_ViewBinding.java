/*
 * Connects ReportRecordFragment's annotated view fields and its batch-button click to views found
 * under a root view, and undoes both in unbind.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_monthly_statement.R;

public class ReportRecordFragment_ViewBinding implements Unbinder {
  private ReportRecordFragment target;

  /**
   * Kept so unbind can remove the click listener from the batch button.
   */
  private View view2;

  public ReportRecordFragment_ViewBinding(final ReportRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.pra_choose_item, "field 'chooseItem'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.record_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.record_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rep_choose_rel, "method 'setOnClick'");
    view2 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps reach
    // setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportRecordFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.chooseItem = null;
    target.refresh = null;
    target.recycler = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
