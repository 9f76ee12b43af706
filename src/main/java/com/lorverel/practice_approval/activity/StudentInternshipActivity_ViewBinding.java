/*
 * Wires the activity's translucent action bar, tab layout and view pager fields to views found by
 * id under a source view, and nulls those fields again on unbind. Each lookup is required, so a
 * layout missing any of the three ids, or holding a view of another type there, fails during
 * construction.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.practice_approval.R;

public class StudentInternshipActivity_ViewBinding implements Unbinder {
  private StudentInternshipActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public StudentInternshipActivity_ViewBinding(StudentInternshipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentInternshipActivity_ViewBinding(StudentInternshipActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.assign_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.assign_tab_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudentInternshipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.vp = null;
  }
}
