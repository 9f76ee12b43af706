/*
 * Connects a LogSubRecordFragment to its layout: the constructor looks up the empty-state view,
 * the swipe-refresh layout and the recycler by id and stores them in the fragment's fields, and
 * unbind clears all three.
 */
package com.lorverel.module_blog.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

/** @noinspection ALL*/
public class LogSubRecordFragment_ViewBinding implements Unbinder {
  private LogSubRecordFragment target;

  public LogSubRecordFragment_ViewBinding(LogSubRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so a returned binding
    // has all fields set.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.log_sub_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.log_sub_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogSubRecordFragment target = this.target;
    // unbind may run only once; target is nulled before the views, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
