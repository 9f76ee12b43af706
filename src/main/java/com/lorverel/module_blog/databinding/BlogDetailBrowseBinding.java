/*
 * Gives typed access to the blog_detail_browse layout: a LinearLayout root, a TabLayout and a
 * ViewPagerForScrollView. logReadRel is not a child view but the root itself, so it gets no id
 * lookup. The inflate overloads build the tree and pass it to bind, which checks the two child ids
 * in order and throws, naming the first one missing.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.ViewPagerForScrollView;

public final class BlogDetailBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logReadRel;

  @NonNull
  public final TabLayout logSubTab;

  @NonNull
  public final ViewPagerForScrollView logSubVp;

  private BlogDetailBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout logReadRel, @NonNull TabLayout logSubTab,
      @NonNull ViewPagerForScrollView logSubVp) {
    this.rootView = rootView;
    this.logReadRel = logReadRel;
    this.logSubTab = logSubTab;
    this.logSubVp = logSubVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. When requested, the root is added to the
    // parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.blog_detail_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailBrowseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // logReadRel is the root view itself, so it needs no lookup or null check. This cast runs
      // before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout logReadRel = (LinearLayout) rootView;

      // id is first set here, and each break comes after an assignment, so id always holds the
      // failing lookup.
      id = R.id.log_sub_tab;
      TabLayout logSubTab = ViewBindings.findChildViewById(rootView, id);
      if (logSubTab == null) {
        break missingId;
      }

      id = R.id.log_sub_vp;
      ViewPagerForScrollView logSubVp = ViewBindings.findChildViewById(rootView, id);
      if (logSubVp == null) {
        break missingId;
      }

      // rootView and logReadRel refer to the same object.
      return new BlogDetailBrowseBinding((LinearLayout) rootView, logReadRel, logSubTab, logSubVp);
    }
    // Reached only through a break, with id naming the first child not found, e.g. log_sub_tab
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
