/*
 * Binds the post-approval layout, whose RelativeLayout root holds an action bar, two TextViews, a
 * no-data view, two RecyclerViews, a SwipeRefreshLayout and a LinearLayout. Both inflate overloads
 * build the hierarchy and pass it to bind, which looks up all eight children in a fixed order and
 * constructs the binding only if every one is found. Callers reach the children through the public
 * final fields and the root through getRoot, and none of these fields can be reassigned after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPostApprovalPasternBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so the cast in bind throws ClassCastException if the layout root
   * is another ViewGroup type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView aplAgree;

  @NonNull
  public final TextView aplRefuse;

  @NonNull
  public final NoneDataView noneData;

  /**
   * This is one of two RecyclerViews here. bind resolves nsh_not_recycler before nsh_recycler, so
   * when both are missing, nsh_not_recycler is the one reported.
   */
  @NonNull
  public final RecyclerView nshNotRecycler;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final SwipeRefreshLayout nshSmf;

  @NonNull
  public final LinearLayout reportBtnLay;

  private ActivityPostApprovalPasternBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView aplAgree,
      @NonNull TextView aplRefuse, @NonNull NoneDataView noneData,
      @NonNull RecyclerView nshNotRecycler, @NonNull RecyclerView nshRecycler,
      @NonNull SwipeRefreshLayout nshSmf, @NonNull LinearLayout reportBtnLay) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.aplAgree = aplAgree;
    this.aplRefuse = aplRefuse;
    this.noneData = noneData;
    this.nshNotRecycler = nshNotRecycler;
    this.nshRecycler = nshRecycler;
    this.nshSmf = nshSmf;
    this.reportBtnLay = reportBtnLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostApprovalPasternBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostApprovalPasternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_approval_pastern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostApprovalPasternBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in alphabetical ID order. If apl_refuse and nsh_smf were both absent, the block
    // breaks at apl_refuse with id still holding that ID, and nsh_smf is never checked.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.apl_agree;
      TextView aplAgree = ViewBindings.findChildViewById(rootView, id);
      if (aplAgree == null) {
        break missingId;
      }

      id = R.id.apl_refuse;
      TextView aplRefuse = ViewBindings.findChildViewById(rootView, id);
      if (aplRefuse == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.nsh_not_recycler;
      RecyclerView nshNotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshNotRecycler == null) {
        break missingId;
      }

      id = R.id.nsh_recycler;
      RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshRecycler == null) {
        break missingId;
      }

      id = R.id.nsh_smf;
      SwipeRefreshLayout nshSmf = ViewBindings.findChildViewById(rootView, id);
      if (nshSmf == null) {
        break missingId;
      }

      id = R.id.report_btn_lay;
      LinearLayout reportBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (reportBtnLay == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups returned views, which is what makes the
      // @NonNull annotations on the fields hold.
      return new ActivityPostApprovalPasternBinding((RelativeLayout) rootView, actionBar, aplAgree,
          aplRefuse, noneData, nshNotRecycler, nshRecycler, nshSmf, reportBtnLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown while binding, so a layout without one of the required IDs fails as
    // soon as the screen is bound rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
