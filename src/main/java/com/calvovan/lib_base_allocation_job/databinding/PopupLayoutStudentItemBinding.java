/*
 * Binds the popup_layout_student_item layout to 24 typed fields plus its root. inflate builds the
 * tree and passes the root to bind, which looks up every child by id in a fixed order from barrier
 * to tv_title. bind throws a NullPointerException naming the first id it cannot find. Only when
 * all 24 are found does it cast the root to ConstraintLayout and call the private constructor.
 * Unlike the adapter item bindings, constraintLayout here is a separate descendant found by its
 * own id, not the root.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_allocation_job.R;

public final class PopupLayoutStudentItemBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found by id like any other view; it is required, so taking it out of
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Found by R.id.constraintLayout among rootView's descendants, so this is a nested layout and
   * not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * line0 through line5 are held as plain View, so the layout may use any view type for them; each
   * one is still required.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView studentAffirm;

  @NonNull
  public final TextView studentBatch;

  @NonNull
  public final TextView studentBatchName;

  @NonNull
  public final TextView studentGrade;

  @NonNull
  public final TextView studentGradeName;

  @NonNull
  public final TextView studentMajor;

  @NonNull
  public final TextView studentMajorName;

  /**
   * Typed as EditText; if the view with id student_name is some other type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText studentName;

  @NonNull
  public final TextView studentNameTitle;

  @NonNull
  public final TextView studentReset;

  @NonNull
  public final TextView studentSystem;

  @NonNull
  public final TextView studentSystemName;

  @NonNull
  public final TextView studentYear;

  @NonNull
  public final TextView studentYearName;

  /**
   * Held as an ImageView regardless of its prefix; bind's assignment checks that type.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and filled positionally from bind. Many parameters share the TextView type, so
   * reordering either the signature or the call would silently bind the wrong views without any
   * error.
   */
  private PopupLayoutStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull TextView studentAffirm, @NonNull TextView studentBatch,
      @NonNull TextView studentBatchName, @NonNull TextView studentGrade,
      @NonNull TextView studentGradeName, @NonNull TextView studentMajor,
      @NonNull TextView studentMajorName, @NonNull EditText studentName,
      @NonNull TextView studentNameTitle, @NonNull TextView studentReset,
      @NonNull TextView studentSystem, @NonNull TextView studentSystemName,
      @NonNull TextView studentYear, @NonNull TextView studentYearName, @NonNull ImageView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.studentAffirm = studentAffirm;
    this.studentBatch = studentBatch;
    this.studentBatchName = studentBatchName;
    this.studentGrade = studentGrade;
    this.studentGradeName = studentGradeName;
    this.studentMajor = studentMajor;
    this.studentMajorName = studentMajorName;
    this.studentName = studentName;
    this.studentNameTitle = studentNameTitle;
    this.studentReset = studentReset;
    this.studentSystem = studentSystem;
    this.studentSystemName = studentSystemName;
    this.studentYear = studentYear;
    this.studentYearName = studentYearName;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so parent only shapes the root's LayoutParams;
    // asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_layout_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutStudentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each check, so a break leaves it naming the first missing view. If
    // student_major and tv_title are both absent, the message names student_major, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.student_affirm;
      TextView studentAffirm = ViewBindings.findChildViewById(rootView, id);
      if (studentAffirm == null) {
        break missingId;
      }

      id = R.id.student_batch;
      TextView studentBatch = ViewBindings.findChildViewById(rootView, id);
      if (studentBatch == null) {
        break missingId;
      }

      id = R.id.student_batch_name;
      TextView studentBatchName = ViewBindings.findChildViewById(rootView, id);
      if (studentBatchName == null) {
        break missingId;
      }

      id = R.id.student_grade;
      TextView studentGrade = ViewBindings.findChildViewById(rootView, id);
      if (studentGrade == null) {
        break missingId;
      }

      id = R.id.student_grade_name;
      TextView studentGradeName = ViewBindings.findChildViewById(rootView, id);
      if (studentGradeName == null) {
        break missingId;
      }

      id = R.id.student_major;
      TextView studentMajor = ViewBindings.findChildViewById(rootView, id);
      if (studentMajor == null) {
        break missingId;
      }

      id = R.id.student_major_name;
      TextView studentMajorName = ViewBindings.findChildViewById(rootView, id);
      if (studentMajorName == null) {
        break missingId;
      }

      id = R.id.student_name;
      EditText studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_name_title;
      TextView studentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTitle == null) {
        break missingId;
      }

      id = R.id.student_reset;
      TextView studentReset = ViewBindings.findChildViewById(rootView, id);
      if (studentReset == null) {
        break missingId;
      }

      id = R.id.student_system;
      TextView studentSystem = ViewBindings.findChildViewById(rootView, id);
      if (studentSystem == null) {
        break missingId;
      }

      id = R.id.student_system_name;
      TextView studentSystemName = ViewBindings.findChildViewById(rootView, id);
      if (studentSystemName == null) {
        break missingId;
      }

      id = R.id.student_year;
      TextView studentYear = ViewBindings.findChildViewById(rootView, id);
      if (studentYear == null) {
        break missingId;
      }

      id = R.id.student_year_name;
      TextView studentYearName = ViewBindings.findChildViewById(rootView, id);
      if (studentYearName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all 24 lookups, so a root of the wrong type shows up as
      // ClassCastException only when every child exists.
      return new PopupLayoutStudentItemBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, line0, line1, line2, line3, line4, line5, studentAffirm, studentBatch,
          studentBatchName, studentGrade, studentGradeName, studentMajor, studentMajorName,
          studentName, studentNameTitle, studentReset, studentSystem, studentSystemName, studentYear,
          studentYearName, tvDelete, tvTitle);
    }
    // getResourceName gives the failing id's package:type/entry name, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
