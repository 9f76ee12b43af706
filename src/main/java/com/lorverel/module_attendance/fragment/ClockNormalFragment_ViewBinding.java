/*
 * Binds ClockNormalFragment's empty view, refresh layout and record list from the inflated layout
 * into its fields, throwing if any id is missing. unbind sets those fields back to null and throws
 * when called after the bindings were already cleared.
 */
package com.lorverel.module_attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_attendance.R;

public class ClockNormalFragment_ViewBinding implements Unbinder {
  private ClockNormalFragment target;

  public ClockNormalFragment_ViewBinding(ClockNormalFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.click_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.click_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
