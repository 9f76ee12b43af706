/*
 * Binds CreditApprovalFragment's views from source into its fields and routes clicks on the key
 * query box, the query row and one optional view to target.OnClick. The constructor must run once
 * the layout exists; unbind then clears every field and listener and may run only once.
 */
package com.finance.lib_common_credit_manage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.finance.lib_common_credit_manage.R;

public class CreditApprovalFragment_ViewBinding implements Unbinder {
  private CreditApprovalFragment target;

  /**
   * These view fields keep the clicked views so unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View viewQueryRel;

  private View viewKeyQuery;

  private View view3708;

  public CreditApprovalFragment_ViewBinding(final CreditApprovalFragment target, View source) {
    this.target = target;

    View view;
    target.aplCollectLay = Utils.findRequiredViewAsType(source, R.id.CFAR_apl_collect_lay, "field 'aplCollectLay'", LinearLayout.class);
    target.aplCollect = Utils.findRequiredViewAsType(source, R.id.CFAR_apl_collect, "field 'aplCollect'", TextView.class);
    // A required lookup: Utils.findRequiredView throws IllegalStateException naming the field and
    // method when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.CFAR_key_query, "field 'keyQuery' and method 'OnClick'");
    target.keyQuery = Utils.castView(view, R.id.CFAR_key_query, "field 'keyQuery'", EditText.class);
    viewKeyQuery = view;
    // Debounced, so a burst of quick taps reaches OnClick once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.CFAR_recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.CFAR_refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ndv = Utils.findRequiredViewAsType(source, R.id.CFAR_ndv, "field 'ndv'", NoneDataView.class);
    // Only a click is bound here, no field, so this view is reached only through viewQueryRel.
    view = Utils.findRequiredView(source, R.id.CFAR_query_rel, "method 'OnClick'");
    viewQueryRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Optional lookup by a literal id: a null result is allowed and simply skips the listener.
    view = source.findViewById(3708);
    view3708 = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CreditApprovalFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aplCollectLay = null;
    target.aplCollect = null;
    target.keyQuery = null;
    target.recycler = null;
    target.refresh = null;
    target.ndv = null;

    viewKeyQuery.setOnClickListener(null);
    viewKeyQuery = null;
    viewQueryRel.setOnClickListener(null);
    viewQueryRel = null;
    if (view3708 != null) {
      view3708.setOnClickListener(null);
      view3708 = null;
    }
  }
}
