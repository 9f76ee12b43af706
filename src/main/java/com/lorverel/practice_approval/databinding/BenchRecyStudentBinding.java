/*
 * Binds the bench_recy_student layout to typed references that are never null. inflate creates the
 * view tree and hands its root to bind. bind looks up twenty-seven child views by id and passes
 * them, with the root, to the private constructor. bind is the only route to an instance, so each
 * public field is set once and is never null afterwards. If any lookup fails, no binding is built,
 * and the exception names the first id that could not be found, in the order the lookups run. The
 * root must be a LinearLayout, because bind casts it to that type.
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

public final class BenchRecyStudentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind fills it with the same
   * view it searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apReasonRel;

  @NonNull
  public final RelativeLayout apTaskRel;

  @NonNull
  public final NoScrollGridView gridShowPic;

  @NonNull
  public final LinearLayout gridShowPicLay;

  @NonNull
  public final NoScrollGridView putGdsGrid;

  @NonNull
  public final LinearLayout putGridLay;

  @NonNull
  public final EditText stuGo;

  @NonNull
  public final TextView stuGoGridHint;

  @NonNull
  public final TextView stuGoReasonInit;

  @NonNull
  public final RelativeLayout stuGoReasonRef;

  @NonNull
  public final RelativeLayout stuGoRel;

  @NonNull
  public final TextView stuGoTab;

  @NonNull
  public final TextView stuGoTv;

  @NonNull
  public final CharAvatarView stuImg;

  @NonNull
  public final TextView stuJoinState;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stuLine;

  @NonNull
  public final TextView stuNameNum;

  @NonNull
  public final RelativeLayout stuNameRel;

  @NonNull
  public final TextView stuNumber;

  @NonNull
  public final TextView stuSelectJoin;

  @NonNull
  public final TextView stuSelectJoinTab;

  @NonNull
  public final LinearLayout stuSelectLay;

  @NonNull
  public final RelativeLayout stuSelectRel;

  @NonNull
  public final TextView stuSelectTab;

  @NonNull
  public final RelativeLayout stuSelectTabRel;

  @NonNull
  public final TextView taskReason;

  @NonNull
  public final TextView taskReasonTab;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself only stores references and checks nothing.
   */
  private BenchRecyStudentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout apReasonRel,
      @NonNull RelativeLayout apTaskRel, @NonNull NoScrollGridView gridShowPic,
      @NonNull LinearLayout gridShowPicLay, @NonNull NoScrollGridView putGdsGrid,
      @NonNull LinearLayout putGridLay, @NonNull EditText stuGo, @NonNull TextView stuGoGridHint,
      @NonNull TextView stuGoReasonInit, @NonNull RelativeLayout stuGoReasonRef,
      @NonNull RelativeLayout stuGoRel, @NonNull TextView stuGoTab, @NonNull TextView stuGoTv,
      @NonNull CharAvatarView stuImg, @NonNull TextView stuJoinState, @NonNull View stuLine,
      @NonNull TextView stuNameNum, @NonNull RelativeLayout stuNameRel, @NonNull TextView stuNumber,
      @NonNull TextView stuSelectJoin, @NonNull TextView stuSelectJoinTab,
      @NonNull LinearLayout stuSelectLay, @NonNull RelativeLayout stuSelectRel,
      @NonNull TextView stuSelectTab, @NonNull RelativeLayout stuSelectTabRel,
      @NonNull TextView taskReason, @NonNull TextView taskReasonTab) {
    this.rootView = rootView;
    this.apReasonRel = apReasonRel;
    this.apTaskRel = apTaskRel;
    this.gridShowPic = gridShowPic;
    this.gridShowPicLay = gridShowPicLay;
    this.putGdsGrid = putGdsGrid;
    this.putGridLay = putGridLay;
    this.stuGo = stuGo;
    this.stuGoGridHint = stuGoGridHint;
    this.stuGoReasonInit = stuGoReasonInit;
    this.stuGoReasonRef = stuGoReasonRef;
    this.stuGoRel = stuGoRel;
    this.stuGoTab = stuGoTab;
    this.stuGoTv = stuGoTv;
    this.stuImg = stuImg;
    this.stuJoinState = stuJoinState;
    this.stuLine = stuLine;
    this.stuNameNum = stuNameNum;
    this.stuNameRel = stuNameRel;
    this.stuNumber = stuNumber;
    this.stuSelectJoin = stuSelectJoin;
    this.stuSelectJoinTab = stuSelectJoinTab;
    this.stuSelectLay = stuSelectLay;
    this.stuSelectRel = stuSelectRel;
    this.stuSelectTab = stuSelectTab;
    this.stuSelectTabRel = stuSelectTabRel;
    this.taskReason = taskReason;
    this.taskReasonTab = taskReasonTab;
  }

  /**
   * Returns the exact view that was passed to bind; after the one-argument inflate it has no
   * parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container type.
   */
  @NonNull
  public static BenchRecyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly without a check; with false, a null parent is accepted.
   */
  @NonNull
  public static BenchRecyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters of the parent's type, but
    // attachment is always false here. Attaching is done by the explicit addView below, so bind
    // receives the inflated layout's own root rather than the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.bench_recy_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it can wrap any view whose subtree already holds every required
   * id, such as one inflated elsewhere.
   */
  @NonNull
  public static BenchRecyStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; only
    // full success reaches the return inside. Because id is overwritten before each lookup, after
    // a break it holds exactly the id that failed. For example, if stu_go and stu_img are both
    // absent, the stu_go lookup runs first, so its name is the one reported.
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

      id = R.id.put_grid_lay;
      LinearLayout putGridLay = ViewBindings.findChildViewById(rootView, id);
      if (putGridLay == null) {
        break missingId;
      }

      id = R.id.stu_go;
      EditText stuGo = ViewBindings.findChildViewById(rootView, id);
      if (stuGo == null) {
        break missingId;
      }

      id = R.id.stu_go_grid_hint;
      TextView stuGoGridHint = ViewBindings.findChildViewById(rootView, id);
      if (stuGoGridHint == null) {
        break missingId;
      }

      id = R.id.stu_go_reason_init;
      TextView stuGoReasonInit = ViewBindings.findChildViewById(rootView, id);
      if (stuGoReasonInit == null) {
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
      CharAvatarView stuImg = ViewBindings.findChildViewById(rootView, id);
      if (stuImg == null) {
        break missingId;
      }

      id = R.id.stu_join_state;
      TextView stuJoinState = ViewBindings.findChildViewById(rootView, id);
      if (stuJoinState == null) {
        break missingId;
      }

      id = R.id.stu_line;
      View stuLine = ViewBindings.findChildViewById(rootView, id);
      if (stuLine == null) {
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

      id = R.id.stu_select_join;
      TextView stuSelectJoin = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectJoin == null) {
        break missingId;
      }

      id = R.id.stu_select_join_tab;
      TextView stuSelectJoinTab = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectJoinTab == null) {
        break missingId;
      }

      id = R.id.stu_select_lay;
      LinearLayout stuSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (stuSelectLay == null) {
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
      RelativeLayout stuSelectTabRel = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast to LinearLayout only after all lookups succeed, so a root of another type
      // passes every lookup and then fails with a ClassCastException instead of the missing-view
      // message.
      return new BenchRecyStudentBinding((LinearLayout) rootView, apReasonRel, apTaskRel,
          gridShowPic, gridShowPicLay, putGdsGrid, putGridLay, stuGo, stuGoGridHint,
          stuGoReasonInit, stuGoReasonRef, stuGoRel, stuGoTab, stuGoTv, stuImg, stuJoinState,
          stuLine, stuNameNum, stuNameRel, stuNumber, stuSelectJoin, stuSelectJoinTab,
          stuSelectLay, stuSelectRel, stuSelectTab, stuSelectTabRel, taskReason, taskReasonTab);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
