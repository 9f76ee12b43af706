/*
 * Binds the fragment's annotated view fields to views found in the source layout, and routes
 * clicks on two of those views to setOnClick through debouncing listeners. unbind clears the
 * fields and the listeners, and it can run only once.
 */
package com.lorverel.module_monthly_statement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_monthly_statement.R;

public class ReportPersonnelFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ReportPersonnelFragment target;

    /**
     * Holds the two clickable views so that unbind can remove their listeners.
     */
    private View view10af;
    private View view10ad;

    public ReportPersonnelFragment_ViewBinding(final ReportPersonnelFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type. The description string names
        // the field in that error.
        target.repCollect = Utils.findRequiredViewAsType(source, R.id.rep_collect, "field 'repCollect'", TextView.class);
        target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.rep_sub_smf, "field 'refresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rep_sub_recycler, "field 'recycler'", RecyclerView.class);
        // rep_detail_eva is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.rep_detail_eva, "field 'detailEva' and method 'setOnClick'");
        target.detailEva = Utils.castView(view, R.id.rep_detail_eva, "field 'detailEva'", TextView.class);
        view10af = view;
        // Filters out rapid repeat clicks before forwarding to setOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
        target.chooseItem = Utils.findRequiredViewAsType(source, R.id.pra_choose_item, "field 'chooseItem'", TextView.class);
        // rep_choose_rel has no field and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.rep_choose_rel, "method 'setOnClick'");
        view10ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReportPersonnelFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any further unbind call throws.
        this.target = null;

        target.repCollect = null;
        target.ndv = null;
        target.refresh = null;
        target.recycler = null;
        target.detailEva = null;
        target.chooseItem = null;

        view10af.setOnClickListener(null);
        view10af = null;
        view10ad.setOnClickListener(null);
        view10ad = null;
    }
}
