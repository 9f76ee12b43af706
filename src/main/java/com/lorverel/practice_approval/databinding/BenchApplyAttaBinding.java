/*
 * Binds the bench_apply_atta layout to a NoScrollGridView and a plain View found by id, and
 * exposes the LinearLayout root under a second name. inflate loads the layout and passes the root
 * to bind. bind looks up the two children in order, then constructs the binding. The first missing
 * child makes bind throw a NullPointerException that names it.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.practice_approval.R;

public final class BenchApplyAttaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView beAttrGridPic;

  @NonNull
  public final View beAttrLab;

  @NonNull
  public final LinearLayout beGridView;

  private BenchApplyAttaBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView beAttrGridPic, @NonNull View beAttrLab,
      @NonNull LinearLayout beGridView) {
    this.rootView = rootView;
    this.beAttrGridPic = beAttrGridPic;
    this.beAttrLab = beAttrLab;
    this.beGridView = beGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchApplyAttaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchApplyAttaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because it is not attached here. addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bench_apply_atta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchApplyAttaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Two lookups. If be_attr_grid_pic is missing, be_attr_lab is never searched and the exception
    // names be_attr_grid_pic.
    missingId: {
      id = R.id.be_attr_grid_pic;
      NoScrollGridView beAttrGridPic = ViewBindings.findChildViewById(rootView, id);
      if (beAttrGridPic == null) {
        break missingId;
      }

      id = R.id.be_attr_lab;
      View beAttrLab = ViewBindings.findChildViewById(rootView, id);
      if (beAttrLab == null) {
        break missingId;
      }

      // beGridView is the root cast to LinearLayout, not a looked-up child. It is the same object
      // as getRoot, needs no null check, and throws ClassCastException if the root has another
      // type.
      LinearLayout beGridView = (LinearLayout) rootView;

      return new BenchApplyAttaBinding((LinearLayout) rootView, beAttrGridPic, beAttrLab, beGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
