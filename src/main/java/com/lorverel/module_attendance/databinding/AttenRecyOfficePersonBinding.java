/*
 * Holds typed references to the five required views of the atten_recy_office_person layout: a
 * CharAvatarView, a plain View and three TextViews inside a LinearLayout root. inflate builds the
 * layout and hands it to bind; bind checks every id first, so an instance never has a null field.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;

public final class AttenRecyOfficePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stuClass;

  @NonNull
  public final CharAvatarView stuImg;

  /**
   * Typed as a plain View, so any view with the stu_line id is accepted.
   */
  @NonNull
  public final View stuLine;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView stuNum;

  private AttenRecyOfficePersonBinding(@NonNull LinearLayout rootView, @NonNull TextView stuClass,
      @NonNull CharAvatarView stuImg, @NonNull View stuLine, @NonNull TextView stuName,
      @NonNull TextView stuNum) {
    this.rootView = rootView;
    this.stuClass = stuClass;
    this.stuImg = stuImg;
    this.stuLine = stuLine;
    this.stuName = stuName;
    this.stuNum = stuNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttenRecyOfficePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps parent as a source of layout params only; attachToParent true requires a
   * non-null parent for the later addView.
   */
  @NonNull
  public static AttenRecyOfficePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_recy_office_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in field order, and that id is the one reported.
   */
  @NonNull
  public static AttenRecyOfficePersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stu_class;
      TextView stuClass = ViewBindings.findChildViewById(rootView, id);
      if (stuClass == null) {
        break missingId;
      }

      id = R.id.stu_img;
      CharAvatarView stuImg = ViewBindings.findChildViewById(rootView, id);
      if (stuImg == null) {
        break missingId;
      }

      id = R.id.stu_line;
      View stuLine = ViewBindings.findChildViewById(rootView, id);
      if (stuLine == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      id = R.id.stu_num;
      TextView stuNum = ViewBindings.findChildViewById(rootView, id);
      if (stuNum == null) {
        break missingId;
      }

      // Reached only after all five views are found; the cast requires rootView to be this
      // layout's LinearLayout root.
      return new AttenRecyOfficePersonBinding((LinearLayout) rootView, stuClass, stuImg, stuLine,
          stuName, stuNum);
    }
    // For example, if stu_class, stu_img and stu_line resolve but stu_name does not, id is
    // R.id.stu_name and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
