/*
 * Binds the views of the activity_internship_class_add layout, mostly TextViews, to final public
 * fields. inflate builds the tree from the layout and hands the root to bind. bind resolves eleven
 * child ids one after another and stops at the first that is absent, throwing an exception that
 * names it. When all eleven are found, it casts the root to RelativeLayout and builds the binding
 * through the private constructor. Callers read or set text through the fields, and getRoot()
 * gives them the top-level layout.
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

/**
 * Instances are fixed once built: each view reference is final and comes only from bind through
 * the private constructor.
 */
public final class ActivityInternshipClassAddBinding implements ViewBinding {
  /**
   * The view bind searched beneath, and the value getRoot hands back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * fileClassName and fileClassNameTab are bound to separate ids, so they are distinct views and
   * setting one leaves the other untouched.
   */
  @NonNull
  public final TextView fileClassName;

  @NonNull
  public final TextView fileClassNameTab;

  /**
   * Unlike the class name, grad time, sys name and teacher fields, fileDepartName has no matching
   * Tab view in this binding.
   */
  @NonNull
  public final TextView fileDepartName;

  @NonNull
  public final TextView fileGradTime;

  @NonNull
  public final TextView fileGradTimeTab;

  @NonNull
  public final TextView fileSysName;

  @NonNull
  public final TextView fileSysNameTab;

  @NonNull
  public final TextView fileTeacher;

  @NonNull
  public final TextView fileTeacherTab;

  /**
   * Resolved last in bind, from R.id.report_class_add.
   */
  @NonNull
  public final TextView reportClassAdd;

  /**
   * Private, so every instance comes from bind, after each of the eleven child views has passed
   * its null check.
   */
  private ActivityInternshipClassAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView fileClassName,
      @NonNull TextView fileClassNameTab, @NonNull TextView fileDepartName,
      @NonNull TextView fileGradTime, @NonNull TextView fileGradTimeTab,
      @NonNull TextView fileSysName, @NonNull TextView fileSysNameTab, @NonNull TextView fileTeacher,
      @NonNull TextView fileTeacherTab, @NonNull TextView reportClassAdd) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fileClassName = fileClassName;
    this.fileClassNameTab = fileClassNameTab;
    this.fileDepartName = fileDepartName;
    this.fileGradTime = fileGradTime;
    this.fileGradTimeTab = fileGradTimeTab;
    this.fileSysName = fileSysName;
    this.fileSysNameTab = fileSysNameTab;
    this.fileTeacher = fileTeacher;
    this.fileTeacherTab = fileTeacherTab;
    this.reportClassAdd = reportClassAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipClassAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipClassAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. Attaching is done
    // by hand below, so attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_internship_class_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout that drops one of the required ids fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipClassAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the failure path: any null lookup breaks out with id still set to the id
    // just searched, skipping the constructor call.
    missingId: {
      id = R.id.action_bar;
      // Searches the views below rootView for the id; null means the layout has no such view and
      // sends control to the exception path.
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

      id = R.id.file_depart_name;
      TextView fileDepartName = ViewBindings.findChildViewById(rootView, id);
      if (fileDepartName == null) {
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

      id = R.id.file_teacher;
      TextView fileTeacher = ViewBindings.findChildViewById(rootView, id);
      if (fileTeacher == null) {
        break missingId;
      }

      id = R.id.file_teacher_tab;
      TextView fileTeacherTab = ViewBindings.findChildViewById(rootView, id);
      if (fileTeacherTab == null) {
        break missingId;
      }

      id = R.id.report_class_add;
      TextView reportClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (reportClassAdd == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityInternshipClassAddBinding((RelativeLayout) rootView, actionBar,
          fileClassName, fileClassNameTab, fileDepartName, fileGradTime, fileGradTimeTab,
          fileSysName, fileSysNameTab, fileTeacher, fileTeacherTab, reportClassAdd);
    }
    // Example: if file_sys_name is missing, the six lookups before it succeed, id holds
    // R.id.file_sys_name, and getResourceName turns it into a name of the form
    // package:id/file_sys_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
