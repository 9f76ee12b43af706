/*
 * Holds typed references to the views of the allocation_activity_trainee layout under a
 * ConstraintLayout root: a check box, a count text view, a confirm button, a bottom background
 * view, an included toolbar, a RecyclerView, a SwipeRefreshLayout and further text and image
 * views. Both inflate overloads end in bind, which resolves ten children in a fixed order. The
 * private constructor runs only when all ten were found, so every public field is non-null. A
 * layout missing any of them makes bind throw instead of returning a partial binding.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_allocation_job.R;

public final class AllocationActivityTraineeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final CheckBox approveStudentCheck;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final TextView completedPersonnelAllCheckNum;

  @NonNull
  public final Button completedPersonnelAllConfirm;

  @NonNull
  public final View personnelBottomBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final TextView viewBottom;

  private AllocationActivityTraineeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull CheckBox approveStudentCheck,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull TextView completedPersonnelAllCheckNum,
      @NonNull Button completedPersonnelAllConfirm, @NonNull View personnelBottomBg,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView view0, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.approveStudentCheck = approveStudentCheck;
    this.chatInclude = chatInclude;
    this.completedPersonnelAllCheckNum = completedPersonnelAllCheckNum;
    this.completedPersonnelAllConfirm = completedPersonnelAllConfirm;
    this.personnelBottomBg = personnelBottomBg;
    this.recycler = recycler;
    this.swipe = swipe;
    this.view0 = view0;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationActivityTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationActivityTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.allocation_activity_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationActivityTraineeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Inside the labelled block, each lookup overwrites id before searching, and a null result
    // breaks out. The code after the block therefore always reports the most recent id, which is
    // the first absent view in this order.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.approve_student_check;
      CheckBox approveStudentCheck = ViewBindings.findChildViewById(rootView, id);
      if (approveStudentCheck == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The include is located as a plain View and then handed to the toolbar layout's own
      // binding, so the field exposes the included layout's children.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.completed_personnel_all_check_num;
      TextView completedPersonnelAllCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelAllCheckNum == null) {
        break missingId;
      }

      id = R.id.completed_personnel_all_confirm;
      Button completedPersonnelAllConfirm = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelAllConfirm == null) {
        break missingId;
      }

      id = R.id.personnel_bottom_bg;
      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      View personnelBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (personnelBottomBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all ten lookups succeed. A wrong root
      // type therefore surfaces as a ClassCastException rather than the missing-view message.
      return new AllocationActivityTraineeBinding((ConstraintLayout) rootView, approveScreen,
          approveStudentCheck, binding_chatInclude, completedPersonnelAllCheckNum,
          completedPersonnelAllConfirm, personnelBottomBg, recycler, swipe, view0, viewBottom);
    }
    // With view_bottom absent, for instance, id still holds R.id.view_bottom here, and the message
    // ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
