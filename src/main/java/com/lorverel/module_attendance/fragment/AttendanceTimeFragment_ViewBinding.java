/*
 * Connects AttendanceTimeFragment to its inflated layout. The constructor looks up eight views,
 * stores them in the fragment's fields, and wires two row containers to the fragment's OnClick
 * through debouncing listeners. unbind reverses this by nulling the fragment fields and removing
 * both listeners. It works once only, because a second call finds target already null and throws.
 */
package com.lorverel.module_attendance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_attendance.R;

public class AttendanceTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private AttendanceTimeFragment target;

  /**
   * Kept only so unbind can detach the click listener later, since the fragment holds no field for
   * this view.
   */
  private View attBatchRel;

  private View attEntRel;

  public AttendanceTimeFragment_ViewBinding(final AttendanceTimeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from its description string, when source has
    // no view with that id, so a layout missing any of these ids cannot bind.
    target.dateLine = Utils.findRequiredView(source, R.id.att_date_rel_line, "field 'dateLine'");
    target.dateRel = Utils.findRequiredView(source, R.id.att_date_rel, "field 'dateRel'");
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.att_batch, "field 'attBatch'", TextView.class);
    target.attEnt = Utils.findRequiredViewAsType(source, R.id.att_ent, "field 'attEnt'", TextView.class);
    target.labView = Utils.findRequiredViewAsType(source, R.id.tab_lab_view, "field 'labView'", LinearLayout.class);
    target.tabName = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'tabName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.att_batch_rel, "method 'OnClick'");
    attBatchRel = view;
    // Both rows call the fragment's single OnClick, which gets the clicked view and can tell the
    // two apart by its id; the debouncing base class drops taps that arrive before it re-enables
    // clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_ent_rel, "method 'OnClick'");
    attEntRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceTimeFragment target = this.target;
    // Fails fast on a second unbind instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLine = null;
    target.dateRel = null;
    target.ndv = null;
    target.attBatch = null;
    target.attEnt = null;
    target.labView = null;
    target.tabName = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous objects that reference the fragment, so the views
    // no longer keep it reachable.
    attBatchRel.setOnClickListener(null);
    attBatchRel = null;
    attEntRel.setOnClickListener(null);
    attEntRel = null;
  }
}
