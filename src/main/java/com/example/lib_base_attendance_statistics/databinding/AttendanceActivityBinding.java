/*
 * Holds the root of attendance_activity together with its toolbar include and its RecyclerView.
 * inflate creates the layout, and bind finds both children by id. The toolbar is wrapped in its
 * own binding, so callers reach its title and navigation through timetableManager.
 */
package com.example.lib_base_attendance_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attendance_statistics.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/** View binding for attendance_activity: the toolbar and the list. */
public final class AttendanceActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final RecyclerView recycler;

  private AttendanceActivityBinding(@NonNull View rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.timetableManager = timetableManager;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added here, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.attendance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for each id.
    View toolbar = ViewBindings.findChildViewById(rootView, R.id.timetable_manager);
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    // If either view is missing, bind throws, so a created binding never holds a null view.
    if (toolbar == null || recycler == null) {
      throw new NullPointerException("Missing required view in attendance_activity");
    }
    // The included toolbar view is bound separately, which exposes its own child views.
    return new AttendanceActivityBinding(rootView, LibBaseLayoutToolbarBackCommonBinding.bind(toolbar), recycler);
  }
}
