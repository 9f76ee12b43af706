/*
 * Binds the fragment's annotated view fields by id and sends clicks on the batch row to setOnClick
 * through a debouncing listener; unbind nulls those fields, detaches the listener and throws if
 * called a second time.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public class OnSiteTeacherFragment_ViewBinding implements Unbinder {
  private OnSiteTeacherFragment target;

  private View batchRelView;

  public OnSiteTeacherFragment_ViewBinding(final OnSiteTeacherFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.site_th_batch, "field 'attBatch'", TextView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.site_th_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.site_th_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.site_th_recy, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.site_th_batch_rel, "method 'setOnClick'");
    // Kept so unbind can remove the click listener from this view.
    batchRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OnSiteTeacherFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.attBatch = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;

    batchRelView.setOnClickListener(null);
    batchRelView = null;
  }
}
