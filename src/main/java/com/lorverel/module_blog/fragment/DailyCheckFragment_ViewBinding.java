/*
 * Connects DailyCheckFragment's list and empty-state fields to the views with matching ids inside
 * the given root, and clears them on unbind. Each lookup throws if the view is absent or of
 * another class, and unbind may run only once.
 */
package com.lorverel.module_blog.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

public class DailyCheckFragment_ViewBinding implements Unbinder {
  private DailyCheckFragment target;

  public DailyCheckFragment_ViewBinding(DailyCheckFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.click_late_recycler, "field 'recycler'", RecyclerView.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
  }

  @Override
  public void unbind() {
    DailyCheckFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ndv = null;
  }
}
