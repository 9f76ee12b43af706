/*
 * Gives typed access to the children of the bench_recy_practice_class layout. Both inflate
 * overloads end in bind, which finds eight required children under the root. It throws a
 * NullPointerException naming the first one it cannot find, and otherwise hands them with the
 * LinearLayout root to the private constructor. getRoot then returns that same root.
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

import com.lorverel.practice_approval.R;

public final class BenchRecyPracticeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameDelete;

  @NonNull
  public final TextView classStuNum;

  @NonNull
  public final TextView classStuNumTab;

  @NonNull
  public final RelativeLayout classTabLay;

  @NonNull
  public final TextView classTabSet;

  @NonNull
  public final TextView classTeacherName;

  @NonNull
  public final TextView classTeacherTab;

  /**
   * Private, so every instance comes from bind after all eight children have been found non-null.
   */
  private BenchRecyPracticeClassBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView classNameDelete, @NonNull TextView classStuNum,
      @NonNull TextView classStuNumTab, @NonNull RelativeLayout classTabLay,
      @NonNull TextView classTabSet, @NonNull TextView classTeacherName,
      @NonNull TextView classTeacherTab) {
    this.rootView = rootView;
    this.className = className;
    this.classNameDelete = classNameDelete;
    this.classStuNum = classStuNum;
    this.classStuNumTab = classStuNumTab;
    this.classTabLay = classTabLay;
    this.classTabSet = classTabSet;
    this.classTeacherName = classTeacherName;
    this.classTeacherTab = classTeacherTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyPracticeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyPracticeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies the LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bench_recy_practice_class, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The view is added before bind, so it stays
      // in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyPracticeClassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return inside it, landing
    // on the code that reports the id.
    missingId: {
      id = R.id.class_name;
      // The return type is taken from this assignment, so a view with this id but of another class
      // fails with ClassCastException instead of reaching the null check.
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_name_delete;
      TextView classNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (classNameDelete == null) {
        break missingId;
      }

      id = R.id.class_stu_num;
      TextView classStuNum = ViewBindings.findChildViewById(rootView, id);
      if (classStuNum == null) {
        break missingId;
      }

      id = R.id.class_stu_num_tab;
      TextView classStuNumTab = ViewBindings.findChildViewById(rootView, id);
      if (classStuNumTab == null) {
        break missingId;
      }

      id = R.id.class_tab_lay;
      RelativeLayout classTabLay = ViewBindings.findChildViewById(rootView, id);
      if (classTabLay == null) {
        break missingId;
      }

      id = R.id.class_tab_set;
      TextView classTabSet = ViewBindings.findChildViewById(rootView, id);
      if (classTabSet == null) {
        break missingId;
      }

      id = R.id.class_teacher_name;
      TextView classTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherName == null) {
        break missingId;
      }

      id = R.id.class_teacher_tab;
      TextView classTeacherTab = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherTab == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new BenchRecyPracticeClassBinding((LinearLayout) rootView, className,
          classNameDelete, classStuNum, classStuNumTab, classTabLay, classTabSet,
          classTeacherName, classTeacherTab);
    }
    // Lookups stop at the first miss. If class_stu_num were absent, the first two pass and id is
    // left at R.id.class_stu_num. The message then names the id/class_stu_num resource, and the
    // last five ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
