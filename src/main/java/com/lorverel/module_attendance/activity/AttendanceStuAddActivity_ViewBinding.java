/*
 * Connects the fields of an AttendanceStuAddActivity to views found by id under a root view, and
 * disconnects them later. The constructor finds each required view and casts it to its field's
 * type. It also gives the select-all view a debouncing click listener that passes clicks to the
 * activity's setOnClick. unbind nulls every field, removes the listener and can succeed only once.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_attendance.R;

public class AttendanceStuAddActivity_ViewBinding implements Unbinder {
  private AttendanceStuAddActivity target;

  /**
   * Keeps the select-all view so its listener can be removed in unbind after the activity's field
   * is cleared.
   */
  private View view2577;

  public AttendanceStuAddActivity_ViewBinding(AttendanceStuAddActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceStuAddActivity_ViewBinding(final AttendanceStuAddActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_stu_recycler, "field 'recycler'", RecyclerView.class);
    target.addAllRel = Utils.findRequiredViewAsType(source, R.id.stu_tab_rel, "field 'addAllRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.stu_add_all, "field 'addAll' and method 'setOnClick'");
    target.addAll = Utils.castView(view, R.id.stu_add_all, "field 'addAll'", TextView.class);
    view2577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceStuAddActivity target = this.target;
    // target is nulled on the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.recycler = null;
    target.addAllRel = null;
    target.addAll = null;

    // Detaching the listener stops later clicks from reaching the unbound activity.
    view2577.setOnClickListener(null);
    view2577 = null;
  }
}
