/*
 * Binds the allocation_layout_adapter_student_item layout to typed view fields. inflate builds the
 * view tree and passes its root to bind, which looks up eight required children in a fixed order.
 * bind throws a NullPointerException naming the first missing id, and only then reuses the root as
 * the constraintLayout field. The private constructor sets every reference once, and the class
 * keeps no other state.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_allocation_job.R;

public final class AllocationLayoutAdapterStudentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveStuMat;

  @NonNull
  public final RelativeLayout approveStuMatRel;

  @NonNull
  public final TextView approveStuMatTab;

  /**
   * Looked up by the id approve_student_check, which the internship students binding also declares
   * as a CheckBox; within this layout it is searched only among this root's descendants.
   */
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

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Private: bind is its only caller, and it calls it only after every lookup has succeeded.
   */
  private AllocationLayoutAdapterStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveStuMat, @NonNull RelativeLayout approveStuMatRel,
      @NonNull TextView approveStuMatTab, @NonNull CheckBox approveStudentCheck,
      @NonNull ImageView approveStudentImage, @NonNull TextView approveStudentImageName,
      @NonNull TextView approveStudentInfo, @NonNull TextView approveStudentName,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.approveStuMat = approveStuMat;
    this.approveStuMatRel = approveStuMatRel;
    this.approveStuMatTab = approveStuMatTab;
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
  public static AllocationLayoutAdapterStudentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from inflation; the caller must add it
    // somewhere that provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationLayoutAdapterStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added below instead. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.allocation_layout_adapter_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationLayoutAdapterStudentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before its null check, so after a break id names the first child not
    // found. If approve_stu_mat_tab and approve_student_name are both absent, the error names
    // approve_stu_mat_tab.
    missingId: {
      id = R.id.approve_stu_mat;
      TextView approveStuMat = ViewBindings.findChildViewById(rootView, id);
      if (approveStuMat == null) {
        break missingId;
      }

      id = R.id.approve_stu_mat_rel;
      RelativeLayout approveStuMatRel = ViewBindings.findChildViewById(rootView, id);
      if (approveStuMatRel == null) {
        break missingId;
      }

      id = R.id.approve_stu_mat_tab;
      TextView approveStuMatTab = ViewBindings.findChildViewById(rootView, id);
      if (approveStuMatTab == null) {
        break missingId;
      }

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

      // Unlike the job item binding, the root is cast only after all eight children are found. A
      // missing child is therefore reported before a wrong root type would raise
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new AllocationLayoutAdapterStudentItemBinding((ConstraintLayout) rootView,
          approveStuMat, approveStuMatRel, approveStuMatTab, approveStudentCheck,
          approveStudentImage, approveStudentImageName, approveStudentInfo, approveStudentName,
          constraintLayout);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
