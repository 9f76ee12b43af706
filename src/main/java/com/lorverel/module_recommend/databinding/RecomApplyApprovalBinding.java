/*
 * Binds the recom_apply_approval layout. bind finds a plain View and a RecyclerView among the
 * root's children, reuses the root itself as recAplView, and throws a NullPointerException naming
 * the first ID it cannot find. inflate reads the layout unattached and adds it to the given parent
 * only when asked, before binding it.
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

public final class RecomApplyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View creSignLab;

  @NonNull
  public final RecyclerView recAplRecycler;

  /**
   * recAplView is the same object as rootView; it is exposed publicly under its own name, while
   * getRoot returns the private field.
   */
  @NonNull
  public final LinearLayout recAplView;

  private RecomApplyApprovalBinding(@NonNull LinearLayout rootView, @NonNull View creSignLab,
      @NonNull RecyclerView recAplRecycler, @NonNull LinearLayout recAplView) {
    this.rootView = rootView;
    this.creSignLab = creSignLab;
    this.recAplRecycler = recAplRecycler;
    this.recAplView = recAplView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomApplyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomApplyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recom_apply_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomApplyApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cre_sign_lab;
      View creSignLab = ViewBindings.findChildViewById(rootView, id);
      if (creSignLab == null) {
        break missingId;
      }

      id = R.id.rec_apl_recycler;
      RecyclerView recAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recAplRecycler == null) {
        break missingId;
      }

      // recAplView is the root itself, so it is cast from rootView rather than looked up, and it
      // has no missing-ID case.
      LinearLayout recAplView = (LinearLayout) rootView;

      // Both casts assume the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new RecomApplyApprovalBinding((LinearLayout) rootView, creSignLab, recAplRecycler,
          recAplView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
