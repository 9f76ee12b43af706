/*
 * Connects an InternshipUnassignedFragment to its views. The constructor looks up seven views in
 * source by id, stores six of them in the fragment's fields, and registers debounced click
 * listeners on the add-all view and the batch row; both listeners forward to the fragment's
 * setOnClick. The two clickable views are also kept here so that unbind can detach their
 * listeners. unbind nulls the fragment's view fields and the listeners, and it may run only once.
 */
package com.lorverel.practice_approval.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.practice_approval.R;

public class InternshipUnassignedFragment_ViewBinding implements Unbinder {
  private InternshipUnassignedFragment target;

  private View stuAffirmAddAllView;

  private View siteBatchRelView;

  @UiThread
  public InternshipUnassignedFragment_ViewBinding(final InternshipUnassignedFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text describes the
    // binding in that error.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.affirmTab = Utils.findRequiredViewAsType(source, R.id.stu_affirm_tab, "field 'affirmTab'", RelativeLayout.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.site_batch, "field 'attBatch'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.stu_practice_recycler, "field 'recycler'", RecyclerView.class);
    // Found once as a plain View so the same instance can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.stu_affirm_add_all, "field 'addAll' and method 'setOnClick'");
    target.addAll = Utils.castView(view, R.id.stu_affirm_add_all, "field 'addAll'", TextView.class);
    stuAffirmAddAllView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so rapid taps
    // reach setOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnClick(clickedView);
      }
    });
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.stu_affirm_num_tv, "field 'totalTV'", TextView.class);
    // site_batch_rel gets a click handler but no fragment field; setOnClick receives the clicked
    // view, which is how the two sources can be told apart.
    view = Utils.findRequiredView(source, R.id.site_batch_rel, "method 'setOnClick'");
    siteBatchRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternshipUnassignedFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.affirmTab = null;
    target.attBatch = null;
    target.recycler = null;
    target.addAll = null;
    target.totalTV = null;

    // Both listeners capture target, so they are removed here; otherwise the views would keep the
    // fragment reachable.
    stuAffirmAddAllView.setOnClickListener(null);
    stuAffirmAddAllView = null;
    siteBatchRelView.setOnClickListener(null);
    siteBatchRelView = null;
  }
}
