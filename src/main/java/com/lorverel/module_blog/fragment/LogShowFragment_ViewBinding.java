/*
 * Connects a LogShowFragment to its layout: the constructor finds the tab layout and the view
 * pager by id and writes them into the fragment's fields, and unbind clears those fields again.
 */
package com.lorverel.module_blog.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.R;

/** @noinspection ALL*/
public class LogShowFragment_ViewBinding implements Unbinder {
  private LogShowFragment target;

  public LogShowFragment_ViewBinding(LogShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // constructor returns only with both fields set.
    target.tab = Utils.findRequiredViewAsType(source, R.id.log_tab, "field 'tab'", TabLayout.class);
    target.noteVp = Utils.findRequiredViewAsType(source, R.id.log_vp, "field 'noteVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LogShowFragment target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.noteVp = null;
  }
}
