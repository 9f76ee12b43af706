/*
 * Connects AttendanceLookFragment to its layout: the constructor finds each bound view by id and
 * assigns it straight into the fragment's fields, which therefore cannot be private, and hooks
 * three clickable containers to the fragment's OnClick. findRequiredViewAsType and
 * findRequiredView throw if a view is missing or has the wrong type, so the layout must contain
 * every id used here. unbind reverses all of this and may run only once.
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

public class AttendanceLookFragment_ViewBinding implements Unbinder {
    private AttendanceLookFragment target;

    /**
     * Click sources kept only so unbind can detach their listeners.
     */
    private View view1415;
    private View view1411;
    private View view1413;

    public AttendanceLookFragment_ViewBinding(final AttendanceLookFragment target, View source) {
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
        view1415 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one, then passes the clicked view on so OnClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.att_ent_rel, "method 'OnClick'");
        view1411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.att_date_rel, "method 'OnClick'");
        view1413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceLookFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ndv = null;
        target.attBatch = null;
        target.attEnt = null;
        target.attDate = null;
        target.labView = null;
        target.tanName = null;
        target.recycler = null;

        // Each listener captures the fragment, so removing the listeners drops the views' hold on
        // it.
        view1415.setOnClickListener(null);
        view1415 = null;
        view1411.setOnClickListener(null);
        view1411 = null;
        view1413.setOnClickListener(null);
        view1413 = null;
    }
}
