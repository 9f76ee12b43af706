/*
 * Binds the action bar, empty-data view and student list of InternshipStudentLookActivity to their
 * layout views, failing if any is missing or has the wrong type. No click listeners are attached,
 * so unbind only clears the three fields and rejects a second call.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipStudentLookActivity_ViewBinding implements Unbinder {
  private InternshipStudentLookActivity target;

  @UiThread
  public InternshipStudentLookActivity_ViewBinding(InternshipStudentLookActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternshipStudentLookActivity_ViewBinding(InternshipStudentLookActivity target,
      View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.stu_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternshipStudentLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.recycler = null;
  }
}
