/*
 * Wraps the form_detail_approval layout, a LinearLayout root holding a RecyclerView. Only the
 * RecyclerView is looked up. logAplView is the root itself, so it and getRoot return the same
 * object. If the RecyclerView is missing, bind throws NullPointerException with its resource name.
 */
package com.lorverel.module_monthly_statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_monthly_statement.R;

public final class FormDetailApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logAplRecycler;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout logAplView;

  private FormDetailApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logAplRecycler, @NonNull LinearLayout logAplView) {
    this.rootView = rootView;
    this.logAplRecycler = logAplRecycler;
    this.logAplView = logAplView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.form_detail_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDetailApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.log_apl_recycler;
      RecyclerView logAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logAplRecycler == null) {
        break missingId;
      }

      // No lookup is needed because this view is the layout root; the cast fails if the root is
      // not a LinearLayout.
      LinearLayout logAplView = (LinearLayout) rootView;

      return new FormDetailApprovalBinding((LinearLayout) rootView, logAplRecycler, logAplView);
    }
    // Reachable only when log_apl_recycler is absent, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
