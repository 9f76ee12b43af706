/*
 * Binds the views of the bench_reject_base_info layout, whose root is a LinearLayout, to typed
 * fields. Callers either inflate the layout through one of the two inflate methods, which inflate
 * without attaching and then add the root to the parent only on request, or hand an existing root
 * to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Removing or renaming any of these ids in the layout
 * therefore breaks binding at run time rather than at compile time.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

/**
 * Holds one reference per looked-up view; every field is assigned once in the private constructor
 * and is non-null, because bind builds an instance only after all fourteen lookups succeed.
 */
public final class BenchRejectBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView fileTeacherName;

  @NonNull
  public final RelativeLayout siteTeacherNameRel;

  @NonNull
  public final TextView siteTeacherNameTab;

  /**
   * Typed as plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View tabLabLine;

  /**
   * Private so instances come only from bind, which has already checked every argument against the
   * layout.
   */
  private BenchRejectBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView fileClassName,
      @NonNull TextView fileClassNameTab, @NonNull TextView fileClassNum,
      @NonNull TextView fileClassNumTab, @NonNull TextView fileGradTime,
      @NonNull TextView fileGradTimeTab, @NonNull TextView fileOptNum,
      @NonNull TextView fileOptNumTab, @NonNull TextView fileSysName,
      @NonNull TextView fileSysNameTab, @NonNull TextView fileTeacherName,
      @NonNull RelativeLayout siteTeacherNameRel, @NonNull TextView siteTeacherNameTab,
      @NonNull View tabLabLine) {
    this.rootView = rootView;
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
    this.fileTeacherName = fileTeacherName;
    this.siteTeacherNameRel = siteTeacherNameRel;
    this.siteTeacherNameTab = siteTeacherNameTab;
    this.tabLabLine = tabLabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BenchRejectBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRejectBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: attaching through inflate would return the parent
    // instead of the layout's root, and bind needs the root, so attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.bench_reject_base_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRejectBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported: if both file_grad_time and tab_lab_line are
    // missing, the message names file_grad_time, because the block breaks at the first failure.
    missingId: {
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

      id = R.id.file_teacher_name;
      TextView fileTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (fileTeacherName == null) {
        break missingId;
      }

      id = R.id.site_teacher_name_rel;
      // findChildViewById is generic, so a view with this id that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      RelativeLayout siteTeacherNameRel = ViewBindings.findChildViewById(rootView, id);
      if (siteTeacherNameRel == null) {
        break missingId;
      }

      id = R.id.site_teacher_name_tab;
      TextView siteTeacherNameTab = ViewBindings.findChildViewById(rootView, id);
      if (siteTeacherNameTab == null) {
        break missingId;
      }

      id = R.id.tab_lab_line;
      View tabLabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLabLine == null) {
        break missingId;
      }

      // Casts the root only after every child was found; a root of any other type throws
      // ClassCastException at this point.
      return new BenchRejectBaseInfoBinding((LinearLayout) rootView, fileClassName,
          fileClassNameTab, fileClassNum, fileClassNumTab, fileGradTime, fileGradTimeTab,
          fileOptNum, fileOptNumTab, fileSysName, fileSysNameTab, fileTeacherName,
          siteTeacherNameRel, siteTeacherNameTab, tabLabLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
