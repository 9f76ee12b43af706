/*
 * Wraps the blog_recycler_log layout, whose RelativeLayout root holds four TextViews and a
 * CharAvatarView, and exposes each of them as a final field. Both inflate overloads end in bind,
 * which finds every child by id. It builds the holder only when all five children are found, so
 * each field is non-null once an instance exists.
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

public final class BlogRecyclerLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logContent;

  @NonNull
  public final CharAvatarView logLab;

  @NonNull
  public final TextView logReadState;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final TextView logUserName;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked every argument
   * against null.
   */
  private BlogRecyclerLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView logContent,
      @NonNull CharAvatarView logLab, @NonNull TextView logReadState, @NonNull TextView logTime,
      @NonNull TextView logUserName) {
    this.rootView = rootView;
    this.logContent = logContent;
    this.logLab = logLab;
    this.logReadState = logReadState;
    this.logTime = logTime;
    this.logUserName = logUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while the false flag leaves attaching to the
    // step below; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.blog_recycler_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view: with
    // log_content found but log_lab absent, id holds log_lab's id and the three later lookups
    // never run.
    missingId: {
      id = R.id.log_content;
      TextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.log_lab;
      CharAvatarView logLab = ViewBindings.findChildViewById(rootView, id);
      if (logLab == null) {
        break missingId;
      }

      id = R.id.log_read_state;
      TextView logReadState = ViewBindings.findChildViewById(rootView, id);
      if (logReadState == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = ViewBindings.findChildViewById(rootView, id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.log_user_name;
      TextView logUserName = ViewBindings.findChildViewById(rootView, id);
      if (logUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new BlogRecyclerLogBinding((RelativeLayout) rootView, logContent, logLab, logReadState,
          logTime, logUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
