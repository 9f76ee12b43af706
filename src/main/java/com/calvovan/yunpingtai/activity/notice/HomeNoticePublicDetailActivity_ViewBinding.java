/*
 * Binds seven views of HomeNoticePublicDetailActivity to its fields from a given root view, and
 * clears them all again on unbind.
 */
package com.calvovan.yunpingtai.activity.notice;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.webkit.WebView;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.WebViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvovan.yunpingtai.R;

public class HomeNoticePublicDetailActivity_ViewBinding implements Unbinder {
  private HomeNoticePublicDetailActivity target;

  public HomeNoticePublicDetailActivity_ViewBinding(final HomeNoticePublicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is missing from the layout or the view has another
    // type, and the quoted field name goes into the message. A layout change therefore fails at
    // bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", View.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", WebViewPager.class);
  }

  @Override
  public void unbind() {
    HomeNoticePublicDetailActivity target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the activity after
    // unbind.
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarRightTv = null;
    target.mWebView = null;
    target.mTabLayout = null;
    target.mView = null;
    target.mViewpager = null;
  }
}
