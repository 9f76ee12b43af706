/*
 * Binds bench_recy_practice_approval, whose root is a LinearLayout, to eight typed child fields.
 * inflate creates the tree and hands its root to bind, which checks the children in a fixed order
 * and builds the binding only when all eight exist. Otherwise it throws with the resource name of
 * the first one missing. The root has no public field of its own and is reached only through
 * getRoot.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

/**
 * Each field is final and set once from bind, so a binding keeps pointing at the views it was
 * built with.
 */
public final class BenchRecyPracticeApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apvTabLay;

  @NonNull
  public final TextView apvTabTv;

  @NonNull
  public final ImageView postApyLab;

  @NonNull
  public final TextView postApySource;

  @NonNull
  public final LinearLayout postApySourceLay;

  @NonNull
  public final TextView postApyState;

  @NonNull
  public final TextView postApyTime;

  @NonNull
  public final TextView postApyTitle;

  /**
   * Private and reached only from bind, after every lookup has returned a view.
   */
  private BenchRecyPracticeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apvTabLay, @NonNull TextView apvTabTv, @NonNull ImageView postApyLab,
      @NonNull TextView postApySource, @NonNull LinearLayout postApySourceLay,
      @NonNull TextView postApyState, @NonNull TextView postApyTime,
      @NonNull TextView postApyTitle) {
    this.rootView = rootView;
    this.apvTabLay = apvTabLay;
    this.apvTabTv = apvTabTv;
    this.postApyLab = postApyLab;
    this.postApySource = postApySource;
    this.postApySourceLay = postApySourceLay;
    this.postApyState = postApyState;
    this.postApyTime = postApyTime;
    this.postApyTitle = postApyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyPracticeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for the root's layout params. Attachment happens through
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static BenchRecyPracticeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recy_practice_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eight children in the order below; the first absent id ends the block, so only that
   * one is reported even if later ids are also absent. The root is cast to LinearLayout only at
   * the end, after every lookup has succeeded.
   */
  @NonNull
  public static BenchRecyPracticeApprovalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then named in the error.
    int id;
    missingId: {
      // The resource id keeps an upper-case L (apv_tab_Lay) while the field is apvTabLay, so this
      // constant must match the id exactly as it is spelled in the layout.
      id = R.id.apv_tab_Lay;
      // Returns null when no view under rootView has this id; a view with the id but of another
      // class throws ClassCastException instead of breaking out.
      LinearLayout apvTabLay = ViewBindings.findChildViewById(rootView, id);
      if (apvTabLay == null) {
        break missingId;
      }

      id = R.id.apv_tab_tv;
      TextView apvTabTv = ViewBindings.findChildViewById(rootView, id);
      if (apvTabTv == null) {
        break missingId;
      }

      id = R.id.post_apy_lab;
      ImageView postApyLab = ViewBindings.findChildViewById(rootView, id);
      if (postApyLab == null) {
        break missingId;
      }

      id = R.id.post_apy_source;
      TextView postApySource = ViewBindings.findChildViewById(rootView, id);
      if (postApySource == null) {
        break missingId;
      }

      id = R.id.post_apy_source_lay;
      LinearLayout postApySourceLay = ViewBindings.findChildViewById(rootView, id);
      if (postApySourceLay == null) {
        break missingId;
      }

      id = R.id.post_apy_state;
      TextView postApyState = ViewBindings.findChildViewById(rootView, id);
      if (postApyState == null) {
        break missingId;
      }

      id = R.id.post_apy_time;
      TextView postApyTime = ViewBindings.findChildViewById(rootView, id);
      if (postApyTime == null) {
        break missingId;
      }

      id = R.id.post_apy_title;
      TextView postApyTitle = ViewBindings.findChildViewById(rootView, id);
      if (postApyTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails at
      // this cast.
      return new BenchRecyPracticeApprovalBinding((LinearLayout) rootView, apvTabLay, apvTabTv,
          postApyLab, postApySource, postApySourceLay, postApyState, postApyTime, postApyTitle);
    }
    // id holds the id of the lookup that failed, so getResourceName names exactly that view, for
    // example one ending in id/post_apy_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
