/*
 * Binds evaluation_activity_network: a LinearLayout root holding one included toolbar, exposed as
 * that include's own binding. inflate builds the tree and hands its root to bind. bind finds the
 * include by id, wraps it with LibBaseLayoutToolbarBackCommonBinding.bind, and throws with the
 * resource name when the id is absent.
 */
package com.lorverel.lib_base_network_evaluation_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_network_evaluation_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/**
 * Binding for evaluation_activity_network: the toolbar include above the survey list fragment.
 */
public final class EvaluationActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding auditInclude;

  private EvaluationActivityNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding auditInclude) {
    this.rootView = rootView;
    this.auditInclude = auditInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view stays the layout's root, which bind casts to
    // LinearLayout. A given parent still lends the root its layout parameters.
    View root = inflater.inflate(R.layout.evaluation_activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationActivityNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audit_include;
      View auditInclude = ViewBindings.findChildViewById(rootView, id);
      if (auditInclude == null) {
        break missingId;
      }
      // The include tag's id replaces the id of the included layout's root, so that root is the
      // view the nested binding receives.
      LibBaseLayoutToolbarBackCommonBinding binding_auditInclude =
          LibBaseLayoutToolbarBackCommonBinding.bind(auditInclude);

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new EvaluationActivityNetworkBinding((LinearLayout) rootView, binding_auditInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
