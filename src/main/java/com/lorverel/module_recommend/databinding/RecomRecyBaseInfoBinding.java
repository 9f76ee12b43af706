/*
 * Binds the three child views mu_line, mu_name and mu_tab of recom_recy_base_info, rooted in a
 * RelativeLayout, to public fields. The inflate overloads build the tree and call bind. bind
 * throws a NullPointerException naming the first of those ids, in that order, that has no matching
 * descendant.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_recommend.R;

public final class RecomRecyBaseInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so only the presence of mu_line is checked, whatever its class.
     */
    @NonNull
    public final View muLine;

    @NonNull
    public final TextView muName;

    @NonNull
    public final TextView muTab;

    private RecomRecyBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull View muLine,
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
    public static RecomRecyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomRecyBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.recom_recy_base_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the root is then added as its
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomRecyBaseInfoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.mu_line;
            // Only descendants are searched, so the root itself never matches mu_line.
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

            // The root must be a RelativeLayout, or this cast throws a ClassCastException after
            // all three lookups pass.
            return new RecomRecyBaseInfoBinding((RelativeLayout) rootView, muLine, muName, muTab);
        }
        // If mu_tab is absent, mu_line and mu_name have already resolved and the message names
        // mu_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
