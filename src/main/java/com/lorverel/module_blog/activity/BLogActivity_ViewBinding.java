/*
 * Binds BLogActivity's views by id from a root view into the activity's fields and routes clicks
 * on both tab containers to its OnClickListener method. unbind reverses this by clearing those
 * fields and detaching the two click listeners, which is why the tab views are also kept here. A
 * binding can be unbound once; a second call throws.
 */
package com.lorverel.module_blog.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_blog.R;

public class BLogActivity_ViewBinding implements Unbinder {
  private BLogActivity target;

  private View viewTabHome;

  private View viewTabStat;

  @UiThread
  public BLogActivity_ViewBinding(BLogActivity target) {
    // Uses the window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BLogActivity_ViewBinding(final BLogActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted description names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.log_main_frame, "field 'frameLayout'", FrameLayout.class);
    View view;
    // The home tab both fills tabHome and gets a click listener, so the description names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.log_tab_home, "field 'tabHome' and method 'OnClickListener'");
    target.tabHome = Utils.castView(view, R.id.log_tab_home, "field 'tabHome'", RelativeLayout.class);
    viewTabHome = view;
    // The debouncing listener drops rapid repeat clicks; the performClick from initTabHomeView
    // also passes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_tab_stat, "field 'tabStat' and method 'OnClickListener'");
    target.tabStat = Utils.castView(view, R.id.log_tab_stat, "field 'tabStat'", RelativeLayout.class);
    viewTabStat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickListener(clicked);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.log_tab_iv_home, "field 'ivHome'", ImageView.class);
    target.ivStat = Utils.findRequiredViewAsType(source, R.id.log_tab_iv_stat, "field 'ivStat'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.log_tab_tv_home, "field 'tvHome'", TextView.class);
    target.tvStat = Utils.findRequiredViewAsType(source, R.id.log_tab_tv_stat, "field 'tvStat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BLogActivity target = this.target;
    // A cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.actionBar = null;
    target.frameLayout = null;
    target.tabHome = null;
    target.tabStat = null;
    target.ivHome = null;
    target.ivStat = null;
    target.tvHome = null;
    target.tvStat = null;

    // Listeners are removed from the views kept in this binding, since the activity's own fields
    // are already null.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabStat.setOnClickListener(null);
    viewTabStat = null;
  }
}
