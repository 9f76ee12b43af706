/*
 * Connects the fragment's view fields to views in the inflated layout and later clears them. The
 * constructor looks up each of the five ids under source and casts the view to its type. If a view
 * is missing or of the wrong type, the error names the quoted field. unbind sets the same fields
 * to null so the fragment no longer holds the views.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public class StudentStatisticFragment_ViewBinding implements Unbinder {
  private StudentStatisticFragment target;

  public StudentStatisticFragment_ViewBinding(StudentStatisticFragment target, View source) {
    this.target = target;

    target.batchRel = Utils.findRequiredViewAsType(source, R.id.site_th_batch_rel, "field 'batchRel'", RelativeLayout.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.site_th_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.site_th_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.site_th_recy, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentStatisticFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchRel = null;
    target.ndv = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;
  }
}
