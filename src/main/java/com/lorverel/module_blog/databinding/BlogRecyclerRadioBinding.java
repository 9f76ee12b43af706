/*
 * Wraps the blog_recycler_radio layout, binding its RelativeLayout root and a single TextView,
 * radioName, which bind requires to exist.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogRecyclerRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView radioName;

  private BlogRecyclerRadioBinding(@NonNull RelativeLayout rootView, @NonNull TextView radioName) {
    this.rootView = rootView;
    this.radioName = radioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no layout params from a parent apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.blog_recycler_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerRadioBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block either finds radio_name and returns, or breaks with id
    // set to radio_name's id and throws.
    missingId: {
      id = R.id.radio_name;
      TextView radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new BlogRecyclerRadioBinding((RelativeLayout) rootView, radioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
