/*
 * Binds InformationActivity's views: looks them up by id, stores them in its fields, and routes
 * clicks on the close icon, the search field and the search row to target.OnClick through
 * DebouncingOnClickListener. unbind clears those fields and click listeners, and calling it a
 * second time throws.
 */
package com.lorverel.moudle_insurance_pay.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.moudle_insurance_pay.R;

public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;
    private View exCloseView;
    private View exQueryView;
    private View relQueryView;

    /**
     * Uses the window's decor view as the root, so the layout must already be inflated.
     */
    public InformationActivity_ViewBinding(InformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformationActivity_ViewBinding(final InformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view has another type, and
        // names the field in the message.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.infor_swf, "field 'refresh'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.infor_recycler, "field 'recycler'", RecyclerView.class);
        // One lookup serves both the field and the click binding, and the view is kept so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.cre_query_close, "field 'exClose' and method 'OnClick'");
        target.exClose = Utils.castView(view, R.id.cre_query_close, "field 'exClose'", ImageView.class);
        exCloseView = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another, before
        // forwarding it to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cre_key_query, "field 'exQuery' and method 'OnClick'");
        target.exQuery = Utils.castView(view, R.id.cre_key_query, "field 'exQuery'", EditText.class);
        exQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The search row gets a click binding only, with no field.
        view = Utils.findRequiredView(source, R.id.cre_query_rel, "method 'OnClick'");
        relQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InformationActivity target = this.target;
        // target is cleared first, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.ndv = null;
        target.refresh = null;
        target.recycler = null;
        target.exClose = null;
        target.exQuery = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        exCloseView.setOnClickListener(null);
        exCloseView = null;
        exQueryView.setOnClickListener(null);
        exQueryView = null;
        relQueryView.setOnClickListener(null);
        relQueryView = null;
    }
}
