/*
 * Connects the activity_recommend_list layout to thirteen typed child views plus its LinearLayout
 * root. inflate reads the layout unattached, optionally adds it to a parent, and then calls bind.
 * bind looks up each child by resource ID in a fixed order and passes them all to the private
 * constructor. If any lookup comes back null, control leaves the labeled block, and a
 * NullPointerException naming that ID is thrown instead of returning a binding.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lorverel.module_recommend.R;

public final class ActivityRecommendListBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, kept private and reached through getRoot; bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none is null on a built binding.
   */
  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final EditText creKeyQuery;

  @NonNull
  public final ImageView creQueryClose;

  @NonNull
  public final RelativeLayout creQueryRel;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final LinearLayout recAplCollect;

  @NonNull
  public final ImageView recChooseIc;

  @NonNull
  public final TextView recChooseItem;

  @NonNull
  public final RelativeLayout recChooseRel;

  @NonNull
  public final TextView recChooseTab;

  @NonNull
  public final TextView recCollect;

  @NonNull
  public final RecyclerView recRecycler;

  @NonNull
  public final SwipeRefreshLayout recSmf;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ActivityRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull EditText creKeyQuery,
      @NonNull ImageView creQueryClose, @NonNull RelativeLayout creQueryRel,
      @NonNull NoneDataView noneData, @NonNull LinearLayout recAplCollect,
      @NonNull ImageView recChooseIc, @NonNull TextView recChooseItem,
      @NonNull RelativeLayout recChooseRel, @NonNull TextView recChooseTab,
      @NonNull TextView recCollect, @NonNull RecyclerView recRecycler,
      @NonNull SwipeRefreshLayout recSmf) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creKeyQuery = creKeyQuery;
    this.creQueryClose = creQueryClose;
    this.creQueryRel = creQueryRel;
    this.noneData = noneData;
    this.recAplCollect = recAplCollect;
    this.recChooseIc = recChooseIc;
    this.recChooseItem = recChooseItem;
    this.recChooseRel = recChooseRel;
    this.recChooseTab = recChooseTab;
    this.recCollect = recCollect;
    this.recRecycler = recRecycler;
    this.recSmf = recSmf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned view is the layout root, not
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break happens it still holds the ID that
    // failed, and the code after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. When several views are absent, only
      // the earliest is reported; for example, cre_key_query is reported ahead of rec_smf.
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_key_query;
      EditText creKeyQuery = ViewBindings.findChildViewById(rootView, id);
      if (creKeyQuery == null) {
        break missingId;
      }

      id = R.id.cre_query_close;
      ImageView creQueryClose = ViewBindings.findChildViewById(rootView, id);
      if (creQueryClose == null) {
        break missingId;
      }

      id = R.id.cre_query_rel;
      RelativeLayout creQueryRel = ViewBindings.findChildViewById(rootView, id);
      if (creQueryRel == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.rec_apl_collect;
      LinearLayout recAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (recAplCollect == null) {
        break missingId;
      }

      id = R.id.rec_choose_ic;
      ImageView recChooseIc = ViewBindings.findChildViewById(rootView, id);
      if (recChooseIc == null) {
        break missingId;
      }

      id = R.id.rec_choose_item;
      TextView recChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (recChooseItem == null) {
        break missingId;
      }

      id = R.id.rec_choose_rel;
      RelativeLayout recChooseRel = ViewBindings.findChildViewById(rootView, id);
      if (recChooseRel == null) {
        break missingId;
      }

      // The resource name uses a capital T, and R.id names are case-sensitive, so the layout must
      // spell the ID exactly this way.
      id = R.id.rec_choose_Tab;
      TextView recChooseTab = ViewBindings.findChildViewById(rootView, id);
      if (recChooseTab == null) {
        break missingId;
      }

      id = R.id.rec_collect;
      TextView recCollect = ViewBindings.findChildViewById(rootView, id);
      if (recCollect == null) {
        break missingId;
      }

      id = R.id.rec_recycler;
      RecyclerView recRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recRecycler == null) {
        break missingId;
      }

      id = R.id.rec_smf;
      SwipeRefreshLayout recSmf = ViewBindings.findChildViewById(rootView, id);
      if (recSmf == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type makes this
      // throw ClassCastException.
      return new ActivityRecommendListBinding((LinearLayout) rootView, actionBar, creKeyQuery,
          creQueryClose, creQueryRel, noneData, recAplCollect, recChooseIc, recChooseItem,
          recChooseRel, recChooseTab, recCollect, recRecycler, recSmf);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
