/*
 * Holds five views of a LinearLayout-rooted tab layout as final fields: two TextViews, an inner
 * LinearLayout, a plain View and a RecyclerView. The inflate overloads create the tree and pass it
 * to bind. bind finds each child by id in a fixed order and returns the holder only when all are
 * present; otherwise it throws naming the first id not found. This class sets no adapter or layout
 * manager on the RecyclerView; it only exposes it.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;

public final class BenchRecyclerWorkTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benchFoldName;

  @NonNull
  public final LinearLayout benchFoldNameLay;

  /**
   * Typed as plain View, so any view class under bench_fold_name_line satisfies the lookup.
   */
  @NonNull
  public final View benchFoldNameLine;

  @NonNull
  public final TextView benchPointArrows;

  @NonNull
  public final RecyclerView benchPointRecycler;

  private BenchRecyclerWorkTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benchFoldName, @NonNull LinearLayout benchFoldNameLay,
      @NonNull View benchFoldNameLine, @NonNull TextView benchPointArrows,
      @NonNull RecyclerView benchPointRecycler) {
    this.rootView = rootView;
    this.benchFoldName = benchFoldName;
    this.benchFoldNameLay = benchFoldNameLay;
    this.benchFoldNameLine = benchFoldNameLine;
    this.benchPointArrows = benchPointArrows;
    this.benchPointRecycler = benchPointRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; if attachToParent is true the root is added to parent with addView
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static BenchRecyclerWorkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recycler_work_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerWorkTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here carries the failing id out of the block; for example, a layout lacking
    // bench_point_recycler passes four lookups and still throws with that name.
    missingId: {
      id = R.id.bench_fold_name;
      TextView benchFoldName = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldName == null) {
        break missingId;
      }

      id = R.id.bench_fold_name_lay;
      LinearLayout benchFoldNameLay = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldNameLay == null) {
        break missingId;
      }

      id = R.id.bench_fold_name_line;
      View benchFoldNameLine = ViewBindings.findChildViewById(rootView, id);
      if (benchFoldNameLine == null) {
        break missingId;
      }

      id = R.id.bench_point_arrows;
      TextView benchPointArrows = ViewBindings.findChildViewById(rootView, id);
      if (benchPointArrows == null) {
        break missingId;
      }

      id = R.id.bench_point_recycler;
      RecyclerView benchPointRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benchPointRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BenchRecyclerWorkTabBinding((LinearLayout) rootView, benchFoldName,
          benchFoldNameLay, benchFoldNameLine, benchPointArrows, benchPointRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
