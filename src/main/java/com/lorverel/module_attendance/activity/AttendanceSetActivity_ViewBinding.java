/*
 * Connects the fields of an AttendanceSetActivity to views found by id under a root view, and
 * disconnects them later. The constructor looks up each required view and casts it to its field's
 * type. It also gives the add-student view a debouncing click listener that passes clicks to the
 * activity's setOnClick. unbind reverses all of this and can succeed only once.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_attendance.R;

public class AttendanceSetActivity_ViewBinding implements Unbinder {
  private AttendanceSetActivity target;

  /**
   * Keeps the add-student view so unbind can still remove its listener after the activity's field
   * has been set to null.
   */
  private View view2584;

  public AttendanceSetActivity_ViewBinding(AttendanceSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceSetActivity_ViewBinding(final AttendanceSetActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.collectLay = Utils.findRequiredViewAsType(source, R.id.atten_collect_lay, "field 'collectLay'", LinearLayout.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.atten_collect, "field 'praCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.atten_stu_add, "field 'stuAdd' and method 'setOnClick'");
    target.stuAdd = Utils.castView(view, R.id.atten_stu_add, "field 'stuAdd'", TextView.class);
    view2584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceSetActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.collectLay = null;
    target.praCollect = null;
    target.recycler = null;
    target.stuAdd = null;

    // Removing the listener stops later clicks from calling into the activity after it has been
    // unbound.
    view2584.setOnClickListener(null);
    view2584 = null;
  }
}
