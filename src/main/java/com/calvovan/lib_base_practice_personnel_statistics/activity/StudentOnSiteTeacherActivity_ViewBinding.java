/*
 * Connects the activity's four annotated view fields to views found by resource id under a root
 * view, and unbind sets those fields back to null.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public class StudentOnSiteTeacherActivity_ViewBinding implements Unbinder {
  private StudentOnSiteTeacherActivity target;

  @UiThread
  public StudentOnSiteTeacherActivity_ViewBinding(StudentOnSiteTeacherActivity target) {
    // When no root is given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentOnSiteTeacherActivity_ViewBinding(StudentOnSiteTeacherActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in quotes if the view is missing or has
    // another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.stu_manager_swf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.stu_manager_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOnSiteTeacherActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why the activity checks them before
    // use.
    target.actionBar = null;
    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
