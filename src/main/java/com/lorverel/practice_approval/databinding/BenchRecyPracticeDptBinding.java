/*
 * Gives typed access to the seven required children of the bench_recy_practice_dpt layout,
 * including a RecyclerView. inflate creates the view tree and passes it to bind. bind checks each
 * id in a fixed order and either throws a NullPointerException for the first missing one or
 * returns an instance that keeps references to the found views and the LinearLayout root.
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

public final class BenchRecyPracticeDptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout praPasternUploadLay;

  /**
   * Reachable only from bind, which has already found all seven children non-null.
   */
  private BenchRecyPracticeDptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView praPasternNum, @NonNull RecyclerView praPasternRecycler,
      @NonNull TextView praPasternSet, @NonNull TextView praPasternTab,
      @NonNull LinearLayout praPasternTabLay, @NonNull ImageView praPasternUpload,
      @NonNull LinearLayout praPasternUploadLay) {
    this.rootView = rootView;
    this.praPasternNum = praPasternNum;
    this.praPasternRecycler = praPasternRecycler;
    this.praPasternSet = praPasternSet;
    this.praPasternTab = praPasternTab;
    this.praPasternTabLay = praPasternTabLay;
    this.praPasternUpload = praPasternUpload;
    this.praPasternUploadLay = praPasternUploadLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyPracticeDptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyPracticeDptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. A
    // non-null parent only supplies its LayoutParams here.
    View root = inflater.inflate(R.layout.bench_recy_practice_dpt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyPracticeDptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pra_pastern_num;
      TextView praPasternNum = ViewBindings.findChildViewById(rootView, id);
      if (praPasternNum == null) {
        break missingId;
      }

      id = R.id.pra_pastern_recycler;
      // Typed by assignment: if the view with this id is not a RecyclerView, a ClassCastException
      // is thrown here rather than the missing-view error.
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

      id = R.id.pra_pastern_upload_Lay;
      LinearLayout praPasternUploadLay = ViewBindings.findChildViewById(rootView, id);
      if (praPasternUploadLay == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for this
      // cast to succeed.
      return new BenchRecyPracticeDptBinding((LinearLayout) rootView, praPasternNum,
          praPasternRecycler, praPasternSet, praPasternTab, praPasternTabLay, praPasternUpload,
          praPasternUploadLay);
    }
    // If pra_pastern_set were absent, the two lookups before it pass and id is left at
    // R.id.pra_pastern_set. The message then names id/pra_pastern_set, and the four ids after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
