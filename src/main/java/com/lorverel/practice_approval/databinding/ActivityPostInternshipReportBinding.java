/*
 * Binds the post-internship-report layout: a RelativeLayout root with an action bar, a
 * RecyclerView, two ImageViews, a LinearLayout and five TextViews. inflate turns the layout into
 * views and hands the root to bind. bind resolves all ten children by ID, in alphabetical order of
 * their IDs, and returns a binding only when none is missing. The fields are public and final, so
 * code using the binding reads the children directly and cannot reassign them.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPostInternshipReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final ImageView creTermIc;

  @NonNull
  public final ImageView creYearMineIc;

  @NonNull
  public final TextView praBatch;

  /**
   * Declared as LinearLayout, so the view with ID pra_batch_lay must be a LinearLayout or a
   * subclass. Otherwise bind throws ClassCastException on the assignment.
   */
  @NonNull
  public final LinearLayout praBatchLay;

  @NonNull
  public final TextView praBatchTab;

  @NonNull
  public final TextView praDate;

  @NonNull
  public final TextView praDateTab;

  @NonNull
  public final TextView reportAdd;

  private ActivityPostInternshipReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView classRecycler,
      @NonNull ImageView creTermIc, @NonNull ImageView creYearMineIc, @NonNull TextView praBatch,
      @NonNull LinearLayout praBatchLay, @NonNull TextView praBatchTab, @NonNull TextView praDate,
      @NonNull TextView praDateTab, @NonNull TextView reportAdd) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.classRecycler = classRecycler;
    this.creTermIc = creTermIc;
    this.creYearMineIc = creYearMineIc;
    this.praBatch = praBatch;
    this.praBatchLay = praBatchLay;
    this.praBatchTab = praBatchTab;
    this.praDate = praDate;
    this.praDateTab = praDateTab;
    this.reportAdd = reportAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostInternshipReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case, passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostInternshipReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params. With attachToRoot false, the inflated view
    // is returned detached.
    View root = inflater.inflate(R.layout.activity_post_internship_report, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostInternshipReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The ten checks run in sequence. For a layout that has every ID except cre_year_mine_ic and
    // report_add, the block exits after the fourth lookup and id names cre_year_mine_ic.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.class_recycler;
      RecyclerView classRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classRecycler == null) {
        break missingId;
      }

      id = R.id.cre_term_ic;
      ImageView creTermIc = ViewBindings.findChildViewById(rootView, id);
      if (creTermIc == null) {
        break missingId;
      }

      id = R.id.cre_year_mine_ic;
      ImageView creYearMineIc = ViewBindings.findChildViewById(rootView, id);
      if (creYearMineIc == null) {
        break missingId;
      }

      id = R.id.pra_batch;
      TextView praBatch = ViewBindings.findChildViewById(rootView, id);
      if (praBatch == null) {
        break missingId;
      }

      id = R.id.pra_batch_lay;
      LinearLayout praBatchLay = ViewBindings.findChildViewById(rootView, id);
      if (praBatchLay == null) {
        break missingId;
      }

      id = R.id.pra_batch_tab;
      TextView praBatchTab = ViewBindings.findChildViewById(rootView, id);
      if (praBatchTab == null) {
        break missingId;
      }

      id = R.id.pra_date;
      TextView praDate = ViewBindings.findChildViewById(rootView, id);
      if (praDate == null) {
        break missingId;
      }

      id = R.id.pra_date_tab;
      TextView praDateTab = ViewBindings.findChildViewById(rootView, id);
      if (praDateTab == null) {
        break missingId;
      }

      id = R.id.report_add;
      TextView reportAdd = ViewBindings.findChildViewById(rootView, id);
      if (reportAdd == null) {
        break missingId;
      }

      // Reached only once all ten lookups have succeeded. The RelativeLayout cast needs the
      // layout's root element to be a RelativeLayout.
      return new ActivityPostInternshipReportBinding((RelativeLayout) rootView, actionBar,
          classRecycler, creTermIc, creYearMineIc, praBatch, praBatchLay, praBatchTab, praDate,
          praDateTab, reportAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that does not match this binding. Nothing is
    // constructed, so no partly filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
