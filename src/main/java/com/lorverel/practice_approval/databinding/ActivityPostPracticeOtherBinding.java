/*
 * Binds the activity_post_practice_other layout to typed references for nine of its views. inflate
 * loads the layout and hands the root to bind. bind looks up each required child by id in a fixed
 * order, then passes them, with the root cast to LinearLayout, to the private constructor. Every
 * field is final and set once, so a binding either holds all nine views or is never created. The
 * first view that cannot be found ends bind with a NullPointerException that names its resource
 * id.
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

public final class ActivityPostPracticeOtherBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the root to LinearLayout before
   * storing it, so it is never a different type.
   */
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

  /**
   * Private so that instances come only from bind, which reaches this call only after all nine
   * lookups returned non-null views.
   */
  private ActivityPostPracticeOtherBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPostPracticeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPracticeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // which is what bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_post_practice_other, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPracticeOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching. When a check fails, id already holds the missing view's
    // resource id. For example, if action_bar and none_data are found but nsh_recycler is not,
    // control leaves the block with id equal to R.id.nsh_recycler.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant carries the id.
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
      RelativeLayout praChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (praChooseRel == null) {
        break missingId;
      }

      id = R.id.pra_collect;
      TextView praCollect = ViewBindings.findChildViewById(rootView, id);
      if (praCollect == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout, even when every child view exists.
      return new ActivityPostPracticeOtherBinding((LinearLayout) rootView, actionBar, noneData,
          nshRecycler, nshSmf, praAplCollect, praChooseIc, praChooseItem, praChooseRel, praCollect);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
