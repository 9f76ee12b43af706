/*
 * Wires AttendanceStatFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching fragment field, and sends clicks on the three clickable views
 * to the fragment's setOnClick through debouncing listeners. unbind undoes this by clearing the
 * fields and the listeners. It can run only once, because a second call finds target null and
 * throws.
 */
package com.lorverel.module_attendance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;

/**
 * Name:AttendanceStatFragment_ViewBinding
 * Describe: 考勤统计
 **/
public class AttendanceStatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AttendanceStatFragment target;
    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View attBatchRelView;
    private View calendarLiftView;
    private View calendarRightView;

    public AttendanceStatFragment_ViewBinding(AttendanceStatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted string names the field in that error message.
        target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
        target.attBatch = Utils.findRequiredViewAsType(source, R.id.att_batch, "field 'attBatch'", TextView.class);
        target.tabTime = Utils.findRequiredViewAsType(source, R.id.educational_calendar_time, "field 'tabTime'", TextView.class);
        target.calendarLay = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLay'", CalendarLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.atten_sign_stat_recycler, "field 'recycler'", RecyclerView.class);
        // This one local is reused for each of the three clickable views in turn.
        View view;
        view = Utils.findRequiredView(source, R.id.att_batch_rel, "method 'setOnClick'");
        attBatchRelView = view;
        // DebouncingOnClickListener ignores clicks that follow another too quickly. All three
        // listeners pass the clicked view, so setOnClick tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.educational_calendar_lift, "method 'setOnClick'");
        calendarLiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.educational_calendar_right, "method 'setOnClick'");
        calendarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so that the field can be nulled before the views are
        // released.
        AttendanceStatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ndv = null;
        target.attBatch = null;
        target.tabTime = null;
        target.calendarLay = null;
        target.calendarView = null;
        target.recycler = null;

        // Removing the listeners stops the views from calling a fragment whose fields are now
        // null.
        attBatchRelView.setOnClickListener(null);
        attBatchRelView = null;
        calendarLiftView.setOnClickListener(null);
        calendarLiftView = null;
        calendarRightView.setOnClickListener(null);
        calendarRightView = null;
    }
}
