/*
 * Wraps the personnel_popup_layout_student_item layout and exposes its root ConstraintLayout plus
 * twenty-four descendant views as final typed fields. Both inflate overloads lead to bind. bind
 * looks up each view by id beneath the root and calls the private constructor only after every
 * lookup has succeeded, so any instance that exists has all fields set. If a lookup returns
 * nothing, bind stops at that view and throws a NullPointerException naming its resource id, so no
 * partly filled binding is ever returned.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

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

import com.calvovan.lib_base_practice_personnel_statistics.R;

/**
 * The ViewBinding contract is met through getRoot. Its concrete ConstraintLayout return type lets
 * callers use layout-specific methods on the root without a cast.
 */
public final class PersonnelPopupLayoutStudentItemBinding implements ViewBinding {
  /**
   * This is the same object handed to bind, cast to ConstraintLayout. Outside code reaches it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root like the other views and stored as a Barrier, so the barrier id must sit
   * on a Barrier; any other class fails the typed assignment with a ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is a nested layout, separate from rootView. bind finds it by searching below the root, so
   * it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * line0 through line5 are held as plain View, so any view class carrying the line_0 to line_5
   * ids satisfies the lookup.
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
   * This is the only EditText field; the other text fields are TextView. A plain TextView on
   * student_name would make bind fail with a ClassCastException.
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
   * Typed ImageView, not TextView, so the tv_delete id must be on an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores references
   * without null checks of its own and relies on bind having rejected any missing view first.
   */
  private PersonnelPopupLayoutStudentItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the view bind received. When the binding comes from inflate, this is the freshly
   * inflated root, and it is already in a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to turn them into
   * LayoutParams, so the caller controls sizing when it adds the view.
   */
  @NonNull
  public static PersonnelPopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static PersonnelPopupLayoutStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the root's LayoutParams from the
    // XML while still returning the inflated root. Attaching here would return parent instead,
    // which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.personnel_popup_layout_student_item, parent, false);
    if (attachToParent) {
      // The view is added by hand, so it is attached before bind runs. bind still receives the
      // inflated root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding every id searched below. Lookups run in
   * the order written, and the first miss ends the search without looking at later ids.
   */
  @NonNull
  public static PersonnelPopupLayoutStudentItemBinding bind(@NonNull View rootView) {
    // Set to each resource id just before its lookup, so after a break it still holds the id of
    // the view that was not found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, so normal
    // completion happens only through the return. The String declared after the block can reuse
    // the name because labels live in a separate namespace.
    missingId: {
      // Example: if barrier and constraintLayout resolve but line_0 does not, the break happens
      // while id is R.id.line_0. The message then names line_0, and line_1 onward are never
      // searched.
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

      // The cast runs only after all twenty-four lookups succeed. A root of another class still
      // throws a ClassCastException here even if every id was found.
      return new PersonnelPopupLayoutStudentItemBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, line0, line1, line2, line3, line4, line5, studentAffirm, studentBatch,
          studentBatchName, studentGrade, studentGradeName, studentMajor, studentMajorName,
          studentName, studentNameTitle, studentReset, studentSystem, studentSystemName,
          studentYear, studentYearName, tvDelete, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a dedicated exception type, so
    // code that catches failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
