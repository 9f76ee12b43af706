/*
 * Gives typed access to the enterprise_layout_binder_period_examine_item layout: a
 * ConstraintLayout root, exposed again as constraintLayout, holding two ImageViews, a
 * RecyclerView, a Barrier and two TextViews. Both inflate overloads finish in bind, which looks up
 * the six children in a fixed order and builds the instance only when every one exists. All fields
 * are final, so a binding stays tied to the view tree it was built from.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseLayoutBinderPeriodExamineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageGray;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A Barrier from the ConstraintLayout library is itself a View, so bind finds it by ID like the
   * other children.
   */
  @NonNull
  public final Barrier startBarrier;

  /**
   * Typed as ImageView, so the view under tv_add in the layout must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvExamineContent;

  @NonNull
  public final TextView tvExamineTitle;

  private EnterpriseLayoutBinderPeriodExamineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageGray,
      @NonNull RecyclerView recycler, @NonNull Barrier startBarrier, @NonNull ImageView tvAdd,
      @NonNull TextView tvExamineContent, @NonNull TextView tvExamineTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageGray = imageGray;
    this.recycler = recycler;
    this.startBarrier = startBarrier;
    this.tvAdd = tvAdd;
    this.tvExamineContent = tvExamineContent;
    this.tvExamineTitle = tvExamineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseLayoutBinderPeriodExamineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseLayoutBinderPeriodExamineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below at most once, only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_layout_binder_period_examine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseLayoutBinderPeriodExamineItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child is
      // checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_gray;
      ImageView imageGray = ViewBindings.findChildViewById(rootView, id);
      if (imageGray == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Order matters only for the error: with image_gray and recycler found but start_barrier and
      // tv_add both missing, id stops at R.id.start_barrier and that name is reported.
      id = R.id.start_barrier;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_examine_content;
      TextView tvExamineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineContent == null) {
        break missingId;
      }

      id = R.id.tv_examine_title;
      TextView tvExamineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null as the annotations
      // require.
      return new EnterpriseLayoutBinderPeriodExamineItemBinding((ConstraintLayout) rootView,
          constraintLayout, imageGray, recycler, startBarrier, tvAdd, tvExamineContent,
          tvExamineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
