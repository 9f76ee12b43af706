/*
 * Wires LogSubRecordActivity to its layout. Each annotated field is looked up in the source view,
 * and both arrow buttons are routed to setOnClick through debounced listeners. unbind reverses
 * this so the views no longer reach the activity.
 */
package com.lorverel.module_blog.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_blog.R;

public class LogSubRecordActivity_ViewBinding implements Unbinder {
  private LogSubRecordActivity target;

  private View viewLeft;

  private View viewRight;

  public LogSubRecordActivity_ViewBinding(LogSubRecordActivity target) {
    // With no explicit source, lookups search the whole window from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public LogSubRecordActivity_ViewBinding(final LogSubRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.logDate = Utils.findRequiredViewAsType(source, R.id.log_sub_date, "field 'logDate'", TextView.class);
    target.calendarLay = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLay'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.log_sub_tab, "field 'tab'", TabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.log_sub_vp, "field 'noteVp'", ViewPager.class);
    // The button views are kept so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.log_sub_date_left, "method 'setOnClick'");
    viewLeft = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // moves the period once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_sub_date_right, "method 'setOnClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogSubRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.logDate = null;
    target.calendarLay = null;
    target.calendarView = null;
    target.tab = null;
    target.noteVp = null;

    // Removing the listeners drops the inner classes' hold on the target activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
