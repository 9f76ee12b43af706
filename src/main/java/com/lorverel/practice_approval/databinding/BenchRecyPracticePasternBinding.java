/*
 * Gives typed access to the eight required children of the bench_recy_practice_pastern layout, one
 * held only as a plain View and one as a RecyclerView. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Otherwise it passes every view and
 * the LinearLayout root to the private constructor. The two inflate overloads inflate the layout
 * and then call bind.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyPracticePasternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class with this id is accepted, unlike the fields below that
   * require a specific subclass.
   */
  @NonNull
  public final View praPasternLine;

  @NonNull
  public final TextView praPasternNum;

  @NonNull
  public final RecyclerView praPasternRecycler;

  @NonNull
  public final TextView praPasternSet;

  @NonNull
  public final TextView praPasternTab;

  @NonNull
  public final LinearLayout praPasternTabLay;

  @NonNull
  public final ImageView praPasternUpload;

  /**
   * Private: instances exist only through bind, after every child has been found non-null.
   */
  private BenchRecyPracticePasternBinding(@NonNull LinearLayout rootView,
      @NonNull View praPasternLine, @NonNull TextView praPasternNum,
      @NonNull RecyclerView praPasternRecycler, @NonNull TextView praPasternSet,
      @NonNull TextView praPasternTab, @NonNull LinearLayout praPasternTabLay,
      @NonNull ImageView praPasternUpload) {
    this.rootView = rootView;
    this.praPasternLine = praPasternLine;
    this.praPasternNum = praPasternNum;
    this.praPasternRecycler = praPasternRecycler;
    this.praPasternSet = praPasternSet;
    this.praPasternTab = praPasternTab;
    this.praPasternTabLay = praPasternTabLay;
    this.praPasternUpload = praPasternUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyPracticePasternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyPracticePasternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams during inflation. It does not receive
    // the view unless attachToParent is true.
    View root = inflater.inflate(R.layout.bench_recy_practice_pastern, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The view is added before bind, so it remains attached if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyPracticePasternBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pra_pastern_line;
      View praPasternLine = ViewBindings.findChildViewById(rootView, id);
      if (praPasternLine == null) {
        break missingId;
      }

      id = R.id.pra_pastern_num;
      TextView praPasternNum = ViewBindings.findChildViewById(rootView, id);
      if (praPasternNum == null) {
        break missingId;
      }

      id = R.id.pra_pastern_recycler;
      // A view with this id that is not a RecyclerView throws ClassCastException here, because the
      // type is inferred from this assignment.
      RecyclerView praPasternRecycler = ViewBindings.findChildViewById(rootView, id);
      if (praPasternRecycler == null) {
        break missingId;
      }

      id = R.id.pra_pastern_set;
      TextView praPasternSet = ViewBindings.findChildViewById(rootView, id);
      if (praPasternSet == null) {
        break missingId;
      }

      id = R.id.pra_pastern_tab;
      TextView praPasternTab = ViewBindings.findChildViewById(rootView, id);
      if (praPasternTab == null) {
        break missingId;
      }

      id = R.id.pra_pastern_tab_lay;
      LinearLayout praPasternTabLay = ViewBindings.findChildViewById(rootView, id);
      if (praPasternTabLay == null) {
        break missingId;
      }

      id = R.id.pra_pastern_upload;
      ImageView praPasternUpload = ViewBindings.findChildViewById(rootView, id);
      if (praPasternUpload == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; throws ClassCastException if the root is not
      // a LinearLayout.
      return new BenchRecyPracticePasternBinding((LinearLayout) rootView, praPasternLine,
          praPasternNum, praPasternRecycler, praPasternSet, praPasternTab, praPasternTabLay,
          praPasternUpload);
    }
    // If pra_pastern_line is missing, the very first check fails and id is R.id.pra_pastern_line.
    // The message then ends in id/pra_pastern_line, and none of the other seven ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
