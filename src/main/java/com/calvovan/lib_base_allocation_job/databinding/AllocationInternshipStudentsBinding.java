/*
 * Binds the views of the allocation_internship_students layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds nine required child views by id, stops with a NullPointerException naming the
 * first id it cannot find, and otherwise passes them all to the private constructor. An instance
 * holds only final view references. The root is exposed through getRoot, for example to give to
 * setContentView or to return from a fragment.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_allocation_job.R;

/**
 * Instances come only from bind, so once an object exists every public field refers to a view that
 * was found in the layout.
 */
public final class AllocationInternshipStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final CheckBox approveStudentCheck;

  @NonNull
  public final RelativeLayout btmTabRel;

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
  public final TextView viewBottom;

  /**
   * Private, so every instance goes through the null checks in bind; the argument order must match
   * the single call there.
   */
  private AllocationInternshipStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull CheckBox approveStudentCheck,
      @NonNull RelativeLayout btmTabRel, @NonNull TextView completedPersonnelAllCheckNum,
      @NonNull Button completedPersonnelAllConfirm, @NonNull View personnelBottomBg,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.approveStudentCheck = approveStudentCheck;
    this.btmTabRel = btmTabRel;
    this.completedPersonnelAllCheckNum = completedPersonnelAllCheckNum;
    this.completedPersonnelAllConfirm = completedPersonnelAllConfirm;
    this.personnelBottomBg = personnelBottomBg;
    this.recycler = recycler;
    this.swipe = swipe;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationInternshipStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // so its layout_ attributes are dropped until it is added somewhere that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationInternshipStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, so the returned root is the layout itself and not the
    // parent; attaching is left to the addView below. A true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.allocation_internship_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationInternshipStudentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the null check, so a break leaves id naming the first
    // missing view. Lookups run in field order: if both recycler and swipe are absent, the error
    // names recycler.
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

      id = R.id.btm_tab_Rel;
      RelativeLayout btmTabRel = ViewBindings.findChildViewById(rootView, id);
      if (btmTabRel == null) {
        break missingId;
      }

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

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new AllocationInternshipStudentsBinding((ConstraintLayout) rootView, approveScreen,
          approveStudentCheck, btmTabRel, completedPersonnelAllCheckNum,
          completedPersonnelAllConfirm, personnelBottomBg, recycler, swipe, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
