/*
 * Binds EmployerFragment's five view fields to the views with matching ids inside the given root
 * view, and clears them again on unbind.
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

public class EmployerFragment_ViewBinding implements Unbinder {
  private EmployerFragment target;

  public EmployerFragment_ViewBinding(EmployerFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed; the quoted field name describes the field if its view is
    // absent or of another type.
    target.batchRel = Utils.findRequiredViewAsType(source, R.id.site_th_batch_rel, "field 'batchRel'", RelativeLayout.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.site_th_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.site_th_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.site_th_recy, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmployerFragment target = this.target;
    // A second call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchRel = null;
    target.ndv = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;
  }
}
