/*
 * Binds the add-class screen's views and click handlers by ID, and detaches them on unbind. The
 * constructor stores six views into the activity's fields. It also routes clicks on the class-name
 * view and on the report_class_add view to the activity's setOnClick through debouncing listeners.
 * unbind() nulls those fields, clears both listeners and can run only once.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipClassAddActivity_ViewBinding implements Unbinder {
  private InternshipClassAddActivity target;

  /**
   * Kept so unbind() can remove the listener on the class-name view, which is also stored in
   * target.className.
   */
  private View view;

  /**
   * The report_class_add view has no field on the activity, so this reference is the only way
   * unbind() can reach it.
   */
  private View view2;

  /**
   * Uses the window's decor view as the search root, so every ID below must exist somewhere in the
   * activity's inflated layout.
   */
  public InternshipClassAddActivity_ViewBinding(InternshipClassAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternshipClassAddActivity_ViewBinding(final InternshipClassAddActivity target,
      View source) {
    this.target = target;

    // This local shadows the field of the same name; the field is set explicitly at the next
    // this.view assignment.
    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.departNameTv = Utils.findRequiredViewAsType(source, R.id.file_depart_name, "field 'departNameTv'", TextView.class);
    // findRequiredView throws if the ID is absent, so a missing layout view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.file_class_name, "field 'className' and method 'setOnClick'");
    target.className = Utils.castView(view, R.id.file_class_name, "field 'className'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.file_teacher, "field 'teacherNameTv'", TextView.class);
    target.sysName = Utils.findRequiredViewAsType(source, R.id.file_sys_name, "field 'sysName'", TextView.class);
    target.gradTime = Utils.findRequiredViewAsType(source, R.id.file_grad_time, "field 'gradTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_class_add, "method 'setOnClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InternshipClassAddActivity target = this.target;
    // Nulling target first makes a second unbind() throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.departNameTv = null;
    target.className = null;
    target.teacherNameTv = null;
    target.sysName = null;
    target.gradTime = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
