/*
 * Binds the bench_apply_work_time layout to its LinearLayout root and seven child views: two
 * RelativeLayout rows, four TextViews and a plain View. inflate loads the layout and hands the
 * root to bind. bind first reuses the root as apyTimeLay, then searches for the seven children by
 * id in a fixed order. It builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchApplyWorkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, and exposed under this name as well.
   */
  @NonNull
  public final LinearLayout apyTimeLay;

  @NonNull
  public final TextView workBackTime;

  @NonNull
  public final RelativeLayout workBackTimeRel;

  @NonNull
  public final TextView workBackTimeTab;

  @NonNull
  public final View workLab;

  @NonNull
  public final TextView workStime;

  @NonNull
  public final RelativeLayout workStimeRel;

  @NonNull
  public final TextView workStimeTab;

  private BenchApplyWorkTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apyTimeLay, @NonNull TextView workBackTime,
      @NonNull RelativeLayout workBackTimeRel, @NonNull TextView workBackTimeTab,
      @NonNull View workLab, @NonNull TextView workStime, @NonNull RelativeLayout workStimeRel,
      @NonNull TextView workStimeTab) {
    this.rootView = rootView;
    this.apyTimeLay = apyTimeLay;
    this.workBackTime = workBackTime;
    this.workBackTimeRel = workBackTimeRel;
    this.workBackTimeTab = workBackTimeTab;
    this.workLab = workLab;
    this.workStime = workStime;
    this.workStimeRel = workStimeRel;
    this.workStimeTab = workStimeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchApplyWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchApplyWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bench_apply_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchApplyWorkTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing child is detected. apyTimeLay is never null and
      // never reaches the missing-view path.
      LinearLayout apyTimeLay = (LinearLayout) rootView;

      // Seven lookups follow in order, from work_back_time to work_stime_tab. The first one that
      // returns null decides the id named in the exception.
      id = R.id.work_back_time;
      TextView workBackTime = ViewBindings.findChildViewById(rootView, id);
      if (workBackTime == null) {
        break missingId;
      }

      id = R.id.work_back_time_rel;
      RelativeLayout workBackTimeRel = ViewBindings.findChildViewById(rootView, id);
      if (workBackTimeRel == null) {
        break missingId;
      }

      id = R.id.work_back_time_tab;
      TextView workBackTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (workBackTimeTab == null) {
        break missingId;
      }

      id = R.id.work_lab;
      // Typed as a plain View, so any view class with this id is accepted.
      View workLab = ViewBindings.findChildViewById(rootView, id);
      if (workLab == null) {
        break missingId;
      }

      id = R.id.work_stime;
      TextView workStime = ViewBindings.findChildViewById(rootView, id);
      if (workStime == null) {
        break missingId;
      }

      id = R.id.work_stime_rel;
      RelativeLayout workStimeRel = ViewBindings.findChildViewById(rootView, id);
      if (workStimeRel == null) {
        break missingId;
      }

      id = R.id.work_stime_tab;
      TextView workStimeTab = ViewBindings.findChildViewById(rootView, id);
      if (workStimeTab == null) {
        break missingId;
      }

      // apyTimeLay and the cast root are passed as the same object. Both getRoot and the
      // apyTimeLay field return it.
      return new BenchApplyWorkTimeBinding((LinearLayout) rootView, apyTimeLay, workBackTime,
          workBackTimeRel, workBackTimeTab, workLab, workStime, workStimeRel, workStimeTab);
    }
    // getResourceName turns the numeric id from the failed step into its full name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
