/*
 * Binds the form_recycler_report_apl layout, rooted at a LinearLayout, to typed references for
 * fourteen child views of mixed types, including a CharAvatarView, an ImageView and two plain
 * Views. Each inflate overload produces the tree and passes its root to bind. bind looks up the
 * fourteen ids one after another beneath the root and builds the binding only if all are found;
 * the first absent id ends the search and is reported by name. The references are final and
 * non-null, so code holding an instance can use any of them without checks.
 */
package com.lorverel.module_monthly_statement.databinding;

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

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_monthly_statement.R;

public final class FormRecyclerReportAplBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apIco;

  @NonNull
  public final TextView apNode;

  @NonNull
  public final CharAvatarView apOverImg;

  @NonNull
  public final LinearLayout apOverLay;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View apOverLine;

  @NonNull
  public final TextView apPost;

  @NonNull
  public final TextView apState;

  @NonNull
  public final TextView apTask;

  @NonNull
  public final LinearLayout apTaskRel;

  @NonNull
  public final TextView apTime;

  /**
   * Also a plain View; any View subclass under this id satisfies the lookup.
   */
  @NonNull
  public final View apTopView;

  @NonNull
  public final TextView aplOpinion;

  @NonNull
  public final TextView aplSign;

  /**
   * The only ImageView here; a view of another class under this id fails the typed assignment in
   * bind.
   */
  @NonNull
  public final ImageView aplSignPic;

  private FormRecyclerReportAplBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout apIco, @NonNull TextView apNode,
      @NonNull CharAvatarView apOverImg, @NonNull LinearLayout apOverLay,
      @NonNull View apOverLine, @NonNull TextView apPost, @NonNull TextView apState,
      @NonNull TextView apTask, @NonNull LinearLayout apTaskRel, @NonNull TextView apTime,
      @NonNull View apTopView, @NonNull TextView aplOpinion, @NonNull TextView aplSign,
      @NonNull ImageView aplSignPic) {
    this.rootView = rootView;
    this.apIco = apIco;
    this.apNode = apNode;
    this.apOverImg = apOverImg;
    this.apOverLay = apOverLay;
    this.apOverLine = apOverLine;
    this.apPost = apPost;
    this.apState = apState;
    this.apTask = apTask;
    this.apTaskRel = apTaskRel;
    this.apTime = apTime;
    this.apTopView = apTopView;
    this.aplOpinion = aplOpinion;
    this.aplSign = aplSign;
    this.aplSignPic = aplSignPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerReportAplBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerReportAplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the parent is given only
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.form_recycler_report_apl, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerReportAplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in declaration order and id is set before each one, so a break
    // leaves id on the first view not found and skips the rest.
    missingId: {
      id = R.id.ap_ico;
      RelativeLayout apIco = ViewBindings.findChildViewById(rootView, id);
      if (apIco == null) {
        break missingId;
      }

      id = R.id.ap_node;
      TextView apNode = ViewBindings.findChildViewById(rootView, id);
      if (apNode == null) {
        break missingId;
      }

      id = R.id.ap_over_img;
      // The lookup result is cast to CharAvatarView on assignment; a different view class under
      // this id throws ClassCastException rather than breaking out.
      CharAvatarView apOverImg = ViewBindings.findChildViewById(rootView, id);
      if (apOverImg == null) {
        break missingId;
      }

      id = R.id.ap_over_lay;
      LinearLayout apOverLay = ViewBindings.findChildViewById(rootView, id);
      if (apOverLay == null) {
        break missingId;
      }

      id = R.id.ap_over_line;
      // Assigned to a View variable, so the only failure for this id is its absence.
      View apOverLine = ViewBindings.findChildViewById(rootView, id);
      if (apOverLine == null) {
        break missingId;
      }

      id = R.id.ap_post;
      TextView apPost = ViewBindings.findChildViewById(rootView, id);
      if (apPost == null) {
        break missingId;
      }

      id = R.id.ap_state;
      TextView apState = ViewBindings.findChildViewById(rootView, id);
      if (apState == null) {
        break missingId;
      }

      id = R.id.ap_task;
      TextView apTask = ViewBindings.findChildViewById(rootView, id);
      if (apTask == null) {
        break missingId;
      }

      id = R.id.ap_task_rel;
      LinearLayout apTaskRel = ViewBindings.findChildViewById(rootView, id);
      if (apTaskRel == null) {
        break missingId;
      }

      id = R.id.ap_time;
      TextView apTime = ViewBindings.findChildViewById(rootView, id);
      if (apTime == null) {
        break missingId;
      }

      id = R.id.ap_top_view;
      View apTopView = ViewBindings.findChildViewById(rootView, id);
      if (apTopView == null) {
        break missingId;
      }

      id = R.id.apl_opinion;
      TextView aplOpinion = ViewBindings.findChildViewById(rootView, id);
      if (aplOpinion == null) {
        break missingId;
      }

      id = R.id.apl_sign;
      TextView aplSign = ViewBindings.findChildViewById(rootView, id);
      if (aplSign == null) {
        break missingId;
      }

      id = R.id.apl_sign_pic;
      ImageView aplSignPic = ViewBindings.findChildViewById(rootView, id);
      if (aplSignPic == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FormRecyclerReportAplBinding((LinearLayout) rootView, apIco, apNode, apOverImg,
          apOverLay, apOverLine, apPost, apState, apTask, apTaskRel, apTime, apTopView, aplOpinion,
          aplSign, aplSignPic);
    }
    // For example, if every view up to ap_task is found but ap_task_rel is not, id still refers to
    // ap_task_rel and the message ends with ":id/ap_task_rel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
