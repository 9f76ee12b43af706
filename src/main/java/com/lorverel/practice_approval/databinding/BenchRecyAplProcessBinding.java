/*
 * Binds the bench_recy_apl_process layout, whose root is a LinearLayout, to thirteen required
 * child views held in final public fields. Creating the binding always ends in bind: the inflate
 * overloads inflate the layout and, if asked, add it to the parent before binding. bind looks up
 * each id among the root's descendants in a fixed order and builds the object only when none is
 * missing; otherwise it throws a NullPointerException naming the first id that was not found.
 * Fields are final and set once, so the binding keeps pointing at the same views for its lifetime.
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

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.practice_approval.R;

public final class BenchRecyAplProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apIco;

  @NonNull
  public final TextView apNode;

  @NonNull
  public final CharAvatarView apOverImg;

  /**
   * Typed as plain View, so any view class carrying the ap_over_line id satisfies the lookup.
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
   * Also plain View; like apOverLine, only its presence is checked.
   */
  @NonNull
  public final View apTopView;

  @NonNull
  public final TextView aplOpinion;

  @NonNull
  public final TextView aplSign;

  @NonNull
  public final ImageView aplSignPic;

  /**
   * Private and reached only from bind, which has already rejected any null view.
   */
  private BenchRecyAplProcessBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout apIco,
      @NonNull TextView apNode, @NonNull CharAvatarView apOverImg, @NonNull View apOverLine,
      @NonNull TextView apPost, @NonNull TextView apState, @NonNull TextView apTask,
      @NonNull LinearLayout apTaskRel, @NonNull TextView apTime, @NonNull View apTopView,
      @NonNull TextView aplOpinion, @NonNull TextView aplSign, @NonNull ImageView aplSignPic) {
    this.rootView = rootView;
    this.apIco = apIco;
    this.apNode = apNode;
    this.apOverImg = apOverImg;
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
  public static BenchRecyAplProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyAplProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach below is the only one, whatever the parent
    // argument.
    View root = inflater.inflate(R.layout.bench_recy_apl_process, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyAplProcessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Thirteen lookups follow; each failed one breaks out of this block, so no later lookup runs
    // once one fails.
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
      CharAvatarView apOverImg = ViewBindings.findChildViewById(rootView, id);
      if (apOverImg == null) {
        break missingId;
      }

      id = R.id.ap_over_line;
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

      // Reached only when all thirteen views were found; the root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new BenchRecyAplProcessBinding((LinearLayout) rootView, apIco, apNode, apOverImg,
          apOverLine, apPost, apState, apTask, apTaskRel, apTime, apTopView, aplOpinion, aplSign,
          aplSignPic);
    }
    // Say ap_ico through ap_post are found and ap_state is not: id equals the ap_state id, and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
