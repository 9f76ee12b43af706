/*
 * Connects PostInternshipReportActivity's fields to views in its layout, namely the action bar,
 * batch and date labels, the tab row, the summary text, the class list and the add-report button.
 * The constructor finds each view by id under the given root and assigns it to the activity. Only
 * the add-report button gets a click handler, which passes clicks to setOnClick through a
 * debouncing listener. unbind nulls every field, removes that listener and fails on a second call.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PostInternshipReportActivity_ViewBinding implements Unbinder {

    private PostInternshipReportActivity target;
    private View view5;

    public PostInternshipReportActivity_ViewBinding(PostInternshipReportActivity target) {
        // The window's decor view is the default root, so binding must follow setting the content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public PostInternshipReportActivity_ViewBinding(final PostInternshipReportActivity target, View view) {
        this.target = target;

        // Each findRequiredViewAsType call fails with IllegalStateException if the id is absent or
        // the view has another type.
        target.actionBar = Utils.findRequiredViewAsType(view, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        target.praBatch = Utils.findRequiredViewAsType(view, R.id.pra_batch, "field 'praBatch'", TextView.class);
        target.praDate = Utils.findRequiredViewAsType(view, R.id.pra_date, "field 'praDate'", TextView.class);
        target.rptTabLay = Utils.findRequiredViewAsType(view, R.id.rpt_tab_lay, "field 'rptTabLay'", LinearLayout.class);
        target.rptTabName = Utils.findRequiredViewAsType(view, R.id.rpt_tab_name, "field 'rptTabName'", TextView.class);
        target.rptCollect = Utils.findRequiredViewAsType(view, R.id.rpt_collect, "field 'rptCollect'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(view, R.id.class_recycler, "field 'recycler'", RecyclerView.class);
        // Only report_add is looked up for both a field and a click handler, so the view is cast
        // separately after it is found.
        view5 = Utils.findRequiredView(view, R.id.report_add, "field 'reportAdd' and method 'setOnClick'");
        target.reportAdd = Utils.castView(view5, R.id.report_add, "field 'reportAdd'", TextView.class);
        // Rapid repeated taps on the add button reach setOnClick only once.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PostInternshipReportActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.praBatch = null;
        target.praDate = null;
        target.rptTabLay = null;
        target.rptTabName = null;
        target.rptCollect = null;
        target.recycler = null;
        target.reportAdd = null;

        // The listener is detached so that the button stops holding the activity once the bindings
        // are cleared.
        view5.setOnClickListener(null);
        view5 = null;
    }
}
