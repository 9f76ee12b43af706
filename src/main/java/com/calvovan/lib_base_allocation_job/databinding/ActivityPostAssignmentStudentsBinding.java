/*
 * Holds typed references to the views of the activity_post_assignment_students layout: an action
 * bar, a tab line, a ViewPager and a TabLayout under a LinearLayout root. Both inflate overloads
 * end in bind, which looks up every child by id. The constructor is reached only after all four
 * were found, so each public field is non-null.
 */
package com.calvovan.lib_base_allocation_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.calvovan.lib_base_allocation_job.R;

public final class ActivityPostAssignmentStudentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final View assignTabLine;

  @NonNull
  public final ViewPager assignTabVp;

  @NonNull
  public final TabLayout assignTablayout;

  private ActivityPostAssignmentStudentsBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull View assignTabLine,
      @NonNull ViewPager assignTabVp, @NonNull TabLayout assignTablayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.assignTabLine = assignTabLine;
    this.assignTabVp = assignTabVp;
    this.assignTablayout = assignTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAssignmentStudentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAssignmentStudentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_post_assignment_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAssignmentStudentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The labelled block works as a single error exit: each lookup sets id before searching, so
    // after a break id names the view that was absent. For example, a layout lacking assign_tab_vp
    // stops there, and the tab layout is never looked up.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.assign_tab_line;
      View assignTabLine = ViewBindings.findChildViewById(rootView, id);
      if (assignTabLine == null) {
        break missingId;
      }

      id = R.id.assign_tab_vp;
      ViewPager assignTabVp = ViewBindings.findChildViewById(rootView, id);
      if (assignTabVp == null) {
        break missingId;
      }

      id = R.id.assign_tablayout;
      TabLayout assignTablayout = ViewBindings.findChildViewById(rootView, id);
      if (assignTablayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityPostAssignmentStudentsBinding((LinearLayout) rootView, actionBar,
          assignTabLine, assignTabVp, assignTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
