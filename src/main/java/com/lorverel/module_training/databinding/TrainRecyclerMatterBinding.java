/*
 * Binds the train_recycler_matter layout used for each record row: a LinearLayout root holding a
 * plain view, a nested RecyclerView and a title TextView. bind resolves the three children in
 * order and throws a NullPointerException naming the first id it cannot find. Both inflate
 * overloads go through bind.
 */
package com.lorverel.module_training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_training.R;

public final class TrainRecyclerMatterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View beBaseLab;

    @NonNull
    public final RecyclerView beBaseRecy;

    @NonNull
    public final TextView beBaseTitle;

    private TrainRecyclerMatterBinding(@NonNull LinearLayout rootView, @NonNull View beBaseLab,
            @NonNull RecyclerView beBaseRecy, @NonNull TextView beBaseTitle) {
        this.rootView = rootView;
        this.beBaseLab = beBaseLab;
        this.beBaseRecy = beBaseRecy;
        this.beBaseTitle = beBaseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainRecyclerMatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainRecyclerMatterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.train_recycler_matter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainRecyclerMatterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order lab, recy, title, so when several are missing the message
            // names the earliest of these.
            id = R.id.be_base_lab;
            View beBaseLab = ViewBindings.findChildViewById(rootView, id);
            if (beBaseLab == null) {
                break missingId;
            }

            id = R.id.be_base_recy;
            RecyclerView beBaseRecy = ViewBindings.findChildViewById(rootView, id);
            if (beBaseRecy == null) {
                break missingId;
            }

            id = R.id.be_base_title;
            TextView beBaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (beBaseTitle == null) {
                break missingId;
            }

            // The cast requires the row layout's root to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new TrainRecyclerMatterBinding((LinearLayout) rootView, beBaseLab, beBaseRecy,
                    beBaseTitle);
        }
        // id still holds the failing lookup's id, because each break follows directly after that
        // id was assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
