/*
 * Assigns a CreditClassActivity's view fields from a given root view and clears them again in
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which fails if the id is missing or the
 * view has another type, and names the quoted field in the error. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.finance.lib_common_credit_manage.R;

public class CreditClassActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it first so a repeated call is detected.
   */
  private CreditClassActivity target;

  public CreditClassActivity_ViewBinding(final CreditClassActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.c_action_bar_pt, "field 'actionBar'", TranslucentActionBar.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.item_titles, "field 'barName'", TextView.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.class_credit_recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipe_credit_refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreditClassActivity target = this.target;
    // The guard makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.actionBar = null;
    target.barName = null;
    target.ndv = null;
    target.recycler = null;
    target.refresh = null;
  }
}
