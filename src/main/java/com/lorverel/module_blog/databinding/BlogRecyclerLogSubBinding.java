/*
 * Wraps the blog_recycler_log_sub layout, whose RelativeLayout root holds three TextViews, a
 * CharAvatarView and a plain View, and exposes each as a final field. Both inflate overloads hand
 * the inflated root to bind, which checks the five children in a fixed order. It either returns a
 * fully populated holder or throws, never returning a partial one.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_blog.R;

public final class BlogRecyclerLogSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logSubContent;

  @NonNull
  public final CharAvatarView logSubLab;

  /**
   * Held as a plain View; callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View logSubLine;

  @NonNull
  public final TextView logSubName;

  @NonNull
  public final TextView logSubTime;

  /**
   * Only bind calls this, after confirming that each child exists.
   */
  private BlogRecyclerLogSubBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView logSubContent, @NonNull CharAvatarView logSubLab, @NonNull View logSubLine,
      @NonNull TextView logSubName, @NonNull TextView logSubTime) {
    this.rootView = rootView;
    this.logSubContent = logSubContent;
    this.logSubLab = logSubLab;
    this.logSubLine = logSubLine;
    this.logSubName = logSubName;
    this.logSubTime = logSubTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerLogSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no layout params from a parent apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerLogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but attaching is left to the next step; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.blog_recycler_log_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerLogSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if log_sub_line is
    // absent, id keeps its value, log_sub_name and log_sub_time are skipped, and the error names
    // log_sub_line.
    missingId: {
      id = R.id.log_sub_content;
      TextView logSubContent = ViewBindings.findChildViewById(rootView, id);
      if (logSubContent == null) {
        break missingId;
      }

      id = R.id.log_sub_lab;
      CharAvatarView logSubLab = ViewBindings.findChildViewById(rootView, id);
      if (logSubLab == null) {
        break missingId;
      }

      id = R.id.log_sub_line;
      View logSubLine = ViewBindings.findChildViewById(rootView, id);
      if (logSubLine == null) {
        break missingId;
      }

      id = R.id.log_sub_name;
      TextView logSubName = ViewBindings.findChildViewById(rootView, id);
      if (logSubName == null) {
        break missingId;
      }

      id = R.id.log_sub_time;
      TextView logSubTime = ViewBindings.findChildViewById(rootView, id);
      if (logSubTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BlogRecyclerLogSubBinding((RelativeLayout) rootView, logSubContent, logSubLab,
          logSubLine, logSubName, logSubTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
