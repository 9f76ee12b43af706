/*
 * Binds the bench_apply_approval layout to three looked-up child views plus the root itself.
 * inflate loads the layout and passes its root to bind. bind searches for three ids in order, then
 * reuses the root as beAplView. If a search comes back empty, it throws a NullPointerException
 * naming that id. The root must be a LinearLayout, because bind casts it twice.
 */
package com.lorverel.practice_approval.databinding;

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

import com.lorverel.practice_approval.R;

public final class BenchApplyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View beAplLab;

  @NonNull
  public final TextView beAplLabName;

  @NonNull
  public final RecyclerView beAplRecycler;

  @NonNull
  public final LinearLayout beAplView;

  private BenchApplyApprovalBinding(@NonNull LinearLayout rootView, @NonNull View beAplLab,
      @NonNull TextView beAplLabName, @NonNull RecyclerView beAplRecycler,
      @NonNull LinearLayout beAplView) {
    this.rootView = rootView;
    this.beAplLab = beAplLab;
    this.beAplLabName = beAplLabName;
    this.beAplRecycler = beAplRecycler;
    this.beAplView = beAplView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchApplyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchApplyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root. attachToParent set to
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bench_apply_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchApplyApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only three ids are searched. The fourth field comes from the root, not from a lookup.
      id = R.id.be_apl_lab;
      View beAplLab = ViewBindings.findChildViewById(rootView, id);
      if (beAplLab == null) {
        break missingId;
      }

      id = R.id.be_apl_lab_name;
      TextView beAplLabName = ViewBindings.findChildViewById(rootView, id);
      if (beAplLabName == null) {
        break missingId;
      }

      id = R.id.be_apl_recycler;
      RecyclerView beAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beAplRecycler == null) {
        break missingId;
      }

      // beAplView is the root view cast again, not a search result. It needs no null check, can
      // never trigger the missing-view exception, and is the same object that getRoot returns.
      LinearLayout beAplView = (LinearLayout) rootView;

      // rootView and beAplView are passed as the same object.
      return new BenchApplyApprovalBinding((LinearLayout) rootView, beAplLab, beAplLabName,
          beAplRecycler, beAplView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
