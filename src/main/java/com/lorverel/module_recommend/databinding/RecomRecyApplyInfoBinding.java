/*
 * Binds the five child views of recom_recy_apply_info, whose root is a RelativeLayout, to public
 * final fields. Both inflate overloads pass through bind. bind checks rec_apy_lab, rec_apy_name,
 * rec_apy_source, rec_apy_state and rec_spy_num in that order and throws for the first one absent,
 * so any returned instance has all five set.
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

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_recommend.R;

public final class RecomRecyApplyInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind requires the view under rec_apy_lab to be a CharAvatarView; a view of another class
     * there fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CharAvatarView recApyLab;

    @NonNull
    public final TextView recApyName;

    @NonNull
    public final TextView recApySource;

    @NonNull
    public final TextView recApyState;

    @NonNull
    public final TextView recSpyNum;

    private RecomRecyApplyInfoBinding(@NonNull RelativeLayout rootView, @NonNull CharAvatarView recApyLab,
            @NonNull TextView recApyName, @NonNull TextView recApySource, @NonNull TextView recApyState,
            @NonNull TextView recSpyNum) {
        this.rootView = rootView;
        this.recApyLab = recApyLab;
        this.recApyName = recApyName;
        this.recApySource = recApySource;
        this.recApyState = recApyState;
        this.recSpyNum = recSpyNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomRecyApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the root's layout params must come from
        // whoever later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomRecyApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's root. Otherwise it
        // would return the parent, and bind would search the parent and cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.recom_recy_apply_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomRecyApplyInfoBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.rec_apy_lab;
            CharAvatarView recApyLab = ViewBindings.findChildViewById(rootView, id);
            if (recApyLab == null) {
                break missingId;
            }

            id = R.id.rec_apy_name;
            TextView recApyName = ViewBindings.findChildViewById(rootView, id);
            if (recApyName == null) {
                break missingId;
            }

            id = R.id.rec_apy_source;
            TextView recApySource = ViewBindings.findChildViewById(rootView, id);
            if (recApySource == null) {
                break missingId;
            }

            id = R.id.rec_apy_state;
            TextView recApyState = ViewBindings.findChildViewById(rootView, id);
            if (recApyState == null) {
                break missingId;
            }

            id = R.id.rec_spy_num;
            TextView recSpyNum = ViewBindings.findChildViewById(rootView, id);
            if (recSpyNum == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other class throws a
            // ClassCastException here.
            return new RecomRecyApplyInfoBinding((RelativeLayout) rootView, recApyLab, recApyName, recApySource,
                    recApyState, recSpyNum);
        }
        // For example, if the first three lookups succeed and rec_apy_state is absent, id holds
        // rec_apy_state and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
