/*
 * Binds the six child views of recom_recy_card_score, rooted in a LinearLayout and including a
 * nested RecyclerView, to public final fields. Both inflate overloads route to bind. bind resolves
 * the ids from bench_point_arrows to score_tab_name in order and throws, naming the first one
 * absent. The binding only holds references; setting an adapter or layout manager on recCourseRecy
 * is up to the caller.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_recommend.R;

public final class RecomRecyCardScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView benchPointArrows;

    /**
     * The view under rec_course_recy must be a RecyclerView or subclass; any other class fails
     * with a ClassCastException in bind.
     */
    @NonNull
    public final RecyclerView recCourseRecy;

    /**
     * recyCourseLine and recyLine are both plain View fields, so any class under those ids is
     * accepted.
     */
    @NonNull
    public final View recyCourseLine;

    @NonNull
    public final View recyLine;

    @NonNull
    public final LinearLayout scoreTabLay;

    @NonNull
    public final TextView scoreTabName;

    /**
     * Stores references without checks, relying on bind to have rejected nulls before calling it.
     */
    private RecomRecyCardScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView benchPointArrows,
            @NonNull RecyclerView recCourseRecy, @NonNull View recyCourseLine, @NonNull View recyLine,
            @NonNull LinearLayout scoreTabLay, @NonNull TextView scoreTabName) {
        this.rootView = rootView;
        this.benchPointArrows = benchPointArrows;
        this.recCourseRecy = recCourseRecy;
        this.recyCourseLine = recyCourseLine;
        this.recyLine = recyLine;
        this.scoreTabLay = scoreTabLay;
        this.scoreTabName = scoreTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomRecyCardScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomRecyCardScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout's root. Passing the
        // parent still gives that root layout params generated by the parent.
        View root = inflater.inflate(R.layout.recom_recy_card_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecomRecyCardScoreBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // The order of lookups decides the report: with both bench_point_arrows and score_tab_name
        // absent, only bench_point_arrows is named.
        missingId: {
            id = R.id.bench_point_arrows;
            ImageView benchPointArrows = ViewBindings.findChildViewById(rootView, id);
            if (benchPointArrows == null) {
                break missingId;
            }

            id = R.id.rec_course_recy;
            RecyclerView recCourseRecy = ViewBindings.findChildViewById(rootView, id);
            if (recCourseRecy == null) {
                break missingId;
            }

            id = R.id.recy_course_line;
            View recyCourseLine = ViewBindings.findChildViewById(rootView, id);
            if (recyCourseLine == null) {
                break missingId;
            }

            id = R.id.recy_line;
            View recyLine = ViewBindings.findChildViewById(rootView, id);
            if (recyLine == null) {
                break missingId;
            }

            id = R.id.score_tab_lay;
            LinearLayout scoreTabLay = ViewBindings.findChildViewById(rootView, id);
            if (scoreTabLay == null) {
                break missingId;
            }

            id = R.id.score_tab_name;
            TextView scoreTabName = ViewBindings.findChildViewById(rootView, id);
            if (scoreTabName == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root class throws a ClassCastException
            // here.
            return new RecomRecyCardScoreBinding((LinearLayout) rootView, benchPointArrows, recCourseRecy,
                    recyCourseLine, recyLine, scoreTabLay, scoreTabName);
        }
        // id holds the failed lookup's value; for example, when only recy_line is absent, the
        // message ends with recy_line's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
