/*
 * Inflates the student-look layout and keeps typed references to its root LinearLayout and to its
 * action bar, no-data view and RecyclerView. Both inflate overloads end in bind, which looks each
 * child up by ID and builds an instance only when all three are found, so every public field is
 * non-null on any instance that exists.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityInternshipStudentLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView stuRecycler;

  private ActivityInternshipStudentLookBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView stuRecycler) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.stuRecycler = stuRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipStudentLookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipStudentLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_internship_student_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipStudentLookBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // not found. If none_data and stu_recycler are both absent, only none_data is reported.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.stu_recycler;
      RecyclerView stuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInternshipStudentLookBinding((LinearLayout) rootView, actionBar, noneData,
          stuRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
