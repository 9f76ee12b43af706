/*
 * Wraps the personnel_recy_ews_job layout: a RelativeLayout root holding an ImageView and two
 * TextViews that are found by id. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and hand the root to bind. bind creates the binding only after all three lookups
 * return a view; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelRecyEwsJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so the job_manager_icon id must sit on an ImageView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView jobManagerIcon;

  @NonNull
  public final TextView jobManagerNum;

  @NonNull
  public final TextView jobName;

  private PersonnelRecyEwsJobBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jobManagerIcon, @NonNull TextView jobManagerNum,
      @NonNull TextView jobName) {
    this.rootView = rootView;
    this.jobManagerIcon = jobManagerIcon;
    this.jobManagerNum = jobManagerNum;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelRecyEwsJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static PersonnelRecyEwsJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row's layout_ attributes become real
    // LayoutParams while the inflated root, not parent, is returned.
    View root = inflater.inflate(R.layout.personnel_recy_ews_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelRecyEwsJobBinding bind(@NonNull View rootView) {
    int id;
    // Searches job_manager_icon, job_manager_num and job_name in that order. Each id is recorded
    // before its lookup so the throw can name the first one missing.
    missingId: {
      id = R.id.job_manager_icon;
      ImageView jobManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobManagerIcon == null) {
        break missingId;
      }

      id = R.id.job_manager_num;
      TextView jobManagerNum = ViewBindings.findChildViewById(rootView, id);
      if (jobManagerNum == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all lookups succeed and
      // throws a ClassCastException for any other root class.
      return new PersonnelRecyEwsJobBinding((RelativeLayout) rootView, jobManagerIcon,
          jobManagerNum, jobName);
    }
    // Resolves the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
