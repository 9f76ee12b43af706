/*
 * Binds the allocation_layout_adapter_job_iem layout, whose root ConstraintLayout is exposed
 * twice: through getRoot and as the constraintLayout field. inflate builds the view, and bind
 * looks up three required TextViews. If any of them is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_allocation_job.R;

public final class AllocationLayoutAdapterJobIemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobNum;

  @NonNull
  public final TextView jobStatistics;

  private AllocationLayoutAdapterJobIemBinding(@NonNull ConstraintLayout rootView,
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
  public static AllocationLayoutAdapterJobIemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllocationLayoutAdapterJobIemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root during inflation. The view is attached only
    // by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.allocation_layout_adapter_job_iem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationLayoutAdapterJobIemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break reports that view. For example, if job_name is
    // present and job_num is missing, the message names job_num and job_statistics is never
    // checked.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child id is checked.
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

      return new AllocationLayoutAdapterJobIemBinding((ConstraintLayout) rootView,
          constraintLayout, jobName, jobNum, jobStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
