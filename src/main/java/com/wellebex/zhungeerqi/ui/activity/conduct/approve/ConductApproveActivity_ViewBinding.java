/*
 * Binds the approval screen's views in Butter Knife's way: the constructor finds the tab strip,
 * pager, toolbar and toolbar title in source and writes them into the activity's fields, failing
 * if any is absent or of another type. unbind nulls those fields and drops the target, and a
 * second call throws.
 */
package com.wellebex.zhungeerqi.ui.activity.conduct.approve;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellebex.zhungeerqi.R;

public class ConductApproveActivity_ViewBinding implements Unbinder {
  private ConductApproveActivity target;

  public ConductApproveActivity_ViewBinding(final ConductApproveActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConductApproveActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
