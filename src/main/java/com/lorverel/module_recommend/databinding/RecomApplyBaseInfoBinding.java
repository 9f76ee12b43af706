/*
 * Binds the recom_apply_base_info layout, a LinearLayout root holding a RecyclerView and a plain
 * View, to typed fields. inflate reads the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up rec_base_recy and then tab_lab, and it builds the
 * binding only when both are found.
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

public final class RecomApplyBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recBaseRecy;

  /**
   * tabLab is typed only as View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View tabLab;

  private RecomApplyBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recBaseRecy, @NonNull View tabLab) {
    this.rootView = rootView;
    this.recBaseRecy = recBaseRecy;
    this.tabLab = tabLab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomApplyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.recom_apply_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomApplyBaseInfoBinding bind(@NonNull View rootView) {
    // id keeps the ID being checked. If tab_lab is missing, rec_base_recy has already passed, and
    // the message names tab_lab.
    int id;
    missingId: {
      id = R.id.rec_base_recy;
      RecyclerView recBaseRecy = ViewBindings.findChildViewById(rootView, id);
      if (recBaseRecy == null) {
        break missingId;
      }

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecomApplyBaseInfoBinding((LinearLayout) rootView, recBaseRecy, tabLab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
