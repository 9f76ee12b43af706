/*
 * Binds the activity_monthly_record_detail layout to typed fields. Under a RelativeLayout root sit
 * an action bar, the be_agree and be_refuse TextViews inside the be_tab_btm LinearLayout, a
 * NoneDataView, the rep_apl_collect LinearLayout with the rep_collect TextView, and a RecyclerView
 * inside a SwipeRefreshLayout. inflate creates the layout and passes it to bind, which resolves
 * all nine children by id before building the object. A binding therefore either has every field
 * set or is never returned. A missing view ends in NullPointerException carrying that view's
 * resource name.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;

public final class ActivityMonthlyRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView beAgree;

  @NonNull
  public final TextView beRefuse;

  @NonNull
  public final LinearLayout beTabBtm;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final LinearLayout repAplCollect;

  @NonNull
  public final TextView repCollect;

  @NonNull
  public final RecyclerView repSubRecycler;

  @NonNull
  public final SwipeRefreshLayout repSubSmf;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private ActivityMonthlyRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView beAgree,
      @NonNull TextView beRefuse, @NonNull LinearLayout beTabBtm, @NonNull NoneDataView noneData,
      @NonNull LinearLayout repAplCollect, @NonNull TextView repCollect,
      @NonNull RecyclerView repSubRecycler, @NonNull SwipeRefreshLayout repSubSmf) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.beAgree = beAgree;
    this.beRefuse = beRefuse;
    this.beTabBtm = beTabBtm;
    this.noneData = noneData;
    this.repAplCollect = repAplCollect;
    this.repCollect = repCollect;
    this.repSubRecycler = repSubRecycler;
    this.repSubSmf = repSubSmf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching happens through
    // addView when asked, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_monthly_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id just tried. Lookups run in field order, so with both be_agree and rep_collect
    // absent, be_agree is reported.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.be_agree;
      TextView beAgree = ViewBindings.findChildViewById(rootView, id);
      if (beAgree == null) {
        break missingId;
      }

      id = R.id.be_refuse;
      TextView beRefuse = ViewBindings.findChildViewById(rootView, id);
      if (beRefuse == null) {
        break missingId;
      }

      id = R.id.be_tab_btm;
      LinearLayout beTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (beTabBtm == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.rep_apl_collect;
      LinearLayout repAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (repAplCollect == null) {
        break missingId;
      }

      id = R.id.rep_collect;
      TextView repCollect = ViewBindings.findChildViewById(rootView, id);
      if (repCollect == null) {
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityMonthlyRecordDetailBinding((RelativeLayout) rootView, actionBar, beAgree,
          beRefuse, beTabBtm, noneData, repAplCollect, repCollect, repSubRecycler, repSubSmf);
    }
    // Reached only via break; builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
