/*
 * Binds one row of the graduation_layout_adapter_item layout: a title, a content text and a
 * divider view under a ConstraintLayout root. bind() looks up the three children in order and
 * throws naming the first missing id.
 */
package com.example.lib_base_graduation_tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_graduation_tracking.R;

public final class GraduationLayoutAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The divider is bound as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private GraduationLayoutAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View line0,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.line0 = line0;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraduationLayoutAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduationLayoutAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params; attachToParent true
    // needs a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.graduation_layout_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduationLayoutAdapterItemBinding bind(@NonNull View rootView) {
    // The root view is also exposed as constraintLayout.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Only the three children are looked up; the root needs no lookup.
    missingId: {
      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById searches beneath rootView, not the root itself.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as constraintLayout.
      return new GraduationLayoutAdapterItemBinding((ConstraintLayout) rootView, constraintLayout,
          line0, tvContent, tvTitle);
    }
    // id holds the last id tried, for example R.id.tv_title when only the title is missing, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
