/*
 * Gives typed access to the blog_detail_monthly_matter layout: a LinearLayout root, also exposed
 * as logDetailMthMatter, and a single RecyclerView. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the one child id and throws, naming it, if it is absent.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogDetailMonthlyMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout logDetailMthMatter;

  @NonNull
  public final RecyclerView monthMatter;

  private BlogDetailMonthlyMatterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout logDetailMthMatter, @NonNull RecyclerView monthMatter) {
    this.rootView = rootView;
    this.logDetailMthMatter = logDetailMthMatter;
    this.monthMatter = monthMatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailMonthlyMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailMonthlyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. The root is added to the parent below
    // only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.blog_detail_monthly_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailMonthlyMatterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as logDetailMthMatter and is cast before the lookup, so a
      // non-LinearLayout root throws ClassCastException before month_matter is checked.
      LinearLayout logDetailMthMatter = (LinearLayout) rootView;

      id = R.id.month_matter;
      // This is the only lookup, so a failure here is the only way to reach the exception below.
      RecyclerView monthMatter = ViewBindings.findChildViewById(rootView, id);
      if (monthMatter == null) {
        break missingId;
      }

      return new BlogDetailMonthlyMatterBinding((LinearLayout) rootView, logDetailMthMatter,
          monthMatter);
    }
    // id is always month_matter on this path, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
