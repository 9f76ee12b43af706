/*
 * Gives typed access to the views of the personnel_fragment_study layout. inflate inflates the
 * layout and passes its root to bind. bind must find five child views by id before it casts the
 * root to ConstraintLayout and creates an instance, so every field of an instance is non-null.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_fragment_study}. */
public final class PersonnelFragmentStudyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the bound view only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final TextView viewBottom;

  /**
   * Reached only through bind, which has already null-checked every argument.
   */
  private PersonnelFragmentStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvStatic, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvStatic = tvStatic;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelFragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelFragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, not the parent. The optional parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.personnel_fragment_study, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelFragmentStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view is the one whose id is left for the
    // message below. The order runs from approve_screen to view_bottom.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new PersonnelFragmentStudyBinding((ConstraintLayout) rootView, approveScreen, recycler,
          swipe, tvStatic, viewBottom);
    }
    // Example: if approve_screen, recycler and swipe are found but tv_static is not, id equals
    // R.id.tv_static, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
