/*
 * Binds the activity_training_record layout: it inflates the layout, looks up seven child views by
 * id and holds them as final fields beside the LinearLayout root. Both inflate overloads end in
 * bind, the only place the views are resolved. A missing child makes bind throw a
 * NullPointerException naming that view's resource id. So a layout change that drops or renames
 * one of these ids fails at bind time rather than later in the activity.
 */
package com.lorverel.module_training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_training.R;

public final class ActivityTrainingRecordBinding implements ViewBinding {
    /**
     * Cast from the inflated view in bind, so the layout's top element must be a LinearLayout or
     * bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TranslucentActionBar actionBar;

    @NonNull
    public final NoneDataView noneData;

    @NonNull
    public final RecyclerView nshRecycler;

    @NonNull
    public final SwipeRefreshLayout nshSmf;

    @NonNull
    public final ImageView praChooseIc;

    @NonNull
    public final TextView praChooseItem;

    @NonNull
    public final RelativeLayout praChooseRel;

    /**
     * Private so instances are built only by bind, after every view has been found.
     */
    private ActivityTrainingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
            @NonNull RecyclerView nshRecycler, @NonNull SwipeRefreshLayout nshSmf,
            @NonNull ImageView praChooseIc, @NonNull TextView praChooseItem,
            @NonNull RelativeLayout praChooseRel) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.noneData = noneData;
        this.nshRecycler = nshRecycler;
        this.nshSmf = nshSmf;
        this.praChooseIc = praChooseIc;
        this.praChooseItem = praChooseItem;
        this.praChooseRel = praChooseRel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_training_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainingRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // was not found, e.g. nsh_smf when the first three lookups succeeded.
            id = R.id.action_bar;
            TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.none_data;
            NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
            if (noneData == null) {
                break missingId;
            }

            id = R.id.nsh_recycler;
            RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nshRecycler == null) {
                break missingId;
            }

            id = R.id.nsh_smf;
            SwipeRefreshLayout nshSmf = ViewBindings.findChildViewById(rootView, id);
            if (nshSmf == null) {
                break missingId;
            }

            id = R.id.pra_choose_ic;
            ImageView praChooseIc = ViewBindings.findChildViewById(rootView, id);
            if (praChooseIc == null) {
                break missingId;
            }

            id = R.id.pra_choose_item;
            TextView praChooseItem = ViewBindings.findChildViewById(rootView, id);
            if (praChooseItem == null) {
                break missingId;
            }

            id = R.id.pra_choose_rel;
            RelativeLayout praChooseRel = ViewBindings.findChildViewById(rootView, id);
            if (praChooseRel == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ActivityTrainingRecordBinding((LinearLayout) rootView, actionBar, noneData,
                    nshRecycler, nshSmf, praChooseIc, praChooseItem, praChooseRel);
        }
        // getResourceName turns the numeric id into its package:type/name form, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
