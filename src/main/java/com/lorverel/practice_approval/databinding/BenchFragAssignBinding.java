/*
 * Binds the bench_frag_assign layout. It either inflates the layout or takes a root that is
 * already inflated, then finds eight required child views by id and holds them in final public
 * fields beside the root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so a built object never holds a null view. Lookups run in a fixed order,
 * and the first one that returns null stops the search and raises a NullPointerException naming
 * that id. The root itself must be a RelativeLayout.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.practice_approval.R;

public final class BenchFragAssignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final TextView siteBatch;

  @NonNull
  public final ImageView siteBatchIc;

  @NonNull
  public final RelativeLayout siteBatchRel;

  @NonNull
  public final TextView stuAffirmAddAll;

  @NonNull
  public final TextView stuAffirmNumTv;

  @NonNull
  public final RelativeLayout stuAffirmTab;

  @NonNull
  public final RecyclerView stuPracticeRecycler;

  /**
   * Private: bind calls it only after every view has passed its null check.
   */
  private BenchFragAssignBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView noneData, @NonNull TextView siteBatch, @NonNull ImageView siteBatchIc,
      @NonNull RelativeLayout siteBatchRel, @NonNull TextView stuAffirmAddAll,
      @NonNull TextView stuAffirmNumTv, @NonNull RelativeLayout stuAffirmTab,
      @NonNull RecyclerView stuPracticeRecycler) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.siteBatch = siteBatch;
    this.siteBatchIc = siteBatchIc;
    this.siteBatchRel = siteBatchRel;
    this.stuAffirmAddAll = stuAffirmAddAll;
    this.stuAffirmNumTv = stuAffirmNumTv;
    this.stuAffirmTab = stuAffirmTab;
    this.stuPracticeRecycler = stuPracticeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchFragAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchFragAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params to the
    // root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.bench_frag_assign, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchFragAssignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; only a full run
    // reaches the return.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.site_batch;
      TextView siteBatch = ViewBindings.findChildViewById(rootView, id);
      if (siteBatch == null) {
        break missingId;
      }

      id = R.id.site_batch_ic;
      ImageView siteBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (siteBatchIc == null) {
        break missingId;
      }

      id = R.id.site_batch_rel;
      RelativeLayout siteBatchRel = ViewBindings.findChildViewById(rootView, id);
      if (siteBatchRel == null) {
        break missingId;
      }

      id = R.id.stu_affirm_add_all;
      TextView stuAffirmAddAll = ViewBindings.findChildViewById(rootView, id);
      if (stuAffirmAddAll == null) {
        break missingId;
      }

      id = R.id.stu_affirm_num_tv;
      TextView stuAffirmNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stuAffirmNumTv == null) {
        break missingId;
      }

      id = R.id.stu_affirm_tab;
      RelativeLayout stuAffirmTab = ViewBindings.findChildViewById(rootView, id);
      if (stuAffirmTab == null) {
        break missingId;
      }

      id = R.id.stu_practice_recycler;
      RecyclerView stuPracticeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuPracticeRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException.
      return new BenchFragAssignBinding((RelativeLayout) rootView, noneData, siteBatch,
          siteBatchIc, siteBatchRel, stuAffirmAddAll, stuAffirmNumTv, stuAffirmTab,
          stuPracticeRecycler);
    }
    // id still holds the first failed lookup: if none_data is found but site_batch is not, the
    // message ends with the resource name of site_batch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
