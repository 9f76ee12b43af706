/*
 * Binds ClockLaterFragment's empty view, refresh layout and late-record grid from the inflated
 * layout into its fields, throwing if any id is missing. unbind clears those fields so the
 * fragment's null checks skip them afterwards. It throws when the bindings were already cleared.
 */
package com.lorverel.module_attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_attendance.R;

public class ClockLaterFragment_ViewBinding implements Unbinder {
  private ClockLaterFragment target;

  public ClockLaterFragment_ViewBinding(ClockLaterFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.click_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.lateRecycler = Utils.findRequiredViewAsType(source, R.id.click_late_recycler, "field 'lateRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockLaterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind call fail at the check above.
    this.target = null;

    target.ndv = null;
    target.refresh = null;
    target.lateRecycler = null;
  }
}
