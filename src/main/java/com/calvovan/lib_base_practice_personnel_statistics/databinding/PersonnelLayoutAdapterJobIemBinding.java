/*
 * Gives typed access to the views of the personnel_layout_adapter_job_iem layout. The root
 * ConstraintLayout is exposed twice, as getRoot and as the constraintLayout field. bind casts the
 * root first and then requires three TextView children by id before it builds an instance.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_layout_adapter_job_iem}. */
public final class PersonnelLayoutAdapterJobIemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobNum;

  @NonNull
  public final TextView jobStatistics;

  private PersonnelLayoutAdapterJobIemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView jobName,
      @NonNull TextView jobNum, @NonNull TextView jobStatistics) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.jobName = jobName;
    this.jobNum = jobNum;
    this.jobStatistics = jobStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelLayoutAdapterJobIemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelLayoutAdapterJobIemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, not the parent. If attachToParent is true,
    // the next step attaches the root by hand, and parent must be non-null there.
    View root = inflater.inflate(R.layout.personnel_layout_adapter_job_iem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelLayoutAdapterJobIemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.job_name;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.job_num;
      TextView jobNum = ViewBindings.findChildViewById(rootView, id);
      if (jobNum == null) {
        break missingId;
      }

      id = R.id.job_statistics;
      TextView jobStatistics = ViewBindings.findChildViewById(rootView, id);
      if (jobStatistics == null) {
        break missingId;
      }

      return new PersonnelLayoutAdapterJobIemBinding((ConstraintLayout) rootView, constraintLayout,
          jobName, jobNum, jobStatistics);
    }
    // Example: if job_name is found but job_num is not, id still equals R.id.job_num, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
