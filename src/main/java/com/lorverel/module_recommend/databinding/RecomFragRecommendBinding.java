/*
 * Holds typed references to the views of the recom_frag_recommend layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eleven child ids in a fixed order and either builds an instance or throws, naming the
 * first id it could not find. Every field is final and set once, so an instance exists only after
 * every lookup succeeded; callers read the public fields directly and show getRoot.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_recommend.R;

public final class RecomFragRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText creKeyQuery;

    @NonNull
    public final ImageView creQueryClose;

    @NonNull
    public final RelativeLayout creQueryRel;

    /**
     * The field's type is the check: a view of another class under none_data gets past the null
     * test and fails with a ClassCastException inside bind, not with the missing-view error.
     */
    @NonNull
    public final NoneDataView noneData;

    @NonNull
    public final LinearLayout recAplCollect;

    @NonNull
    public final ImageView recChooseIc;

    @NonNull
    public final TextView recChooseItem;

    @NonNull
    public final RelativeLayout recChooseRel;

    @NonNull
    public final TextView recChooseTab;

    @NonNull
    public final TextView recCollect;

    @NonNull
    public final RecyclerView recRecycler;

    private RecomFragRecommendBinding(@NonNull LinearLayout rootView, @NonNull EditText creKeyQuery,
            @NonNull ImageView creQueryClose, @NonNull RelativeLayout creQueryRel, @NonNull NoneDataView noneData,
            @NonNull LinearLayout recAplCollect, @NonNull ImageView recChooseIc, @NonNull TextView recChooseItem,
            @NonNull RelativeLayout recChooseRel, @NonNull TextView recChooseTab, @NonNull TextView recCollect,
            @NonNull RecyclerView recRecycler) {
        this.rootView = rootView;
        this.creKeyQuery = creKeyQuery;
        this.creQueryClose = creQueryClose;
        this.creQueryRel = creQueryRel;
        this.noneData = noneData;
        this.recAplCollect = recAplCollect;
        this.recChooseIc = recChooseIc;
        this.recChooseItem = recChooseItem;
        this.recChooseRel = recChooseRel;
        this.recChooseTab = recChooseTab;
        this.recCollect = recCollect;
        this.recRecycler = recRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomFragRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomFragRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params suited to it.
        // Attaching is always refused here and done below with addView, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.recom_frag_recommend, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException after
        // the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomFragRecommendBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // Each step stores its id before searching, so after a break id holds exactly the id that
        // failed. For example, if both cre_key_query and rec_recycler are absent, only
        // cre_key_query is reported.
        missingId: {
            id = R.id.cre_key_query;
            // The search covers the descendants of rootView but not rootView itself, so an id set
            // on the root LinearLayout is never matched.
            EditText creKeyQuery = ViewBindings.findChildViewById(rootView, id);
            if (creKeyQuery == null) {
                break missingId;
            }

            id = R.id.cre_query_close;
            ImageView creQueryClose = ViewBindings.findChildViewById(rootView, id);
            if (creQueryClose == null) {
                break missingId;
            }

            id = R.id.cre_query_rel;
            RelativeLayout creQueryRel = ViewBindings.findChildViewById(rootView, id);
            if (creQueryRel == null) {
                break missingId;
            }

            id = R.id.none_data;
            NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
            if (noneData == null) {
                break missingId;
            }

            id = R.id.rec_apl_collect;
            LinearLayout recAplCollect = ViewBindings.findChildViewById(rootView, id);
            if (recAplCollect == null) {
                break missingId;
            }

            id = R.id.rec_choose_ic;
            ImageView recChooseIc = ViewBindings.findChildViewById(rootView, id);
            if (recChooseIc == null) {
                break missingId;
            }

            id = R.id.rec_choose_item;
            TextView recChooseItem = ViewBindings.findChildViewById(rootView, id);
            if (recChooseItem == null) {
                break missingId;
            }

            id = R.id.rec_choose_rel;
            RelativeLayout recChooseRel = ViewBindings.findChildViewById(rootView, id);
            if (recChooseRel == null) {
                break missingId;
            }

            id = R.id.rec_choose_Tab;
            TextView recChooseTab = ViewBindings.findChildViewById(rootView, id);
            if (recChooseTab == null) {
                break missingId;
            }

            id = R.id.rec_collect;
            TextView recCollect = ViewBindings.findChildViewById(rootView, id);
            if (recCollect == null) {
                break missingId;
            }

            id = R.id.rec_recycler;
            RecyclerView recRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recRecycler == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root class throws a
            // ClassCastException here, after all lookups have passed.
            return new RecomFragRecommendBinding((LinearLayout) rootView, creKeyQuery, creQueryClose, creQueryRel,
                    noneData, recAplCollect, recChooseIc, recChooseItem, recChooseRel, recChooseTab, recCollect,
                    recRecycler);
        }
        // getResourceName yields the full name in package:type/entry form, such as one ending in
        // id/rec_recycler, so the message names the view rather than showing its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
