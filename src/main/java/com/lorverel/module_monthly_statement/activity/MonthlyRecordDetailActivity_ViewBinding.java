/*
 * Wires a MonthlyRecordDetailActivity to its layout: the constructor looks up the required views
 * in the source view, stores them in the activity's fields, and routes clicks on the two buttons
 * to the activity's setOnClick. It keeps the two clicked views so unbind can later detach their
 * listeners and clear every field it set. Construct it once the activity's content is set, and
 * call unbind once.
 */
package com.lorverel.module_monthly_statement.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;

public class MonthlyRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MonthlyRecordDetailActivity target;

  /**
   * View behind be_agree, kept only so unbind can remove its click listener.
   */
  private View viewdd8;

  /**
   * View behind be_refuse, kept for the same reason as viewdd8.
   */
  private View viewdd9;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the lookups below throw.
   */
  @UiThread
  public MonthlyRecordDetailActivity_ViewBinding(MonthlyRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyRecordDetailActivity_ViewBinding(final MonthlyRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has a different type,
    // naming the field in the message.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.repCollect = Utils.findRequiredViewAsType(source, R.id.rep_collect, "field 'repCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.rep_sub_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rep_sub_recycler, "field 'recycler'", RecyclerView.class);
    target.aplCollectLay = Utils.findRequiredViewAsType(source, R.id.rep_apl_collect, "field 'aplCollectLay'", LinearLayout.class);
    target.tabBtm = Utils.findRequiredViewAsType(source, R.id.be_tab_btm, "field 'tabBtm'", LinearLayout.class);
    // Both buttons share the activity's single setOnClick handler, which tells them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.be_agree, "method 'setOnClick'");
    viewdd8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.be_refuse, "method 'setOnClick'");
    viewdd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and click listeners so the views no longer hold the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthlyRecordDetailActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.repCollect = null;
    target.refresh = null;
    target.recycler = null;
    target.aplCollectLay = null;
    target.tabBtm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewdd8.setOnClickListener(null);
    viewdd8 = null;
    viewdd9.setOnClickListener(null);
    viewdd9 = null;
  }
}
