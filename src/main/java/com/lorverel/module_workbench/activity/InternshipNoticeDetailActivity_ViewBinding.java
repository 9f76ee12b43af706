/*
 * Looks up the notice detail screen's action bar, scroll view, web view, tab container, tab strip
 * and pager by resource id inside a root view and stores them in the activity's fields. The unbind
 * method clears those fields again. The one-argument constructor uses the window's decor view as
 * the root, so it must run after the activity's content view is set. Every lookup is required, so
 * a missing or wrongly typed view throws while the binding is being built.
 */
package com.lorverel.module_workbench.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;
import com.tencent.smtt.sdk.WebView;

public class InternshipNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the only link to the activity that unbind can use. Setting it to null marks the
   * binding as cleared.
   */
  private InternshipNoticeDetailActivity target;

  public InternshipNoticeDetailActivity_ViewBinding(InternshipNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternshipNoticeDetailActivity_ViewBinding(InternshipNoticeDetailActivity target,
      View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.not_scllow, "field 'scrollView'", NestedScrollView.class);
    target.newsWebView = Utils.findRequiredViewAsType(source, R.id.not_webview, "field 'newsWebView'", WebView.class);
    target.subView = Utils.findRequiredViewAsType(source, R.id.log_sub_view, "field 'subView'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.log_sub_tab, "field 'tab'", TabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.log_sub_vp, "field 'noteVp'", ViewPagerForScrollView.class);
  }

  @Override
  public void unbind() {
    InternshipNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.actionBar = null;
    target.scrollView = null;
    target.newsWebView = null;
    target.subView = null;
    target.tab = null;
    target.noteVp = null;
  }
}
