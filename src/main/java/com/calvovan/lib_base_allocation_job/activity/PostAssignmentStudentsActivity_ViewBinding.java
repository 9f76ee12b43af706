/*
 * Finds the action bar, tab layout and view pager by id, either in the activity's decor view or in
 * a given root view, and stores them in the activity's fields. unbind hands them back as null.
 */
package com.calvovan.lib_base_allocation_job.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.calvovan.lib_base_allocation_job.R;

public class PostAssignmentStudentsActivity_ViewBinding implements Unbinder {
  private PostAssignmentStudentsActivity target;

  public PostAssignmentStudentsActivity_ViewBinding(PostAssignmentStudentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostAssignmentStudentsActivity_ViewBinding(PostAssignmentStudentsActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name only
    // labels that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.assign_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.assign_tab_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PostAssignmentStudentsActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tab = null;
    target.vp = null;
  }
}
