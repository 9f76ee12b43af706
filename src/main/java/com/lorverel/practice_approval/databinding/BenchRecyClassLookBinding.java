/*
 * Binds the views of the bench_recy_class_look layout, whose root is a LinearLayout, to typed
 * final fields, so callers need no lookups of their own. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required child by id and calls the private
 * constructor only after all of them are found, so a binding exists only when every listed child
 * is present. The root is stored as rootView and is also exposed as praClassView, so both refer to
 * one LinearLayout. Every inflate or bind call returns a new binding.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

/**
 * Holds one final reference per bound view, each set once by the constructor; the public fields
 * let callers read and change those views directly.
 */
public final class BenchRecyClassLookBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; praClassView holds this same LinearLayout, so a change
   * made through either reaches the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classReject;

  @NonNull
  public final LinearLayout fileClassLay;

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
  public final TextView praClassTab;

  @NonNull
  public final LinearLayout praClassTabLay;

  @NonNull
  public final ImageView praClassUpload;

  @NonNull
  public final LinearLayout praClassView;

  @NonNull
  public final TextView siteTeacherNameTab;

  @NonNull
  public final RelativeLayout siteTeacherRel;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup succeeded; that
   * is why each field can be marked non-null.
   */
  private BenchRecyClassLookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classReject, @NonNull LinearLayout fileClassLay,
      @NonNull TextView fileClassName, @NonNull TextView fileClassNameTab,
      @NonNull TextView fileClassNum, @NonNull TextView fileClassNumTab,
      @NonNull TextView fileGradTime, @NonNull TextView fileGradTimeTab,
      @NonNull TextView fileOptNum, @NonNull TextView fileOptNumTab,
      @NonNull TextView fileSysName, @NonNull TextView fileSysNameTab,
      @NonNull TextView fileTeacherName, @NonNull TextView praClassTab,
      @NonNull LinearLayout praClassTabLay, @NonNull ImageView praClassUpload,
      @NonNull LinearLayout praClassView, @NonNull TextView siteTeacherNameTab,
      @NonNull RelativeLayout siteTeacherRel) {
    this.rootView = rootView;
    this.classReject = classReject;
    this.fileClassLay = fileClassLay;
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
    this.praClassTab = praClassTab;
    this.praClassTabLay = praClassTabLay;
    this.praClassUpload = praClassUpload;
    this.praClassView = praClassView;
    this.siteTeacherNameTab = siteTeacherNameTab;
    this.siteTeacherRel = siteTeacherRel;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params, and
   * nothing is attached; the caller has to place the root itself.
   */
  @NonNull
  public static BenchRecyClassLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only to give the root suitable layout params. The inflater is told
   * not to attach, so it returns the layout root, and addView attaches it here instead. When
   * attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static BenchRecyClassLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recy_class_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 18 child lookups in the fixed order below and stops at the first miss, so a layout that
   * lacks several ids reports only the earliest one, and fixing that one may expose the next. The
   * root is cast to LinearLayout only after the first 16 lookups pass, so a wrong root type shows
   * up as ClassCastException only at that point.
   */
  @NonNull
  public static BenchRecyClassLookBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then named in the error.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it still names the lookup that
      // failed.
      id = R.id.class_reject;
      // findChildViewById returns null when no view under rootView has this id; a view with this
      // id but of another class throws ClassCastException here instead of breaking out.
      TextView classReject = ViewBindings.findChildViewById(rootView, id);
      if (classReject == null) {
        break missingId;
      }

      id = R.id.file_class_lay;
      LinearLayout fileClassLay = ViewBindings.findChildViewById(rootView, id);
      if (fileClassLay == null) {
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

      id = R.id.pra_class_tab;
      TextView praClassTab = ViewBindings.findChildViewById(rootView, id);
      if (praClassTab == null) {
        break missingId;
      }

      id = R.id.pra_class_tab_lay;
      LinearLayout praClassTabLay = ViewBindings.findChildViewById(rootView, id);
      if (praClassTabLay == null) {
        break missingId;
      }

      id = R.id.pra_class_upload;
      ImageView praClassUpload = ViewBindings.findChildViewById(rootView, id);
      if (praClassUpload == null) {
        break missingId;
      }

      // This view is the root itself, so there is nothing to look up and nothing that can be
      // missing.
      LinearLayout praClassView = (LinearLayout) rootView;

      id = R.id.site_teacher_name_tab;
      TextView siteTeacherNameTab = ViewBindings.findChildViewById(rootView, id);
      if (siteTeacherNameTab == null) {
        break missingId;
      }

      id = R.id.site_teacher_rel;
      RelativeLayout siteTeacherRel = ViewBindings.findChildViewById(rootView, id);
      if (siteTeacherRel == null) {
        break missingId;
      }

      return new BenchRecyClassLookBinding((LinearLayout) rootView, classReject, fileClassLay,
          fileClassName, fileClassNameTab, fileClassNum, fileClassNumTab, fileGradTime,
          fileGradTimeTab, fileOptNum, fileOptNumTab, fileSysName, fileSysNameTab, fileTeacherName,
          praClassTab, praClassTabLay, praClassUpload, praClassView, siteTeacherNameTab,
          siteTeacherRel);
    }
    // Reached only by a break. getResourceName gives the id in package:type/name form, so a
    // missing file_grad_time is reported with a name ending in id/file_grad_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
