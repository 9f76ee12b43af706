/*
 * Binds the action bar, tab strip and fragment frame of an AttendanceCheckActivity by id from its
 * decor view or a supplied root, and fails when any required view is absent or of the wrong type.
 * unbind nulls all three fields and throws if the bindings are already cleared, so it can succeed
 * at most once per instance.
 */
package com.lorverel.module_attendance.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.module_attendance.R;

public class AttendanceCheckActivity_ViewBinding implements Unbinder {
  private AttendanceCheckActivity target;

  public AttendanceCheckActivity_ViewBinding(AttendanceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceCheckActivity_ViewBinding(AttendanceCheckActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.atten_main_tab, "field 'tab'", CommonTabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.atten_main_frame, "field 'noteVp'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.noteVp = null;
  }
}
