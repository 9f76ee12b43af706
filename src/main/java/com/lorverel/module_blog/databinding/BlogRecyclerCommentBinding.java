/*
 * Exposes thirteen child views of the blog_recycler_comment layout as final fields of the matching
 * view types, under a LinearLayout root. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the given parent, and then call bind. bind resolves every id
 * in a fixed sequence and constructs the binding only after all thirteen are found. The first
 * absent id ends the sequence with a NullPointerException that names it, so a returned instance
 * never carries a null view.
 */
package com.lorverel.module_blog.databinding;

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
import com.lorverel.module_blog.R;

public final class BlogRecyclerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout apIco;

  @NonNull
  public final TextView apNode;

  @NonNull
  public final CharAvatarView apOverImg;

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

  @NonNull
  public final View apTopView;

  @NonNull
  public final TextView aplOpinion;

  @NonNull
  public final TextView aplSign;

  @NonNull
  public final ImageView aplSignPic;

  /**
   * The argument order must match the construction call at the end of bind; both list the views in
   * the same sequence as the lookups.
   */
  private BlogRecyclerCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout apIco, @NonNull TextView apNode, @NonNull CharAvatarView apOverImg,
      @NonNull View apOverLine, @NonNull TextView apPost, @NonNull TextView apState,
      @NonNull TextView apTask, @NonNull LinearLayout apTaskRel, @NonNull TextView apTime,
      @NonNull View apTopView, @NonNull TextView aplOpinion, @NonNull TextView aplSign,
      @NonNull ImageView aplSignPic) {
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
    // Returns the view given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static BlogRecyclerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment; the caller adds
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; a non-null
    // parent is still used to create its layout params.
    View root = inflater.inflate(R.layout.blog_recycler_comment, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups follow the field order, from ap_ico through apl_sign_pic. If ap_time and apl_sign
    // are both missing, the first eight lookups succeed, the ninth breaks, and the message names
    // ap_time, so apl_sign is never checked.
    missingId: {
      id = R.id.ap_ico;
      // The result is typed by the variable it is assigned to. A view with this id but of an
      // incompatible class makes this assignment throw ClassCastException, not the missing-view
      // NullPointerException.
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
      // ap_over_line is typed only as View, so any view class with this id is accepted.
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
      // ap_task_rel is a LinearLayout child, separate from the LinearLayout root; the lookup
      // targets the id, not the type.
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
      // ap_top_view is also accepted as any View.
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

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all thirteen
      // children were found.
      return new BlogRecyclerCommentBinding((LinearLayout) rootView, apIco, apNode, apOverImg,
          apOverLine, apPost, apState, apTask, apTaskRel, apTime, apTopView, aplOpinion, aplSign,
          aplSignPic);
    }
    // id holds the lookup that failed, and its resource name, such as one ending in id/ap_time,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
