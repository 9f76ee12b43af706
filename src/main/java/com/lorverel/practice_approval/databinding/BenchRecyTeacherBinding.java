/*
 * Binds the bench_recy_teacher layout, a RelativeLayout root, to four child views found by id.
 * inflate produces the tree and hands its root to bind. bind looks up the children in a fixed
 * order and throws with the name of the first missing id. Only when all four are found does it
 * call the private constructor, so the public fields are never null.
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

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.practice_approval.R;

public final class BenchRecyTeacherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharAvatarView tecImg;

  @NonNull
  public final TextView tecJoinState;

  @NonNull
  public final TextView tecSelectTab;

  @NonNull
  public final RelativeLayout tecSelectTabRel;

  private BenchRecyTeacherBinding(@NonNull RelativeLayout rootView, @NonNull CharAvatarView tecImg,
      @NonNull TextView tecJoinState, @NonNull TextView tecSelectTab,
      @NonNull RelativeLayout tecSelectTabRel) {
    this.rootView = rootView;
    this.tecImg = tecImg;
    this.tecJoinState = tecJoinState;
    this.tecSelectTab = tecSelectTab;
    this.tecSelectTabRel = tecSelectTabRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check; with false, a null parent is accepted.
   */
  @NonNull
  public static BenchRecyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recy_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tec_img, tec_join_state, tec_select_tab, tec_select_tab_rel, which
   * fixes which id is named when several are missing.
   */
  @NonNull
  public static BenchRecyTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tec_img;
      CharAvatarView tecImg = ViewBindings.findChildViewById(rootView, id);
      if (tecImg == null) {
        break missingId;
      }

      id = R.id.tec_join_state;
      TextView tecJoinState = ViewBindings.findChildViewById(rootView, id);
      if (tecJoinState == null) {
        break missingId;
      }

      id = R.id.tec_select_tab;
      TextView tecSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (tecSelectTab == null) {
        break missingId;
      }

      id = R.id.tec_select_tab_rel;
      RelativeLayout tecSelectTabRel = ViewBindings.findChildViewById(rootView, id);
      if (tecSelectTabRel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass, so a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new BenchRecyTeacherBinding((RelativeLayout) rootView, tecImg, tecJoinState,
          tecSelectTab, tecSelectTabRel);
    }
    // Converts the id left by the failed lookup into its resource name, so the message names the
    // XML id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
