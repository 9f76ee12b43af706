/*
 * Binds the twelve child views of the recom_recy_apl_process layout, rooted in a LinearLayout, to
 * public final fields. A caller either inflates the layout through an inflate overload, both of
 * which end in bind, or calls bind on a root it already holds. bind resolves the ids from ap_ico
 * to apl_sign_pic in turn and throws on the first one it cannot find. A returned instance
 * therefore has every field non-null.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_recommend.R;

public final class RecomRecyAplProcessBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a LinearLayout so callers
     * need no cast to use LinearLayout methods.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout apIco;

    @NonNull
    public final TextView apNode;

    /**
     * A view of a different class under ap_over_img gets past the null check and fails with a
     * ClassCastException when it is assigned in bind.
     */
    @NonNull
    public final CharAvatarView apOverImg;

    /**
     * Typed as plain View, so a view of any class under ap_over_line satisfies this field; only
     * its presence is checked.
     */
    @NonNull
    public final View apOverLine;

    @NonNull
    public final TextView apPost;

    @NonNull
    public final TextView apState;

    @NonNull
    public final TextView apTask;

    @NonNull
    public final LinearLayout apTaskRel;

    @NonNull
    public final TextView apTime;

    @NonNull
    public final TextView aplOpinion;

    @NonNull
    public final TextView aplSign;

    @NonNull
    public final ImageView aplSignPic;

    /**
     * Only stores its arguments and does no checking; bind is its only caller and has already
     * rejected every null.
     */
    private RecomRecyAplProcessBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout apIco,
            @NonNull TextView apNode, @NonNull CharAvatarView apOverImg, @NonNull View apOverLine,
            @NonNull TextView apPost, @NonNull TextView apState, @NonNull TextView apTask,
            @NonNull LinearLayout apTaskRel, @NonNull TextView apTime, @NonNull TextView aplOpinion,
            @NonNull TextView aplSign, @NonNull ImageView aplSignPic) {
        this.rootView = rootView;
        this.apIco = apIco;
        this.apNode = apNode;
        this.apOverImg = apOverImg;
        this.apOverLine = apOverLine;
        this.apPost = apPost;
        this.apState = apState;
        this.apTask = apTask;
        this.apTaskRel = apTaskRel;
        this.apTime = apTime;
        this.aplOpinion = aplOpinion;
        this.aplSign = aplSign;
        this.aplSignPic = aplSignPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomRecyAplProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomRecyAplProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The parent only lets the root receive
        // layout params generated by that parent, and bind still gets the layout's root.
        View root = inflater.inflate(R.layout.recom_recy_apl_process, parent, false);
        // When true, the root becomes the parent's last child; the binding holds the same root
        // either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomRecyAplProcessBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // The lookups stop at the first failure, so a layout missing several ids reports them one
        // per failed bind call.
        missingId: {
            id = R.id.ap_ico;
            RelativeLayout apIco = ViewBindings.findChildViewById(rootView, id);
            if (apIco == null) {
                break missingId;
            }

            id = R.id.ap_node;
            TextView apNode = ViewBindings.findChildViewById(rootView, id);
            if (apNode == null) {
                break missingId;
            }

            id = R.id.ap_over_img;
            CharAvatarView apOverImg = ViewBindings.findChildViewById(rootView, id);
            if (apOverImg == null) {
                break missingId;
            }

            id = R.id.ap_over_line;
            View apOverLine = ViewBindings.findChildViewById(rootView, id);
            if (apOverLine == null) {
                break missingId;
            }

            id = R.id.ap_post;
            TextView apPost = ViewBindings.findChildViewById(rootView, id);
            if (apPost == null) {
                break missingId;
            }

            id = R.id.ap_state;
            TextView apState = ViewBindings.findChildViewById(rootView, id);
            if (apState == null) {
                break missingId;
            }

            id = R.id.ap_task;
            TextView apTask = ViewBindings.findChildViewById(rootView, id);
            if (apTask == null) {
                break missingId;
            }

            id = R.id.ap_task_rel;
            LinearLayout apTaskRel = ViewBindings.findChildViewById(rootView, id);
            if (apTaskRel == null) {
                break missingId;
            }

            id = R.id.ap_time;
            TextView apTime = ViewBindings.findChildViewById(rootView, id);
            if (apTime == null) {
                break missingId;
            }

            id = R.id.apl_opinion;
            TextView aplOpinion = ViewBindings.findChildViewById(rootView, id);
            if (aplOpinion == null) {
                break missingId;
            }

            id = R.id.apl_sign;
            TextView aplSign = ViewBindings.findChildViewById(rootView, id);
            if (aplSign == null) {
                break missingId;
            }

            id = R.id.apl_sign_pic;
            ImageView aplSignPic = ViewBindings.findChildViewById(rootView, id);
            if (aplSignPic == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root class throws a ClassCastException here
            // instead of the missing-view exception.
            return new RecomRecyAplProcessBinding((LinearLayout) rootView, apIco, apNode, apOverImg, apOverLine,
                    apPost, apState, apTask, apTaskRel, apTime, aplOpinion, aplSign, aplSignPic);
        }
        // If only apl_sign_pic is absent, all eleven earlier lookups pass and id still holds
        // apl_sign_pic when it is turned into a readable name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
