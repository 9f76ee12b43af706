/*
 * Binds the activity_student_on_site_teacher layout to final fields: a LinearLayout root, an
 * action bar, a NoneDataView, a RecyclerView and a SwipeRefreshLayout. inflate creates the view
 * tree and hands it to bind, and bind either returns a fully populated object or throws naming the
 * first required view it could not find.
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

public final class ActivityStudentOnSiteTeacherBinding implements ViewBinding {
  /**
   * The bound root, which must be a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView stuManagerRecycler;

  @NonNull
  public final SwipeRefreshLayout stuManagerSwf;

  private ActivityStudentOnSiteTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView stuManagerRecycler, @NonNull SwipeRefreshLayout stuManagerSwf) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.stuManagerRecycler = stuManagerRecycler;
    this.stuManagerSwf = stuManagerSwf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout parameters are not derived from any
   * container.
   */
  @NonNull
  public static ActivityStudentOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters and is told not to attach; attaching
   * happens through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityStudentOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_on_site_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that is already inflated. The lookups run as action_bar, none_data,
   * stu_manager_recycler, stu_manager_swf, and the first miss breaks out with id still set to it.
   * If none_data is missing, the later two are never searched.
   */
  @NonNull
  public static ActivityStudentOnSiteTeacherBinding bind(@NonNull View rootView) {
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

      id = R.id.stu_manager_recycler;
      RecyclerView stuManagerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuManagerRecycler == null) {
        break missingId;
      }

      id = R.id.stu_manager_swf;
      SwipeRefreshLayout stuManagerSwf = ViewBindings.findChildViewById(rootView, id);
      if (stuManagerSwf == null) {
        break missingId;
      }

      return new ActivityStudentOnSiteTeacherBinding((LinearLayout) rootView, actionBar, noneData,
          stuManagerRecycler, stuManagerSwf);
    }
    // Converts the id of the missing view into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
