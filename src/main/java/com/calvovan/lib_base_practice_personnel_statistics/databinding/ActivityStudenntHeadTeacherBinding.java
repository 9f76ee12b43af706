/*
 * Binds the activity_studennt_head_teacher layout: a LinearLayout root with an action bar, a
 * NoneDataView, a RecyclerView and a SwipeRefreshLayout, each kept in a final field. Inflating
 * goes through bind, which needs all four children and throws otherwise, so a constructed object
 * never lacks a view.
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

public final class ActivityStudenntHeadTeacherBinding implements ViewBinding {
  /**
   * The root that was passed to bind; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView stuClassRecycler;

  @NonNull
  public final SwipeRefreshLayout stuClassSwf;

  private ActivityStudenntHeadTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView stuClassRecycler, @NonNull SwipeRefreshLayout stuClassSwf) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.stuClassRecycler = stuClassRecycler;
    this.stuClassSwf = stuClassSwf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, leaving the root without container layout parameters.
   */
  @NonNull
  public static ActivityStudenntHeadTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that layout parameters match it, but never lets the inflater
   * attach; the addView below does that when asked, and fails if parent is null at that point.
   */
  @NonNull
  public static ActivityStudenntHeadTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_studennt_head_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order action_bar, none_data, stu_class_recycler, stu_class_swf.
   * The labeled block is left at the first null, and the id set just before becomes the name in
   * the exception. For example, a missing stu_class_recycler is reported even if stu_class_swf is
   * missing too.
   */
  @NonNull
  public static ActivityStudenntHeadTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.stu_class_recycler;
      RecyclerView stuClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuClassRecycler == null) {
        break missingId;
      }

      id = R.id.stu_class_swf;
      SwipeRefreshLayout stuClassSwf = ViewBindings.findChildViewById(rootView, id);
      if (stuClassSwf == null) {
        break missingId;
      }

      return new ActivityStudenntHeadTeacherBinding((LinearLayout) rootView, actionBar, noneData,
          stuClassRecycler, stuClassSwf);
    }
    // Reached only through a break, so id is always the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
