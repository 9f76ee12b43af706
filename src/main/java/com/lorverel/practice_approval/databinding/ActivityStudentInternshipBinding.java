/*
 * Binds the activity_student_internship layout, rooted in a LinearLayout, to an action bar, a
 * plain View, a ViewPager and a TabLayout. inflate loads the layout and passes the root to bind.
 * bind looks up the four children by id in order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id. The binding only stores
 * references and does not connect the pager to the tab layout.
 */
package com.lorverel.practice_approval.databinding;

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
import com.lorverel.practice_approval.R;

public final class ActivityStudentInternshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View assignTabLine;

  @NonNull
  public final ViewPager assignTabVp;

  @NonNull
  public final TabLayout assignTablayout;

  private ActivityStudentInternshipBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStudentInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching to parent is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_student_internship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInternshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups in a fixed order. The first one that returns null decides which id the
    // exception reports.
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
      // The view type is inferred from this variable. A view with this id that is not a ViewPager
      // fails here with ClassCastException, not with the missing-view exception.
      ViewPager assignTabVp = ViewBindings.findChildViewById(rootView, id);
      if (assignTabVp == null) {
        break missingId;
      }

      id = R.id.assign_tablayout;
      TabLayout assignTablayout = ViewBindings.findChildViewById(rootView, id);
      if (assignTablayout == null) {
        break missingId;
      }

      // All four children were found. The cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityStudentInternshipBinding((LinearLayout) rootView, actionBar, assignTabLine,
          assignTabVp, assignTablayout);
    }
    // getResourceName gives the full name of the id that failed, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
