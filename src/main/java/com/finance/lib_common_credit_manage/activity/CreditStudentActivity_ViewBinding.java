/*
 * Assigns a CreditStudentActivity's view fields from a root view using the CTA-prefixed ids, and
 * nulls them in unbind. A missing or wrongly typed view makes the lookup fail with the field name.
 * unbind may be called only once.
 */
package com.finance.lib_common_credit_manage.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.finance.lib_common_credit_manage.R;

public class CreditStudentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so a repeat call is caught.
   */
  private CreditStudentActivity target;

  public CreditStudentActivity_ViewBinding(final CreditStudentActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.CTA_actionBar, "field 'actionBar'", TranslucentActionBar.class);
    target.barName = Utils.findRequiredViewAsType(source, R.id.CTA_bar_name, "field 'barName'", TextView.class);
    target.creCollect = Utils.findRequiredViewAsType(source, R.id.CTA_cre_collect, "field 'creCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.CTA_recycler, "field 'recycler'", RecyclerView.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.CTA_ndv, "field 'ndv'", NoneDataView.class);
  }

  @Override
  public void unbind() {
    CreditStudentActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.barName = null;
    target.creCollect = null;
    target.recycler = null;
    target.ndv = null;
  }
}
