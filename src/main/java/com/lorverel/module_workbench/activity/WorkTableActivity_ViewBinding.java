/*
 * Binds the workbench screen's views from a root view into the activity's fields. Taps on the add
 * text view are routed to the activity's setOnClick through a debouncing listener. Each lookup
 * must find a view of the expected type, or construction throws. The add view is also kept in this
 * object so unbind can detach its listener after the activity's fields are cleared.
 */
package com.lorverel.module_workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.JudgeNestedScrollView;
import com.lorverel.module_workbench.R;

public class WorkTableActivity_ViewBinding implements Unbinder {
  private WorkTableActivity target;

  /**
   * The activity's tvAdd field is nulled during unbind before the listener is removed, so this is
   * the reference used to reach the view.
   */
  private View tvAddView;

  public WorkTableActivity_ViewBinding(WorkTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkTableActivity_ViewBinding(final WorkTableActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.shn_hd_scll, "field 'scrollView'", JudgeNestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.bench_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The description names both the field and the handler, so the error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'setOnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still pending, so a
    // fast double tap reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.menuBars = Utils.findRequiredViewAsType(source, R.id.bench_menus_bar, "field 'menuBars'", TranslucentActionBar.class);
    target.tabNtView = Utils.findRequiredViewAsType(source, R.id.shn_hd_tab_lay, "field 'tabNtView'", LinearLayout.class);
    target.tabNext = Utils.findRequiredViewAsType(source, R.id.shn_hd_next_tab, "field 'tabNext'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WorkTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.scrollView = null;
    target.recycler = null;
    target.tvAdd = null;
    target.menuBars = null;
    target.tabNtView = null;
    target.tabNext = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
