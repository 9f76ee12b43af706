/*
 * Assigns StudentHeadTeacherActivity's four @BindView fields from views found by id under a root
 * view, and sets them back to null in unbind. The layout must hold all four ids with these types;
 * the refresh and list ids differ from the job screen's.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public class StudentHeadTeacherActivity_ViewBinding implements Unbinder {
  private StudentHeadTeacherActivity target;

  public StudentHeadTeacherActivity_ViewBinding(StudentHeadTeacherActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StudentHeadTeacherActivity_ViewBinding(StudentHeadTeacherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type; the quoted text
    // names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.stu_class_swf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.stu_class_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentHeadTeacherActivity target = this.target;
    // Allows one unbind; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.refresh = null;
    target.recycler = null;
  }
}
