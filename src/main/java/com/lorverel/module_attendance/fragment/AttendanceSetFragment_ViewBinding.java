/*
 * Connects AttendanceSetFragment to its layout. The constructor looks up each required view in
 * source, stores it in the matching fragment field, and gives the three row containers click
 * listeners that all forward to the fragment's OnClick. unbind reverses this. The three View
 * fields keep the clickable rows so their listeners can be removed later.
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

public class AttendanceSetFragment_ViewBinding implements Unbinder {
  private AttendanceSetFragment target;

  private View viewdbb;

  private View viewdcb;

  private View viewdc6;

  /**
   * Each lookup throws, naming the field or method from its description string, when the id is
   * missing or the view has the wrong type.
   */
  public AttendanceSetFragment_ViewBinding(final AttendanceSetFragment target, View source) {
    this.target = target;

    View view;
    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.attBatch = Utils.findRequiredViewAsType(source, R.id.att_batch, "field 'attBatch'", TextView.class);
    target.attEnt = Utils.findRequiredViewAsType(source, R.id.att_ent, "field 'attEnt'", TextView.class);
    target.attDate = Utils.findRequiredViewAsType(source, R.id.att_date, "field 'attDate'", TextView.class);
    target.labView = Utils.findRequiredViewAsType(source, R.id.tab_lab_view, "field 'labView'", LinearLayout.class);
    target.tanName = Utils.findRequiredViewAsType(source, R.id.tab_name, "field 'tanName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.att_batch_rel, "method 'OnClick'");
    viewdbb = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_ent_rel, "method 'OnClick'");
    viewdcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.att_date_rel, "method 'OnClick'");
    viewdc6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceSetFragment target = this.target;
    // Since target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.attBatch = null;
    target.attEnt = null;
    target.attDate = null;
    target.labView = null;
    target.tanName = null;
    target.recycler = null;

    // Removing the listeners means the row views no longer reference the fragment.
    viewdbb.setOnClickListener(null);
    viewdbb = null;
    viewdcb.setOnClickListener(null);
    viewdcb = null;
    viewdc6.setOnClickListener(null);
    viewdc6 = null;
  }
}
