/*
 * Gives typed access to the 23 required children of the bench_recy_stu_unallocated layout, among
 * them an EditText, two NoScrollGridView instances and a CharAvatarView from lib_base_attr. Both
 * inflate overloads produce the view tree and then call bind. bind checks the ids one by one in
 * alphabetical order of their field names and throws a NullPointerException naming the first
 * missing id. Otherwise it hands every view with the LinearLayout root to the private constructor.
 * The fields are public and final, so callers reach the views directly, and getRoot returns the
 * same root each time.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.practice_approval.R;

public final class BenchRecyStuUnallocatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apReasonRel;

  @NonNull
  public final RelativeLayout apTaskRel;

  /**
   * Both grid fields use NoScrollGridView from lib_base_attr. bind requires the views under
   * grid_show_pic and put_gds_grid to be that class or a subclass.
   */
  @NonNull
  public final NoScrollGridView gridShowPic;

  @NonNull
  public final LinearLayout gridShowPicLay;

  @NonNull
  public final NoScrollGridView putGdsGrid;

  @NonNull
  public final TextView stuAlterState;

  /**
   * The only EditText in this binding; bind requires the view with id stu_go to be an EditText or
   * a subclass.
   */
  @NonNull
  public final EditText stuGo;

  @NonNull
  public final TextView stuGoGridHint;

  @NonNull
  public final RelativeLayout stuGoReasonRef;

  @NonNull
  public final RelativeLayout stuGoRel;

  @NonNull
  public final TextView stuGoTab;

  @NonNull
  public final TextView stuGoTv;

  /**
   * Held as CharAvatarView; the view found for stu_img must be of that class for bind to succeed.
   */
  @NonNull
  public final CharAvatarView stuImg;

  @NonNull
  public final TextView stuJoinState;

  @NonNull
  public final TextView stuNameNum;

  @NonNull
  public final RelativeLayout stuNameRel;

  @NonNull
  public final TextView stuNumber;

  @NonNull
  public final TextView stuReasonClear;

  @NonNull
  public final RelativeLayout stuSelectRel;

  @NonNull
  public final TextView stuSelectTab;

  @NonNull
  public final LinearLayout stuSelectTabRel;

  @NonNull
  public final TextView taskReason;

  @NonNull
  public final TextView taskReasonTab;

  /**
   * Private, with parameters in the same order as the fields. Only bind calls it, after finding
   * all 23 children non-null.
   */
  private BenchRecyStuUnallocatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apReasonRel, @NonNull RelativeLayout apTaskRel,
      @NonNull NoScrollGridView gridShowPic, @NonNull LinearLayout gridShowPicLay,
      @NonNull NoScrollGridView putGdsGrid, @NonNull TextView stuAlterState,
      @NonNull EditText stuGo, @NonNull TextView stuGoGridHint,
      @NonNull RelativeLayout stuGoReasonRef, @NonNull RelativeLayout stuGoRel,
      @NonNull TextView stuGoTab, @NonNull TextView stuGoTv, @NonNull CharAvatarView stuImg,
      @NonNull TextView stuJoinState, @NonNull TextView stuNameNum,
      @NonNull RelativeLayout stuNameRel, @NonNull TextView stuNumber,
      @NonNull TextView stuReasonClear, @NonNull RelativeLayout stuSelectRel,
      @NonNull TextView stuSelectTab, @NonNull LinearLayout stuSelectTabRel,
      @NonNull TextView taskReason, @NonNull TextView taskReasonTab) {
    this.rootView = rootView;
    this.apReasonRel = apReasonRel;
    this.apTaskRel = apTaskRel;
    this.gridShowPic = gridShowPic;
    this.gridShowPicLay = gridShowPicLay;
    this.putGdsGrid = putGdsGrid;
    this.stuAlterState = stuAlterState;
    this.stuGo = stuGo;
    this.stuGoGridHint = stuGoGridHint;
    this.stuGoReasonRef = stuGoReasonRef;
    this.stuGoRel = stuGoRel;
    this.stuGoTab = stuGoTab;
    this.stuGoTv = stuGoTv;
    this.stuImg = stuImg;
    this.stuJoinState = stuJoinState;
    this.stuNameNum = stuNameNum;
    this.stuNameRel = stuNameRel;
    this.stuNumber = stuNumber;
    this.stuReasonClear = stuReasonClear;
    this.stuSelectRel = stuSelectRel;
    this.stuSelectTab = stuSelectTab;
    this.stuSelectTabRel = stuSelectTabRel;
    this.taskReason = taskReason;
    this.taskReasonTab = taskReasonTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyStuUnallocatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyStuUnallocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout's root. A given parent only shapes its
    // LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.bench_recy_stu_unallocated, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true. The root is added before bind,
      // so it stays in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyStuUnallocatedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any of the 23 checks skips the rest of this labeled block, including the
    // return, and lands on the code that reports the id.
    missingId: {
      id = R.id.ap_reason_rel;
      LinearLayout apReasonRel = ViewBindings.findChildViewById(rootView, id);
      if (apReasonRel == null) {
        break missingId;
      }

      id = R.id.ap_task_rel;
      RelativeLayout apTaskRel = ViewBindings.findChildViewById(rootView, id);
      if (apTaskRel == null) {
        break missingId;
      }

      id = R.id.grid_show_pic;
      NoScrollGridView gridShowPic = ViewBindings.findChildViewById(rootView, id);
      if (gridShowPic == null) {
        break missingId;
      }

      id = R.id.grid_show_pic_lay;
      LinearLayout gridShowPicLay = ViewBindings.findChildViewById(rootView, id);
      if (gridShowPicLay == null) {
        break missingId;
      }

      id = R.id.put_gds_grid;
      NoScrollGridView putGdsGrid = ViewBindings.findChildViewById(rootView, id);
      if (putGdsGrid == null) {
        break missingId;
      }

      id = R.id.stu_alter_state;
      TextView stuAlterState = ViewBindings.findChildViewById(rootView, id);
      if (stuAlterState == null) {
        break missingId;
      }

      id = R.id.stu_go;
      // The generic lookup is typed by this assignment, so a view with id stu_go of a non-EditText
      // class throws ClassCastException here, not the missing-view exception.
      EditText stuGo = ViewBindings.findChildViewById(rootView, id);
      if (stuGo == null) {
        break missingId;
      }

      id = R.id.stu_go_grid_hint;
      TextView stuGoGridHint = ViewBindings.findChildViewById(rootView, id);
      if (stuGoGridHint == null) {
        break missingId;
      }

      id = R.id.stu_go_reason_ref;
      RelativeLayout stuGoReasonRef = ViewBindings.findChildViewById(rootView, id);
      if (stuGoReasonRef == null) {
        break missingId;
      }

      id = R.id.stu_go_rel;
      RelativeLayout stuGoRel = ViewBindings.findChildViewById(rootView, id);
      if (stuGoRel == null) {
        break missingId;
      }

      id = R.id.stu_go_tab;
      TextView stuGoTab = ViewBindings.findChildViewById(rootView, id);
      if (stuGoTab == null) {
        break missingId;
      }

      id = R.id.stu_go_tv;
      TextView stuGoTv = ViewBindings.findChildViewById(rootView, id);
      if (stuGoTv == null) {
        break missingId;
      }

      id = R.id.stu_img;
      // A view at stu_img of any class other than CharAvatarView or a subclass fails the cast at
      // this assignment.
      CharAvatarView stuImg = ViewBindings.findChildViewById(rootView, id);
      if (stuImg == null) {
        break missingId;
      }

      id = R.id.stu_join_state;
      TextView stuJoinState = ViewBindings.findChildViewById(rootView, id);
      if (stuJoinState == null) {
        break missingId;
      }

      id = R.id.stu_name_num;
      TextView stuNameNum = ViewBindings.findChildViewById(rootView, id);
      if (stuNameNum == null) {
        break missingId;
      }

      id = R.id.stu_name_rel;
      RelativeLayout stuNameRel = ViewBindings.findChildViewById(rootView, id);
      if (stuNameRel == null) {
        break missingId;
      }

      id = R.id.stu_number;
      TextView stuNumber = ViewBindings.findChildViewById(rootView, id);
      if (stuNumber == null) {
        break missingId;
      }

      id = R.id.stu_reason_clear;
      TextView stuReasonClear = ViewBindings.findChildViewById(rootView, id);
      if (stuReasonClear == null) {
        break missingId;
      }

      id = R.id.stu_select_rel;
      RelativeLayout stuSelectRel = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectRel == null) {
        break missingId;
      }

      id = R.id.stu_select_tab;
      TextView stuSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectTab == null) {
        break missingId;
      }

      id = R.id.stu_select_tab_rel;
      LinearLayout stuSelectTabRel = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectTabRel == null) {
        break missingId;
      }

      id = R.id.task_reason;
      TextView taskReason = ViewBindings.findChildViewById(rootView, id);
      if (taskReason == null) {
        break missingId;
      }

      id = R.id.task_reason_tab;
      TextView taskReasonTab = ViewBindings.findChildViewById(rootView, id);
      if (taskReasonTab == null) {
        break missingId;
      }

      // Reached only when none of the 23 lookups broke out, and the LinearLayout cast throws
      // ClassCastException for a root of another class. The argument order must match the
      // constructor's parameter list, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new BenchRecyStuUnallocatedBinding((LinearLayout) rootView, apReasonRel, apTaskRel,
          gridShowPic, gridShowPicLay, putGdsGrid, stuAlterState, stuGo, stuGoGridHint,
          stuGoReasonRef, stuGoRel, stuGoTab, stuGoTv, stuImg, stuJoinState, stuNameNum, stuNameRel,
          stuNumber, stuReasonClear, stuSelectRel, stuSelectTab, stuSelectTabRel, taskReason,
          taskReasonTab);
    }
    // Worked case: if stu_go_tab were absent, the ten lookups before it succeed and id is left at
    // R.id.stu_go_tab. getResourceName then gives the package-qualified name ending in
    // id/stu_go_tab, and the twelve ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so no instance is ever built with a required view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
