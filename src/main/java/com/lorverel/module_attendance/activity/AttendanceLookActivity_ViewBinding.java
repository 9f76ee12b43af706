/*
 * Connects AttendanceLookActivity's fields to their views by id and sends clicks on the batch row
 * and the two calendar arrows to its setOnClick. unbind clears all of this again.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;

/**
 * Keeps the target and the three clickable views so that unbind can detach exactly what the
 * constructor attached.
 */
public class AttendanceLookActivity_ViewBinding implements Unbinder {
  private AttendanceLookActivity target;

  private View attBatchRelView;
  private View liftView;
  private View rightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AttendanceLookActivity_ViewBinding(AttendanceLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceLookActivity_ViewBinding(final AttendanceLookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.att_batch, "field 'attBatch'", TextView.class);
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.educational_calendar_time, "field 'tabTime'", TextView.class);
    target.calendarLay = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLay'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_sign_stat_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.att_batch_rel, "method 'setOnClick'");
    attBatchRelView = view;
    // All three listeners call the same setOnClick, which tells them apart by view id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educational_calendar_lift, "method 'setOnClick'");
    liftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educational_calendar_right, "method 'setOnClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceLookActivity target = this.target;
    // A second unbind throws instead of failing silently on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.attBatch = null;
    target.tabTime = null;
    target.calendarLay = null;
    target.calendarView = null;
    target.recycler = null;

    // Listeners are removed so the views no longer reference the target activity.
    attBatchRelView.setOnClickListener(null);
    attBatchRelView = null;
    liftView.setOnClickListener(null);
    liftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
