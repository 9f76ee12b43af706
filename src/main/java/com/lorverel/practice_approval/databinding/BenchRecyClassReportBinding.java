/*
 * Binds the views of bench_recy_class_report, whose root is a LinearLayout, to typed public
 * fields. inflate builds the tree and passes its root to bind, which looks up 19 children by id
 * before the private constructor runs, so every field of a returned binding is non-null.
 * praClassView is the root itself and shares its object with getRoot. classAddLine is held only as
 * a plain View, so callers need a cast to use any widget-specific methods on it.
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
 * Each public field is final and is filled once, by bind through the constructor.
 */
public final class BenchRecyClassReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classAdd;

  /**
   * Typed only as View, so a view of any class under class_add_line satisfies bind, and callers
   * get only the View methods.
   */
  @NonNull
  public final View classAddLine;

  @NonNull
  public final TextView classReportState;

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
  public final RelativeLayout fileTeacherNameRel;

  @NonNull
  public final TextView praClassDelete;

  @NonNull
  public final TextView praClassReject;

  @NonNull
  public final TextView praClassTab;

  /**
   * Same object as rootView, taken from the root rather than found as a child.
   */
  @NonNull
  public final LinearLayout praClassView;

  @NonNull
  public final TextView siteTeacherNameTab;

  /**
   * Private and called only by bind, once all 19 lookups have returned views.
   */
  private BenchRecyClassReportBinding(@NonNull LinearLayout rootView, @NonNull TextView classAdd,
      @NonNull View classAddLine, @NonNull TextView classReportState,
      @NonNull TextView fileClassName, @NonNull TextView fileClassNameTab,
      @NonNull TextView fileClassNum, @NonNull TextView fileClassNumTab,
      @NonNull TextView fileGradTime, @NonNull TextView fileGradTimeTab,
      @NonNull TextView fileOptNum, @NonNull TextView fileOptNumTab,
      @NonNull TextView fileSysName, @NonNull TextView fileSysNameTab,
      @NonNull TextView fileTeacherName, @NonNull RelativeLayout fileTeacherNameRel,
      @NonNull TextView praClassDelete, @NonNull TextView praClassReject,
      @NonNull TextView praClassTab, @NonNull LinearLayout praClassView,
      @NonNull TextView siteTeacherNameTab) {
    this.rootView = rootView;
    this.classAdd = classAdd;
    this.classAddLine = classAddLine;
    this.classReportState = classReportState;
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
    this.fileTeacherNameRel = fileTeacherNameRel;
    this.praClassDelete = praClassDelete;
    this.praClassReject = praClassReject;
    this.praClassTab = praClassTab;
    this.praClassView = praClassView;
    this.siteTeacherNameTab = siteTeacherNameTab;
  }

  /**
   * Returns the root typed as LinearLayout; it is the same object as praClassView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no layout params from a container and no attaching, so the caller
   * must add the root to a view group later to show it.
   */
  @NonNull
  public static BenchRecyClassReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach (its third argument is false), so it returns the layout
   * root whatever parent is, and parent only shapes the root's layout params. With attachToParent
   * true and parent null, addView fails with NullPointerException.
   */
  @NonNull
  public static BenchRecyClassReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recy_class_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 19 children in the order below, with the root cast after the 18th. A layout that lacks
   * both class_add and pra_class_tab reports only class_add, because the first miss ends the
   * block.
   */
  @NonNull
  public static BenchRecyClassReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.class_add;
      TextView classAdd = ViewBindings.findChildViewById(rootView, id);
      if (classAdd == null) {
        break missingId;
      }

      id = R.id.class_add_line;
      // This lookup is assigned to View, so it cannot fail on class; every other lookup in this
      // method also requires a specific widget class.
      View classAddLine = ViewBindings.findChildViewById(rootView, id);
      if (classAddLine == null) {
        break missingId;
      }

      id = R.id.class_report_state;
      TextView classReportState = ViewBindings.findChildViewById(rootView, id);
      if (classReportState == null) {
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

      id = R.id.file_teacher_name;
      TextView fileTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (fileTeacherName == null) {
        break missingId;
      }

      id = R.id.file_teacher_name_rel;
      // The only RelativeLayout child here; a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      RelativeLayout fileTeacherNameRel = ViewBindings.findChildViewById(rootView, id);
      if (fileTeacherNameRel == null) {
        break missingId;
      }

      id = R.id.pra_class_delete;
      TextView praClassDelete = ViewBindings.findChildViewById(rootView, id);
      if (praClassDelete == null) {
        break missingId;
      }

      id = R.id.pra_class_reject;
      TextView praClassReject = ViewBindings.findChildViewById(rootView, id);
      if (praClassReject == null) {
        break missingId;
      }

      id = R.id.pra_class_tab;
      TextView praClassTab = ViewBindings.findChildViewById(rootView, id);
      if (praClassTab == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up. If rootView is not a LinearLayout, the
      // ClassCastException arises here, after 18 lookups have already passed.
      LinearLayout praClassView = (LinearLayout) rootView;

      id = R.id.site_teacher_name_tab;
      TextView siteTeacherNameTab = ViewBindings.findChildViewById(rootView, id);
      if (siteTeacherNameTab == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as praClassView.
      return new BenchRecyClassReportBinding((LinearLayout) rootView, classAdd, classAddLine,
          classReportState, fileClassName, fileClassNameTab, fileClassNum, fileClassNumTab,
          fileGradTime, fileGradTimeTab, fileOptNum, fileOptNumTab, fileSysName, fileSysNameTab,
          fileTeacherName, fileTeacherNameRel, praClassDelete, praClassReject, praClassTab,
          praClassView, siteTeacherNameTab);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
