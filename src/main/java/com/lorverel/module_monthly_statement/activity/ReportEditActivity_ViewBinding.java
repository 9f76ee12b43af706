/*
 * Connects a ReportEditActivity to its layout: the constructor finds six required views and
 * assigns them to the activity's fields. It also hooks the agree and refuse buttons to the
 * activity's setOnClick. unbind reverses this by nulling each field and detaching both listeners,
 * and it throws if called a second time.
 */
package com.lorverel.module_monthly_statement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;

public class ReportEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to reject a repeated call.
   */
  private ReportEditActivity target;

  /**
   * The rep_agree and rep_refuse views are kept only so unbind can clear their listeners.
   */
  private View view10a9;

  private View view10b4;

  /**
   * Searches from the decor view, so the layout must already be inflated into the window.
   */
  @UiThread
  public ReportEditActivity_ViewBinding(ReportEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEditActivity_ViewBinding(final ReportEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of another type; the quoted field name appears
    // in the error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.rep_u_img, "field 'uImg'", CharAvatarView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.rep_u_name, "field 'uName'", TextView.class);
    target.uNum = Utils.findRequiredViewAsType(source, R.id.rep_u_num, "field 'uNum'", TextView.class);
    target.uT = Utils.findRequiredViewAsType(source, R.id.rep_u_class, "field 'uT'", TextView.class);
    target.baseRecy = Utils.findRequiredViewAsType(source, R.id.rep_base_recy, "field 'baseRecy'", RecyclerView.class);
    // Both buttons call setOnClick, which branches on the view id: agree submits, refuse closes.
    view = Utils.findRequiredView(source, R.id.rep_agree, "method 'setOnClick'");
    view10a9 = view;
    // The debouncing wrapper ignores rapid repeat taps, which limits duplicate submit requests
    // from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rep_refuse, "method 'setOnClick'");
    view10b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportEditActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.uImg = null;
    target.uName = null;
    target.uNum = null;
    target.uT = null;
    target.baseRecy = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view10a9.setOnClickListener(null);
    view10a9 = null;
    view10b4.setOnClickListener(null);
    view10b4 = null;
  }
}
