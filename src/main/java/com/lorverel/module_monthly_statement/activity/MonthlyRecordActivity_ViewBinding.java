/*
 * View binding for MonthlyRecordActivity that looks up the action bar, tab layout and pager by id
 * in a source view and assigns them to the activity's fields. unbind clears those fields again.
 */
package com.lorverel.module_monthly_statement.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_monthly_statement.R;

public class MonthlyRecordActivity_ViewBinding implements Unbinder {
  private MonthlyRecordActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public MonthlyRecordActivity_ViewBinding(MonthlyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyRecordActivity_ViewBinding(MonthlyRecordActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.stay_record_tab, "field 'tab'", TabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.stay_record_vp, "field 'noteVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MonthlyRecordActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.noteVp = null;
  }
}
