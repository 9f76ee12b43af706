/*
 * Connects CoopEntFragment's annotated fields and click handler to views found in a source view,
 * and undoes that in unbind. The constructor looks up each view by ID and fails if one is missing
 * or of the wrong type. It routes clicks on the batch row through a debouncing listener to
 * setOnClick. unbind may run only once, after which the fragment's view fields are null.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

public class CoopEntFragment_ViewBinding implements Unbinder {
  private CoopEntFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View siteThBatchRel;

  @UiThread
  public CoopEntFragment_ViewBinding(final CoopEntFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the view is absent.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.site_th_batch, "field 'attBatch'", TextView.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.site_th_collect, "field 'praCollect'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.site_th_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.site_th_recy, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.site_th_batch_rel, "method 'setOnClick'");
    siteThBatchRel = view;
    // DebouncingOnClickListener drops a click that comes while the previous one is still being
    // posted, so rapid taps open one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoopEntFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.attBatch = null;
    target.praCollect = null;
    target.refresh = null;
    target.recycler = null;

    // Removing the listener stops the row from calling back into the fragment after unbinding.
    siteThBatchRel.setOnClickListener(null);
    siteThBatchRel = null;
  }
}
