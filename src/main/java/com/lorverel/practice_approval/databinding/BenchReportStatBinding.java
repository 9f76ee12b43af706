/*
 * Binds the bench_report_stat layout, rooted in a LinearLayout, to typed fields. inflate inflates
 * detached, optionally adds the root to a parent, and then calls bind. bind looks up the children
 * by id and throws a NullPointerException naming the first one missing. rptTabLay is not looked up
 * by id; it is the root itself, so it and getRoot return the same object.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchReportStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rptCollect;

  @NonNull
  public final LinearLayout rptCollectLay;

  /**
   * Same object as rootView: it is set from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout rptTabLay;

  @NonNull
  public final TextView rptTabName;

  private BenchReportStatBinding(@NonNull LinearLayout rootView, @NonNull TextView rptCollect,
      @NonNull LinearLayout rptCollectLay, @NonNull LinearLayout rptTabLay,
      @NonNull TextView rptTabName) {
    this.rootView = rootView;
    this.rptCollect = rptCollect;
    this.rptCollectLay = rptCollectLay;
    this.rptTabLay = rptTabLay;
    this.rptTabName = rptTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchReportStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchReportStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.bench_report_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchReportStatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rpt_collect;
      TextView rptCollect = ViewBindings.findChildViewById(rootView, id);
      if (rptCollect == null) {
        break missingId;
      }

      id = R.id.rpt_collect_lay;
      LinearLayout rptCollectLay = ViewBindings.findChildViewById(rootView, id);
      if (rptCollectLay == null) {
        break missingId;
      }

      // No id check is needed because the root always exists, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rptTabLay = (LinearLayout) rootView;

      id = R.id.rpt_tab_name;
      TextView rptTabName = ViewBindings.findChildViewById(rootView, id);
      if (rptTabName == null) {
        break missingId;
      }

      return new BenchReportStatBinding((LinearLayout) rootView, rptCollect, rptCollectLay,
          rptTabLay, rptTabName);
    }
    // id holds the last id tried. For example, if rpt_tab_name is absent, id was set to it just
    // before the failed lookup, so the message names rpt_tab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
