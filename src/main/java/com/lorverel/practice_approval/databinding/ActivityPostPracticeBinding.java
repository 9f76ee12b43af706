/*
 * Binds the post-practice layout, a LinearLayout root holding nine required children: an action
 * bar, a no-data view, a RecyclerView, a SwipeRefreshLayout, a LinearLayout, a RelativeLayout, an
 * ImageView and two TextViews. inflate creates the hierarchy and bind attaches the typed
 * references to it; calling bind on an already inflated view skips the inflation step. Any missing
 * child stops bind with an exception naming that child's ID.
 */
package com.lorverel.practice_approval.databinding;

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
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPostPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final SwipeRefreshLayout nshSmf;

  @NonNull
  public final LinearLayout praAplCollect;

  @NonNull
  public final ImageView praChooseIc;

  @NonNull
  public final TextView praChooseItem;

  @NonNull
  public final RelativeLayout praChooseRel;

  @NonNull
  public final TextView praCollect;

  private ActivityPostPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull RecyclerView nshRecycler, @NonNull SwipeRefreshLayout nshSmf,
      @NonNull LinearLayout praAplCollect, @NonNull ImageView praChooseIc,
      @NonNull TextView praChooseItem, @NonNull RelativeLayout praChooseRel,
      @NonNull TextView praCollect) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.nshRecycler = nshRecycler;
    this.nshSmf = nshSmf;
    this.praAplCollect = praAplCollect;
    this.praChooseIc = praChooseIc;
    this.praChooseItem = praChooseItem;
    this.praChooseRel = praChooseRel;
    this.praCollect = praCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container: it is inflated without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than parent, and the
    // layout root is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_post_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPracticeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks follow alphabetical ID order, so pra_apl_collect is checked before pra_choose_ic. If
    // both are missing, the message names pra_apl_collect.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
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

      id = R.id.pra_apl_collect;
      LinearLayout praAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (praAplCollect == null) {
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

      id = R.id.pra_choose_rel;
      // The view with ID pra_choose_rel must be a RelativeLayout. A different view type under that
      // ID throws ClassCastException on this assignment, before the null check is reached.
      RelativeLayout praChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (praChooseRel == null) {
        break missingId;
      }

      id = R.id.pra_collect;
      TextView praCollect = ViewBindings.findChildViewById(rootView, id);
      if (praCollect == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the return type of getRoot; a different root
      // element in the layout fails here.
      return new ActivityPostPracticeBinding((LinearLayout) rootView, actionBar, noneData,
          nshRecycler, nshSmf, praAplCollect, praChooseIc, praChooseItem, praChooseRel, praCollect);
    }
    // Runs only after a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
