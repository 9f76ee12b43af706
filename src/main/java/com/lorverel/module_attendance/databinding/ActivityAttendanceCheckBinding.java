/*
 * Binds the activity_attendance_check layout, giving typed access to its action bar, a FrameLayout
 * container and a CommonTabLayout under a ConstraintLayout root. inflate builds the tree and hands
 * it to bind. bind resolves all three children by ID or throws, naming the first one missing.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.module_attendance.R;

public final class ActivityAttendanceCheckBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot. bind casts the passed view to this type, so binding
   * a view of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final FrameLayout attenMainFrame;

  @NonNull
  public final CommonTabLayout attenMainTab;

  private ActivityAttendanceCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull FrameLayout attenMainFrame,
      @NonNull CommonTabLayout attenMainTab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.attenMainFrame = attenMainFrame;
    this.attenMainTab = attenMainTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with no parent and no attach, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still provides layout
    // parameters, and attachment happens only in the step below.
    View root = inflater.inflate(R.layout.activity_attendance_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: action_bar, atten_main_frame, then atten_main_tab. The first
    // null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.atten_main_frame;
      FrameLayout attenMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (attenMainFrame == null) {
        break missingId;
      }

      id = R.id.atten_main_tab;
      CommonTabLayout attenMainTab = ViewBindings.findChildViewById(rootView, id);
      if (attenMainTab == null) {
        break missingId;
      }

      return new ActivityAttendanceCheckBinding((ConstraintLayout) rootView, actionBar,
          attenMainFrame, attenMainTab);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
