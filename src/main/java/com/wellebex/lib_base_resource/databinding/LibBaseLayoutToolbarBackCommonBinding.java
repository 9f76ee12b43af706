/*
 * View binding for the shared back toolbar: a LinearLayout root with a Toolbar, a title TextView
 * and a right-hand TextView. It offers only the three-argument inflate, so it is used either
 * inflated into a parent or bound onto an included layout, as ReadActivityWebBinding does. bind
 * checks the three children in order and stops at the first missing one, naming its id in a
 * NullPointerException.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

/**
 * Holds the views of lib_base_layout_toolbar_back_common, the back toolbar that screens include.
 */
public final class LibBaseLayoutToolbarBackCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarRightTv;

  private LibBaseLayoutToolbarBackCommonBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarRightTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarRightTv = toolbarRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutToolbarBackCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_layout_toolbar_back_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutToolbarBackCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view missing: without
    // toolbar_title the message names toolbar_title even if toolbar_right_tv is absent too.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      // The root, including an include's root when bound from one, must be a LinearLayout for this
      // cast.
      return new LibBaseLayoutToolbarBackCommonBinding((LinearLayout) rootView, toolbar, toolbarTitle, toolbarRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
