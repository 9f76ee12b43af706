/*
 * Binds the activity's action bar and recycler fields to views found by id, and clears them on
 * unbind. Each lookup is required, so a missing view or a wrong type makes construction fail with
 * a message naming the field.
 */
package com.lorverel.practice_approval.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public class PostApprovalClassActivity_ViewBinding implements Unbinder {
    private PostApprovalClassActivity target;

    public PostApprovalClassActivity_ViewBinding(PostApprovalClassActivity target) {
        // Uses the window's decor view as the root in which both ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public PostApprovalClassActivity_ViewBinding(PostApprovalClassActivity target, View source) {
        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TranslucentActionBar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PostApprovalClassActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.recycler = null;
    }
}
