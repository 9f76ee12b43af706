/*
 * Inflates the bench_notice_browse layout and binds a TabLayout, the root LinearLayout and a
 * ViewPagerForScrollView to final fields. bind resolves log_sub_tab and log_sub_vp by id and
 * throws NullPointerException with the name of the first missing one. The root is exposed twice,
 * as rootView and as logSubView.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;

/**
 * 工作台—”最新通知“—详细
 * 阅读记录
 */
public final class BenchNoticeBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout logSubTab;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by lookup.
   */
  @NonNull
  public final LinearLayout logSubView;

  @NonNull
  public final ViewPagerForScrollView logSubVp;

  private BenchNoticeBrowseBinding(@NonNull LinearLayout rootView, @NonNull TabLayout logSubTab,
      @NonNull LinearLayout logSubView, @NonNull ViewPagerForScrollView logSubVp) {
    this.rootView = rootView;
    this.logSubTab = logSubTab;
    this.logSubView = logSubView;
    this.logSubVp = logSubVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchNoticeBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchNoticeBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; the addView that follows needs parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bench_notice_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchNoticeBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.log_sub_tab;
      TabLayout logSubTab = ViewBindings.findChildViewById(rootView, id);
      if (logSubTab == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast rather than looked up and can never
      // trigger the missing-id error. A root that is not a LinearLayout would throw
      // ClassCastException here.
      LinearLayout logSubView = (LinearLayout) rootView;

      id = R.id.log_sub_vp;
      ViewPagerForScrollView logSubVp = ViewBindings.findChildViewById(rootView, id);
      if (logSubVp == null) {
        break missingId;
      }

      return new BenchNoticeBrowseBinding((LinearLayout) rootView, logSubTab, logSubView, logSubVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
