/*
 * Connects PostInternshipClassActivity's fields and clicks to the views in its layout. The
 * constructor finds each required view by id under the given root and assigns it to the matching
 * activity field. Clicks on the class name, the student count and the add button all go through
 * debouncing listeners to setOnClick. unbind clears those fields, removes the listeners and drops
 * the activity reference, and a second call throws.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PostInternshipClassActivity_ViewBinding implements Unbinder {

    private PostInternshipClassActivity target;
    private View view7;
    private View view2;
    private View view1;

    public PostInternshipClassActivity_ViewBinding(PostInternshipClassActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PostInternshipClassActivity_ViewBinding(final PostInternshipClassActivity target, View view) {
        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(view, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        // findRequiredView throws IllegalStateException naming the field and method if the id is
        // missing from the layout.
        view2 = Utils.findRequiredView(view, R.id.file_class_name, "field 'className' and method 'setOnClick'");
        target.className = Utils.castView(view2, R.id.file_class_name, "field 'className'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls setOnClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.sysName = Utils.findRequiredViewAsType(view, R.id.file_sys_name, "field 'sysName'", TextView.class);
        target.gradTime = Utils.findRequiredViewAsType(view, R.id.file_grad_time, "field 'gradTime'", TextView.class);
        target.classNum = Utils.findRequiredViewAsType(view, R.id.file_class_num, "field 'classNum'", TextView.class);
        view1 = Utils.findRequiredView(view, R.id.file_opt_num, "field 'optNum' and method 'setOnClick'");
        target.optNum = Utils.castView(view1, R.id.file_opt_num, "field 'optNum'", TextView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // The add button is looked up only to attach the click handler, and no activity field
        // holds it.
        view7 = Utils.findRequiredView(view, R.id.report_class_add, "method 'setOnClick'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PostInternshipClassActivity target = this.target;
        // target doubles as the bound flag, and nulling it first makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.className = null;
        target.sysName = null;
        target.gradTime = null;
        target.classNum = null;
        target.optNum = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        view2.setOnClickListener(null);
        view2 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }
}
