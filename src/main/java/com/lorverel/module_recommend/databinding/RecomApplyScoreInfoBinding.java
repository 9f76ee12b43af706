/*
 * Binds the recom_apply_score_info layout, a LinearLayout root with a RecyclerView and a plain
 * View, to typed fields. inflate reads the layout unattached, adds it to the parent only on
 * request, and then passes the root to bind. bind looks up rec_score_recy and then score_tab_lab,
 * and it throws a NullPointerException naming the first one it cannot find.
 */
package com.lorverel.module_recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_recommend.R;

public final class RecomApplyScoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recScoreRecy;

  /**
   * scoreTabLab is declared only as View, so using any subtype methods needs a cast.
   */
  @NonNull
  public final View scoreTabLab;

  private RecomApplyScoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recScoreRecy, @NonNull View scoreTabLab) {
    this.rootView = rootView;
    this.recScoreRecy = recScoreRecy;
    this.scoreTabLab = scoreTabLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomApplyScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomApplyScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. Attaching
    // by hand then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recom_apply_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomApplyScoreInfoBinding bind(@NonNull View rootView) {
    // id holds whichever ID was tried last. With rec_score_recy present and score_tab_lab absent,
    // the exception names score_tab_lab.
    int id;
    missingId: {
      id = R.id.rec_score_recy;
      RecyclerView recScoreRecy = ViewBindings.findChildViewById(rootView, id);
      if (recScoreRecy == null) {
        break missingId;
      }

      id = R.id.score_tab_lab;
      View scoreTabLab = ViewBindings.findChildViewById(rootView, id);
      if (scoreTabLab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new RecomApplyScoreInfoBinding((LinearLayout) rootView, recScoreRecy, scoreTabLab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
