/*
 * Binds EvaHistoryFragment's ndv and recycler fields to the none_data and eva_his_recycler views
 * under the given root. Binding fails at once if either view is missing or of the wrong type.
 * unbind clears both fields and may run only once.
 */
package com.finance.lib_base_evalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.finance.lib_base_evalution.R;

public class EvaHistoryFragment_ViewBinding implements Unbinder {
  private EvaHistoryFragment target;

  public EvaHistoryFragment_ViewBinding(EvaHistoryFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.eva_his_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.recycler = null;
  }
}
