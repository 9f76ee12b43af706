/*
 * Binds the post-internship-class layout: a RelativeLayout root with an action bar, a TextView
 * with ID report_class_add, and five pairs of TextViews in which each ID has a sibling ID ending
 * in _tab. Both inflate overloads produce a root view and hand it to bind, which requires all
 * twelve children and builds the instance in one constructor call. Each pair is looked up plain ID
 * first, then its _tab partner, following alphabetical ID order.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPostInternshipClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * Paired with fileClassNameTab. The two layout IDs differ only by the _tab suffix, and both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView fileClassName;

  @NonNull
  public final TextView fileClassNameTab;

  @NonNull
  public final TextView fileClassNum;

  @NonNull
  public final TextView fileClassNumTab;

  @NonNull
  public final TextView fileGradTime;

  @NonNull
  public final TextView fileGradTimeTab;

  @NonNull
  public final TextView fileOptNum;

  @NonNull
  public final TextView fileOptNumTab;

  @NonNull
  public final TextView fileSysName;

  @NonNull
  public final TextView fileSysNameTab;

  @NonNull
  public final TextView reportClassAdd;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup returned a non-null view.
   */
  private ActivityPostInternshipClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView fileClassName,
      @NonNull TextView fileClassNameTab, @NonNull TextView fileClassNum,
      @NonNull TextView fileClassNumTab, @NonNull TextView fileGradTime,
      @NonNull TextView fileGradTimeTab, @NonNull TextView fileOptNum,
      @NonNull TextView fileOptNumTab, @NonNull TextView fileSysName,
      @NonNull TextView fileSysNameTab, @NonNull TextView reportClassAdd) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fileClassName = fileClassName;
    this.fileClassNameTab = fileClassNameTab;
    this.fileClassNum = fileClassNum;
    this.fileClassNumTab = fileClassNumTab;
    this.fileGradTime = fileGradTime;
    this.fileGradTimeTab = fileGradTimeTab;
    this.fileOptNum = fileOptNum;
    this.fileOptNumTab = fileOptNumTab;
    this.fileSysName = fileSysName;
    this.fileSysNameTab = fileSysNameTab;
    this.reportClassAdd = reportClassAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostInternshipClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated without a container and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostInternshipClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The view is added by the explicit
    // addView below, and the inflater's return value is always the layout root itself.
    View root = inflater.inflate(R.layout.activity_post_internship_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostInternshipClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Across the twelve checks, a layout missing both file_grad_time and report_class_add reports
    // only file_grad_time. The block exits at the first null, and id is not updated again.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.file_class_name;
      TextView fileClassName = ViewBindings.findChildViewById(rootView, id);
      if (fileClassName == null) {
        break missingId;
      }

      id = R.id.file_class_name_tab;
      TextView fileClassNameTab = ViewBindings.findChildViewById(rootView, id);
      if (fileClassNameTab == null) {
        break missingId;
      }

      id = R.id.file_class_num;
      TextView fileClassNum = ViewBindings.findChildViewById(rootView, id);
      if (fileClassNum == null) {
        break missingId;
      }

      id = R.id.file_class_num_tab;
      TextView fileClassNumTab = ViewBindings.findChildViewById(rootView, id);
      if (fileClassNumTab == null) {
        break missingId;
      }

      id = R.id.file_grad_time;
      TextView fileGradTime = ViewBindings.findChildViewById(rootView, id);
      if (fileGradTime == null) {
        break missingId;
      }

      id = R.id.file_grad_time_tab;
      TextView fileGradTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (fileGradTimeTab == null) {
        break missingId;
      }

      id = R.id.file_opt_num;
      TextView fileOptNum = ViewBindings.findChildViewById(rootView, id);
      if (fileOptNum == null) {
        break missingId;
      }

      id = R.id.file_opt_num_tab;
      TextView fileOptNumTab = ViewBindings.findChildViewById(rootView, id);
      if (fileOptNumTab == null) {
        break missingId;
      }

      id = R.id.file_sys_name;
      TextView fileSysName = ViewBindings.findChildViewById(rootView, id);
      if (fileSysName == null) {
        break missingId;
      }

      id = R.id.file_sys_name_tab;
      TextView fileSysNameTab = ViewBindings.findChildViewById(rootView, id);
      if (fileSysNameTab == null) {
        break missingId;
      }

      id = R.id.report_class_add;
      TextView reportClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (reportClassAdd == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every argument except the
      // action bar is a TextView, so swapping two of them would still compile but would bind the
      // wrong views to the fields.
      return new ActivityPostInternshipClassBinding((RelativeLayout) rootView, actionBar,
          fileClassName, fileClassNameTab, fileClassNum, fileClassNumTab, fileGradTime,
          fileGradTimeTab, fileOptNum, fileOptNumTab, fileSysName, fileSysNameTab, reportClassAdd);
    }
    // Runs only when a lookup failed. getResourceName turns the ID left in id into the name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
