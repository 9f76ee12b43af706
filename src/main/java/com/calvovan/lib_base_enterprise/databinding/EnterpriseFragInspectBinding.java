/*
 * Wraps the enterprise_frag_inspect layout, whose root is a RelativeLayout, in typed fields for
 * its two required children. The inflate overloads build the tree and pass the root to bind, which
 * looks up both views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseFragInspectBinding implements ViewBinding {
  /**
   * The RelativeLayout root that bind receives; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final RecyclerView recycler;

  private EnterpriseFragInspectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView approveScreen, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseFragInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseFragInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout root for bind. attachToParent true means
    // addView is called on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.enterprise_frag_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseFragInspectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Checked before recycler, so approve_screen is reported if both are missing.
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

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new EnterpriseFragInspectBinding((RelativeLayout) rootView, approveScreen, recycler);
    }
    // id still holds the failed lookup, for example R.id.recycler when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
