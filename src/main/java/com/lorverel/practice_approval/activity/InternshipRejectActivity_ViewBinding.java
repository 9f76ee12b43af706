/*
 * Connects the view fields of InternshipRejectActivity to the views in its layout, and routes
 * clicks on the opt-number text and the submit button to its setOnClick method. The constructor
 * looks up each view by id and fails if one is missing or has the wrong type. unbind reverses this
 * by clearing the fields and detaching both listeners, and it may run only once per binding.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class InternshipRejectActivity_ViewBinding implements Unbinder {
  private InternshipRejectActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewOptNum;

  private View viewBtmAgree;

  @UiThread
  public InternshipRejectActivity_ViewBinding(InternshipRejectActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternshipRejectActivity_ViewBinding(final InternshipRejectActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.file_class_name, "field 'className'", TextView.class);
    target.sysName = Utils.findRequiredViewAsType(source, R.id.file_sys_name, "field 'sysName'", TextView.class);
    target.gradTime = Utils.findRequiredViewAsType(source, R.id.file_grad_time, "field 'gradTime'", TextView.class);
    target.classNum = Utils.findRequiredViewAsType(source, R.id.file_class_num, "field 'classNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.file_opt_num, "field 'optNum' and method 'setOnClick'");
    target.optNum = Utils.castView(view, R.id.file_opt_num, "field 'optNum'", TextView.class);
    viewOptNum = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a burst of taps on a view reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.sitTehNameRel = Utils.findRequiredViewAsType(source, R.id.site_teacher_name_rel, "field 'sitTehNameRel'", RelativeLayout.class);
    target.sitTehName = Utils.findRequiredViewAsType(source, R.id.file_teacher_name, "field 'sitTehName'", TextView.class);
    target.labName = Utils.findRequiredViewAsType(source, R.id.be_apl_lab_name, "field 'labName'", TextView.class);
    target.aplView = Utils.findRequiredViewAsType(source, R.id.be_apl_view, "field 'aplView'", LinearLayout.class);
    target.aplRecy = Utils.findRequiredViewAsType(source, R.id.be_apl_recycler, "field 'aplRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tab_btm_agree, "field 'btmAgree' and method 'setOnClick'");
    target.btmAgree = Utils.castView(view, R.id.tab_btm_agree, "field 'btmAgree'", TextView.class);
    viewBtmAgree = view;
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
    InternshipRejectActivity target = this.target;
    // A second call throws instead of doing nothing, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.className = null;
    target.sysName = null;
    target.gradTime = null;
    target.classNum = null;
    target.optNum = null;
    target.sitTehNameRel = null;
    target.sitTehName = null;
    target.labName = null;
    target.aplView = null;
    target.aplRecy = null;
    target.btmAgree = null;

    viewOptNum.setOnClickListener(null);
    viewOptNum = null;
    viewBtmAgree.setOnClickListener(null);
    viewBtmAgree = null;
  }
}
