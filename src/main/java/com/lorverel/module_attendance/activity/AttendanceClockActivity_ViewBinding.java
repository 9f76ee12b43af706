/*
 * Binds the action bar, TabLayout and ViewPager of an AttendanceClockActivity by id from its decor
 * view or a supplied root; each lookup fails if the view is missing or has another type. initTab
 * calls methods on tab and noteVp without null checks, so binding has to happen first. unbind
 * clears all three fields and rejects a second call with IllegalStateException.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_attendance.R;

public class AttendanceClockActivity_ViewBinding implements Unbinder {
  private AttendanceClockActivity target;

  public AttendanceClockActivity_ViewBinding(AttendanceClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceClockActivity_ViewBinding(AttendanceClockActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.att_click_tab, "field 'tab'", TabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.att_click_vp, "field 'noteVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.noteVp = null;
  }
}
