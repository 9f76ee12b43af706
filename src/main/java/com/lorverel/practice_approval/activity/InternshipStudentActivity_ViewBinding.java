/*
 * Binds the action bar, empty-data view, student list and add-all button of
 * InternshipStudentActivity to their layout views, and sends clicks on the add-all button to the
 * activity's setOnClick. Each lookup fails if the view is missing or has the wrong type. unbind
 * clears those fields and the listener, and throws if it is called again.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipStudentActivity_ViewBinding implements Unbinder {
  private InternshipStudentActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View viewAddAll;

  @UiThread
  public InternshipStudentActivity_ViewBinding(InternshipStudentActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternshipStudentActivity_ViewBinding(final InternshipStudentActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.stu_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stu_add_all, "field 'addAll' and method 'setOnClick'");
    target.addAll = Utils.castView(view, R.id.stu_add_all, "field 'addAll'", TextView.class);
    viewAddAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternshipStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ndv = null;
    target.recycler = null;
    target.addAll = null;

    viewAddAll.setOnClickListener(null);
    viewAddAll = null;
  }
}
