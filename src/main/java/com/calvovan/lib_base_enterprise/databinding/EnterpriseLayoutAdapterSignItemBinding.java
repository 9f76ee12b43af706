/*
 * Gives typed access to the enterprise_layout_adapter_sign_item layout: a ConstraintLayout root,
 * also exposed as constraintLayout, with one ImageView child. bind checks that single child before
 * building, and both inflate overloads end in bind.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseLayoutAdapterSignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView signImg;

  private EnterpriseLayoutAdapterSignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView signImg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.signImg = signImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseLayoutAdapterSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseLayoutAdapterSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below, not by the inflater, so it is added to the parent at most once
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_layout_adapter_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseLayoutAdapterSignItemBinding bind(@NonNull View rootView) {
    // With only one lookup, id is always R.id.sign_img when the break is taken, so any
    // missing-view message names sign_img.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.sign_img;
      // The view found under sign_img must be an ImageView; any other type fails with
      // ClassCastException at this assignment.
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      return new EnterpriseLayoutAdapterSignItemBinding((ConstraintLayout) rootView,
          constraintLayout, signImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
