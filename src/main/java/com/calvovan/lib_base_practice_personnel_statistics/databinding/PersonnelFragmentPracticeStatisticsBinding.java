/*
 * Gives typed access to the views of the personnel_fragment_practice_statistics layout, whose root
 * is a ConstraintLayout. inflate creates the tree and passes its root to bind. bind looks up eight
 * child views by id, including a Barrier and a Group, which are ConstraintLayout helper views. It
 * returns an instance only when all eight exist, and otherwise it throws with the name of the
 * first missing id.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_fragment_practice_statistics}. */
public final class PersonnelFragmentPracticeStatisticsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ConstraintLayout only after all eight
   * children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and groupStatistics are ConstraintLayout helpers, not drawn content. bind still
   * requires both to be present, just like the visible views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupStatistics;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final TextView viewBottom;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private PersonnelFragmentPracticeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupStatistics, @NonNull ImageView imageMessage,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvScreen,
      @NonNull TextView tvStatic, @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupStatistics = groupStatistics;
    this.imageMessage = imageMessage;
    this.recycler = recycler;
    this.swipe = swipe;
    this.tvScreen = tvScreen;
    this.tvStatic = tvStatic;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelFragmentPracticeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelFragmentPracticeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not the parent. The parent, if any, only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.personnel_fragment_practice_statistics, parent, false);
    // This branch calls addView on parent directly, so a null parent together with attachToParent
    // set to true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelFragmentPracticeStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that failed. The checks
    // run in the order written, barrier first and view_bottom last.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_statistics;
      Group groupStatistics = ViewBindings.findChildViewById(rootView, id);
      if (groupStatistics == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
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

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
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

      return new PersonnelFragmentPracticeStatisticsBinding((ConstraintLayout) rootView, barrier,
          groupStatistics, imageMessage, recycler, swipe, tvScreen, tvStatic, viewBottom);
    }
    // Example: if the first five views are found but tv_screen is not, id still equals
    // R.id.tv_screen, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
