/*
 * Connects EvaluationSubFragment's ButterKnife fields and its click handler to views in the
 * inflated layout, and undoes this on unbind.
 */
package com.finance.lib_base_evalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.finance.lib_base_evalution.R;

public class EvaluationSubFragment_ViewBinding implements Unbinder {
  private EvaluationSubFragment target;

  private View view2131296889;

  private View view2131296888;

  /**
   * Each lookup throws if the id is missing from the layout or has the wrong type. Both buttons
   * forward to setOnClick through a DebouncingOnClickListener, which ignores a click that follows
   * another too closely. The button views are kept so unbind can detach their listeners.
   */
  public EvaluationSubFragment_ViewBinding(final EvaluationSubFragment target, View source) {
    this.target = target;

    View view;
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.eva_topic_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.que_on, "method 'setOnClick'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.que_next, "method 'setOnClick'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  /**
   * A second unbind throws, because target is cleared on the first call. Fields and listeners are
   * nulled so neither side keeps a reference to the other after the view is gone.
   */
  @Override
  public void unbind() {
    EvaluationSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.recycler = null;

    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
