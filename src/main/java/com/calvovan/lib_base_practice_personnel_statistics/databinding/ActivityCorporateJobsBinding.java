/*
 * Keeps final, typed references to the views of the activity_corporate_jobs layout: a LinearLayout
 * root holding an action bar, a RecyclerView, a SwipeRefreshLayout and a NoneDataView. Both
 * inflate methods end in bind, which finds each child by id and passes them to the private
 * constructor, so an instance exists only when every child was found.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class ActivityCorporateJobsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView jobsRecycler;

  @NonNull
  public final SwipeRefreshLayout jobsSwf;

  @NonNull
  public final NoneDataView noneData;

  private ActivityCorporateJobsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView jobsRecycler,
      @NonNull SwipeRefreshLayout jobsSwf, @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.jobsRecycler = jobsRecycler;
    this.jobsSwf = jobsSwf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCorporateJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attaching is done here by
   * addView when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityCorporateJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first one not found; id still holds
   * that child's id, so the exception names it. If jobs_recycler and none_data were both absent,
   * the message would name jobs_recycler. A root that is not a LinearLayout fails at the cast
   * below.
   */
  @NonNull
  public static ActivityCorporateJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.jobs_recycler;
      RecyclerView jobsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecycler == null) {
        break missingId;
      }

      id = R.id.jobs_swf;
      SwipeRefreshLayout jobsSwf = ViewBindings.findChildViewById(rootView, id);
      if (jobsSwf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      return new ActivityCorporateJobsBinding((LinearLayout) rootView, actionBar, jobsRecycler,
          jobsSwf, noneData);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
