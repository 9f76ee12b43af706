/*
 * Gives typed access to the views of the personnel_layout_adapter_student_item layout. inflate
 * inflates the layout and passes its root to bind. bind requires five child views by id, a
 * CheckBox, an ImageView and three TextViews, then casts the root once and uses it both as getRoot
 * and as the constraintLayout field. A missing child makes bind throw with the name of the first
 * id it could not find.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_layout_adapter_student_item}. */
public final class PersonnelLayoutAdapterStudentItemBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, which is the same object stored in constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox approveStudentCheck;

  @NonNull
  public final ImageView approveStudentImage;

  @NonNull
  public final TextView approveStudentImageName;

  @NonNull
  public final TextView approveStudentInfo;

  @NonNull
  public final TextView approveStudentName;

  /**
   * Set to the bound root, not to a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Called only from bind, once all five children have been found and the root has been cast.
   */
  private PersonnelLayoutAdapterStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox approveStudentCheck, @NonNull ImageView approveStudentImage,
      @NonNull TextView approveStudentImageName, @NonNull TextView approveStudentInfo,
      @NonNull TextView approveStudentName, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.approveStudentCheck = approveStudentCheck;
    this.approveStudentImage = approveStudentImage;
    this.approveStudentImageName = approveStudentImageName;
    this.approveStudentInfo = approveStudentInfo;
    this.approveStudentName = approveStudentName;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelLayoutAdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelLayoutAdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. The parent, if given,
    // only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.personnel_layout_adapter_student_item, parent, false);
    // parent must be non-null in this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelLayoutAdapterStudentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id equal to the first missing child,
    // starting with approve_student_check.
    missingId: {
      id = R.id.approve_student_check;
      CheckBox approveStudentCheck = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentCheck == null) {
        break missingId;
      }

      id = R.id.approve_student_image;
      ImageView approveStudentImage = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentImage == null) {
        break missingId;
      }

      id = R.id.approve_student_image_name;
      TextView approveStudentImageName = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentImageName == null) {
        break missingId;
      }

      id = R.id.approve_student_info;
      TextView approveStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentInfo == null) {
        break missingId;
      }

      id = R.id.approve_student_name;
      TextView approveStudentName = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentName == null) {
        break missingId;
      }

      // Unlike the lookups above, this cast cannot report a missing id. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new PersonnelLayoutAdapterStudentItemBinding((ConstraintLayout) rootView,
          approveStudentCheck, approveStudentImage, approveStudentImageName, approveStudentInfo,
          approveStudentName, constraintLayout);
    }
    // Example: if approve_student_check and approve_student_image are found but
    // approve_student_image_name is not, id equals R.id.approve_student_image_name, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
