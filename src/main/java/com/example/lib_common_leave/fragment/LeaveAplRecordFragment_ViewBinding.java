/*
 * Binds the leave record fragment's views from its inflated layout into the fragment's fields and
 * sends clicks on four of them to the fragment's single OnClick method. The constructor looks up
 * each view by resource id and casts it to the field's type. It keeps the four clickable views so
 * that unbind can detach their listeners later. unbind clears the fragment's fields, removes those
 * listeners and drops the target, so it can run only once per binding.
 */
package com.example.lib_common_leave.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_common_leave.R;

public class LeaveAplRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind call
   * is detected.
   */
  private LeaveAplRecordFragment target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners: view2 is the
   * query row, view3 the keyword box, view4 the close row and view5 the add-all text.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public LeaveAplRecordFragment_ViewBinding(final LeaveAplRecordFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in the error message.
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    view = Utils.findRequiredView(source, R.id.query_rel, "field 'queryRel' and method 'OnClick'");
    target.queryRel = Utils.castView(view, R.id.query_rel, "field 'queryRel'", RelativeLayout.class);
    view2 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap gives one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same OnClick, so the fragment must tell the views apart by
        // the view passed in, for example by its id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_keyword, "field 'queryKwd' and method 'OnClick'");
    target.queryKwd = Utils.castView(view, R.id.query_keyword, "field 'queryKwd'", EditText.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_close, "field 'queryCloseRel' and method 'OnClick'");
    target.queryCloseRel = Utils.castView(view, R.id.query_close, "field 'queryCloseRel'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.nsh_smf, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    // The tab row is only stored as a field and gets no click listener.
    target.addAllBtnRel = Utils.findRequiredViewAsType(source, R.id.stu_after_lve_tab, "field 'addAllBtnRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.stu_after_lve_add_all, "field 'addAll' and method 'OnClick'");
    target.addAll = Utils.castView(view, R.id.stu_after_lve_add_all, "field 'addAll'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveAplRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above instead of running
    // again.
    this.target = null;

    target.ndv = null;
    target.queryRel = null;
    target.queryKwd = null;
    target.queryCloseRel = null;
    target.refresh = null;
    target.recycler = null;
    target.addAllBtnRel = null;
    target.addAll = null;

    // The listeners hold the fragment, so removing them keeps the views from holding on to it.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
