/*
 * Binds the train_recycler_menu_item layout used for each menu row: a RelativeLayout root with a
 * separator view and two text views. bind looks each child up by id. If one is absent it throws a
 * NullPointerException with that id's resource name; otherwise it returns a binding holding all
 * three.
 */
package com.lorverel.module_training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_training.R;

public final class TrainRecyclerMenuItemBinding implements ViewBinding {
    /**
     * Cast to RelativeLayout in bind, so the layout must keep that root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View muLine;

    @NonNull
    public final TextView muName;

    @NonNull
    public final TextView muTab;

    private TrainRecyclerMenuItemBinding(@NonNull RelativeLayout rootView, @NonNull View muLine,
            @NonNull TextView muName, @NonNull TextView muTab) {
        this.rootView = rootView;
        this.muLine = muLine;
        this.muName = muName;
        this.muTab = muTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainRecyclerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainRecyclerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call never attaches, so attachToParent true with a null parent fails at
        // addView below.
        View root = inflater.inflate(R.layout.train_recycler_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainRecyclerMenuItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id the error names when more than one is missing:
            // mu_line first, then mu_name, then mu_tab.
            id = R.id.mu_line;
            View muLine = ViewBindings.findChildViewById(rootView, id);
            if (muLine == null) {
                break missingId;
            }

            id = R.id.mu_name;
            TextView muName = ViewBindings.findChildViewById(rootView, id);
            if (muName == null) {
                break missingId;
            }

            id = R.id.mu_tab;
            TextView muTab = ViewBindings.findChildViewById(rootView, id);
            if (muTab == null) {
                break missingId;
            }

            return new TrainRecyclerMenuItemBinding((RelativeLayout) rootView, muLine, muName,
                    muTab);
        }
        // The resource name puts a readable id in the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
