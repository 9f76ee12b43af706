/*
 * Binds evaluation_fragment_network, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * bind looks up only the list by id. The swipe field and the root are the same view, so callers
 * may use either one for refresh control. inflate builds the tree and passes its root to bind,
 * which throws naming the id when the list is absent.
 */
package com.lorverel.lib_base_network_evaluation_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_network_evaluation_java.R;

/**
 * Binding for evaluation_fragment_network: the survey list inside its pull-to-refresh.
 */
public final class EvaluationFragmentNetworkBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private EvaluationFragmentNetworkBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationFragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the SwipeRefreshLayout root itself. With true,
    // inflate would hand bind the parent, and both casts there would act on the wrong view.
    View root = inflater.inflate(R.layout.evaluation_fragment_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationFragmentNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root carries the swipe id, so it is taken by a cast instead of a lookup.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // The root and swipe fields end up holding the same instance.
      return new EvaluationFragmentNetworkBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
