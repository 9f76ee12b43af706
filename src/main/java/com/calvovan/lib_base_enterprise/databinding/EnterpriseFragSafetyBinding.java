/*
 * Gives typed access to the enterprise_frag_safety layout: a LinearLayout root holding a TextView
 * and a RecyclerView. Both inflate paths end in bind, which resolves each child before the private
 * constructor runs, so a built instance never holds a missing view.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseFragSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final RecyclerView recycler;

  private EnterpriseFragSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approveScreen, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseFragSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseFragSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout params here and the
    // root is added at most once; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_frag_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseFragSafetyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried: if approve_screen is found but recycler is not, the break leaves
    // id at R.id.recycler and the message names recycler.
    missingId: {
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new EnterpriseFragSafetyBinding((LinearLayout) rootView, approveScreen, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
