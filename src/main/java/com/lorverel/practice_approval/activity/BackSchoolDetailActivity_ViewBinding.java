/*
 * Connects BackSchoolDetailActivity's annotated view fields and its click handler to views found
 * in a layout, in Butterknife's binder form. The constructor resolves four required views into the
 * activity's fields. It gives the agree and refuse views debouncing listeners that both call
 * setOnClick. unbind reverses this and can run only once.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class BackSchoolDetailActivity_ViewBinding implements Unbinder {
    private BackSchoolDetailActivity target;

    private View beAgreeView;
    private View beRefuseView;

    public BackSchoolDetailActivity_ViewBinding(BackSchoolDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BackSchoolDetailActivity_ViewBinding(final BackSchoolDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, instead of leaving the field null.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        target.aplRecy = Utils.findRequiredViewAsType(source, R.id.be_apl_recycler, "field 'aplRecy'", RecyclerView.class);
        target.aplView = Utils.findRequiredViewAsType(source, R.id.be_apl_view, "field 'aplView'", LinearLayout.class);
        target.tabBtm = Utils.findRequiredViewAsType(source, R.id.be_tab_btm, "field 'tabBtm'", LinearLayout.class);

        beAgreeView = Utils.findRequiredView(source, R.id.be_agree, "method 'setOnClick'");
        // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not run
        // setOnClick twice.
        beAgreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setOnClick(view);
            }
        });
        beRefuseView = Utils.findRequiredView(source, R.id.be_refuse, "method 'setOnClick'");
        beRefuseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setOnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        BackSchoolDetailActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.aplRecy = null;
        target.aplView = null;
        target.tabBtm = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        beAgreeView.setOnClickListener(null);
        beAgreeView = null;
        beRefuseView.setOnClickListener(null);
        beRefuseView = null;
    }
}
