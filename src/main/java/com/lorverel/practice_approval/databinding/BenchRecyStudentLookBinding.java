/*
 * Binds the bench_recy_student_look layout, whose root is a RelativeLayout, to nine typed view
 * references. The flow matches the other bindings. inflate creates the tree and passes its root to
 * bind, which checks each required id and hands the views to the private constructor. A failed
 * lookup throws with the first missing id's name. One field differs: stuLookRel is not looked up
 * but is the root view itself.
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

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.practice_approval.R;

public final class BenchRecyStudentLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView gridShowPic;

  @NonNull
  public final LinearLayout gridShowPicLay;

  @NonNull
  public final CharAvatarView stuLookImg;

  @NonNull
  public final TextView stuLookMakeFor;

  @NonNull
  public final TextView stuLookName;

  @NonNull
  public final TextView stuLookNum;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both; changes made
   * through either reach the same view.
   */
  @NonNull
  public final RelativeLayout stuLookRel;

  @NonNull
  public final TextView stuLookState;

  @NonNull
  public final TextView stuLookType;

  private BenchRecyStudentLookBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView gridShowPic, @NonNull LinearLayout gridShowPicLay,
      @NonNull CharAvatarView stuLookImg, @NonNull TextView stuLookMakeFor,
      @NonNull TextView stuLookName, @NonNull TextView stuLookNum,
      @NonNull RelativeLayout stuLookRel, @NonNull TextView stuLookState,
      @NonNull TextView stuLookType) {
    this.rootView = rootView;
    this.gridShowPic = gridShowPic;
    this.gridShowPicLay = gridShowPicLay;
    this.stuLookImg = stuLookImg;
    this.stuLookMakeFor = stuLookMakeFor;
    this.stuLookName = stuLookName;
    this.stuLookNum = stuLookNum;
    this.stuLookRel = stuLookRel;
    this.stuLookState = stuLookState;
    this.stuLookType = stuLookType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyStudentLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyStudentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned binding always wraps the inflated
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bench_recy_student_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyStudentLookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight ids are searched in this block, in a fixed order that decides which one is named when
    // several are missing.
    missingId: {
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

      id = R.id.stu_look_img;
      CharAvatarView stuLookImg = ViewBindings.findChildViewById(rootView, id);
      if (stuLookImg == null) {
        break missingId;
      }

      id = R.id.stu_look_make_for;
      TextView stuLookMakeFor = ViewBindings.findChildViewById(rootView, id);
      if (stuLookMakeFor == null) {
        break missingId;
      }

      id = R.id.stu_look_name;
      TextView stuLookName = ViewBindings.findChildViewById(rootView, id);
      if (stuLookName == null) {
        break missingId;
      }

      id = R.id.stu_look_num;
      TextView stuLookNum = ViewBindings.findChildViewById(rootView, id);
      if (stuLookNum == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check, and id keeps its previous value,
      // so this step can never report a missing view. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      RelativeLayout stuLookRel = (RelativeLayout) rootView;

      id = R.id.stu_look_state;
      TextView stuLookState = ViewBindings.findChildViewById(rootView, id);
      if (stuLookState == null) {
        break missingId;
      }

      id = R.id.stu_look_type;
      TextView stuLookType = ViewBindings.findChildViewById(rootView, id);
      if (stuLookType == null) {
        break missingId;
      }

      return new BenchRecyStudentLookBinding((RelativeLayout) rootView, gridShowPic, gridShowPicLay,
          stuLookImg, stuLookMakeFor, stuLookName, stuLookNum, stuLookRel, stuLookState,
          stuLookType);
    }
    // id holds the last lookup attempted, which is the one that failed, because each assignment
    // comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
