/*
 * Binds evaluation_activity_topic: a LinearLayout root with an included toolbar and a
 * RecyclerView. inflate creates the views and passes the root to bind. bind looks up the include
 * first, wraps it in its own binding, then finds the list. The first id not found stops the
 * lookups and is named in the thrown exception.
 */
package com.lorverel.lib_base_network_evaluation_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_network_evaluation_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/**
 * Binding for evaluation_activity_topic: the toolbar include above the topic list.
 */
public final class EvaluationActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  private EvaluationActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent the message names chat_include,
      // not recycler.
      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The include is bound before the list is sought. If recycler then turns out to be missing,
      // this nested binding is dropped along with the exception.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude =
          LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new EvaluationActivityTopicBinding((LinearLayout) rootView, binding_chatInclude, recycler);
    }
    // getResourceName turns the id left by the break into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
