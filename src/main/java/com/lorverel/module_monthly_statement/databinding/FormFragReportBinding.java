/*
 * Maps the form_frag_report layout to typed fields. Under a RelativeLayout root sit a
 * NoneDataView, the pra_choose ImageView and TextView, the rep_apl_collect LinearLayout, the
 * rep_choose_rel RelativeLayout, the rep_collect and rep_detail_eva TextViews, and a RecyclerView
 * inside a SwipeRefreshLayout. inflate produces the view tree, and bind resolves all nine children
 * by id in field order. The binding is constructed only after every child is found. Any absent
 * child stops the lookups and throws NullPointerException naming it.
 */
package com.lorverel.module_monthly_statement.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_monthly_statement.R;

public final class FormFragReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final ImageView praChooseIc;

  @NonNull
  public final TextView praChooseItem;

  @NonNull
  public final LinearLayout repAplCollect;

  @NonNull
  public final RelativeLayout repChooseRel;

  @NonNull
  public final TextView repCollect;

  @NonNull
  public final TextView repDetailEva;

  @NonNull
  public final RecyclerView repSubRecycler;

  @NonNull
  public final SwipeRefreshLayout repSubSmf;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private FormFragReportBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView noneData, @NonNull ImageView praChooseIc,
      @NonNull TextView praChooseItem, @NonNull LinearLayout repAplCollect,
      @NonNull RelativeLayout repChooseRel, @NonNull TextView repCollect,
      @NonNull TextView repDetailEva, @NonNull RecyclerView repSubRecycler,
      @NonNull SwipeRefreshLayout repSubSmf) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.praChooseIc = praChooseIc;
    this.praChooseItem = praChooseItem;
    this.repAplCollect = repAplCollect;
    this.repChooseRel = repChooseRel;
    this.repCollect = repCollect;
    this.repDetailEva = repDetailEva;
    this.repSubRecycler = repSubRecycler;
    this.repSubSmf = repSubSmf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFragReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFragReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller wants attachment, so the view is inflated
    // once and then added by addView below.
    View root = inflater.inflate(R.layout.form_frag_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFragReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that could not
    // be found. For example, if rep_detail_eva is missing, the six earlier lookups succeed and
    // that id is reported.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.pra_choose_ic;
      ImageView praChooseIc = ViewBindings.findChildViewById(rootView, id);
      if (praChooseIc == null) {
        break missingId;
      }

      id = R.id.pra_choose_item;
      TextView praChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (praChooseItem == null) {
        break missingId;
      }

      id = R.id.rep_apl_collect;
      LinearLayout repAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (repAplCollect == null) {
        break missingId;
      }

      id = R.id.rep_choose_rel;
      RelativeLayout repChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (repChooseRel == null) {
        break missingId;
      }

      id = R.id.rep_collect;
      TextView repCollect = ViewBindings.findChildViewById(rootView, id);
      if (repCollect == null) {
        break missingId;
      }

      id = R.id.rep_detail_eva;
      TextView repDetailEva = ViewBindings.findChildViewById(rootView, id);
      if (repDetailEva == null) {
        break missingId;
      }

      id = R.id.rep_sub_recycler;
      RecyclerView repSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (repSubRecycler == null) {
        break missingId;
      }

      id = R.id.rep_sub_smf;
      SwipeRefreshLayout repSubSmf = ViewBindings.findChildViewById(rootView, id);
      if (repSubSmf == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FormFragReportBinding((RelativeLayout) rootView, noneData, praChooseIc,
          praChooseItem, repAplCollect, repChooseRel, repCollect, repDetailEva, repSubRecycler,
          repSubSmf);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
