/*
 * Finds the action bar and outer recycler by id in the activity's decor view, or in a given root
 * view, and assigns them to WorkbenchActivity's package-private fields; unbind clears both.
 */
package com.lorverel.module_workbench.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.OutRecycler;
import com.lorverel.module_workbench.R;

public class WorkbenchActivity_ViewBinding implements Unbinder {
    private WorkbenchActivity target;

    public WorkbenchActivity_ViewBinding(WorkbenchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkbenchActivity_ViewBinding(WorkbenchActivity target, View source) {
        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.bench_recycler, "field 'recycler'", OutRecycler.class);
    }

    @Override
    public void unbind() {
        WorkbenchActivity target = this.target;
        // Nulling target after this check makes unbind a one-time call; a second call throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.recycler = null;
    }
}
