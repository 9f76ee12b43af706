/*
 * Exposes the TabLayout and ViewPager inside the blog_frag_log_show layout, whose root is a
 * LinearLayout. Both inflate overloads hand the inflated root to bind, which looks up the two
 * children in order and throws if either is absent, so a returned binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.R;

public final class BlogFragLogShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout logTab;

  @NonNull
  public final ViewPager logVp;

  private BlogFragLogShowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout logTab,
      @NonNull ViewPager logVp) {
    this.rootView = rootView;
    this.logTab = logTab;
    this.logVp = logVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFragLogShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment; the root has no
    // parent layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFragLogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, which bind needs; a
    // non-null parent is used only for layout params at this point.
    View root = inflater.inflate(R.layout.blog_frag_log_show, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFragLogShowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // log_tab is checked before log_vp, so when both are missing the exception names log_tab.
    missingId: {
      id = R.id.log_tab;
      TabLayout logTab = ViewBindings.findChildViewById(rootView, id);
      if (logTab == null) {
        break missingId;
      }

      id = R.id.log_vp;
      ViewPager logVp = ViewBindings.findChildViewById(rootView, id);
      if (logVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BlogFragLogShowBinding((LinearLayout) rootView, logTab, logVp);
    }
    // id still holds the failed lookup, so the message ends in a resource name such as
    // <package>:id/log_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
