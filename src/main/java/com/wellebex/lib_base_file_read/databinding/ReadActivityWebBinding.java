/*
 * View binding for the read_activity_web layout: a LinearLayout root holding the included back
 * toolbar, itself bound through its own binding, and a WebView. inflate creates the layout and
 * bind looks up each required child by id. A layout lacking either child fails inside bind with
 * that id's resource name, not later with a null view.
 */
package com.wellebex.lib_base_file_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_file_read.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/**
 * Binding for read_activity_web: the toolbar include above the page's WebView.
 */
public final class ReadActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding webInclude;

  @NonNull
  public final WebView webView;

  private ReadActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding webInclude, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webInclude = webInclude;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form is the one BaseActivity finds by reflection; the root is inflated
    // with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.read_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.web_include;
      View webInclude = ViewBindings.findChildViewById(rootView, id);
      if (webInclude == null) {
        break missingId;
      }
      // The include's own children are checked here too; a missing toolbar view throws from that
      // binding's bind.
      LibBaseLayoutToolbarBackCommonBinding binding_webInclude =
          LibBaseLayoutToolbarBackCommonBinding.bind(webInclude);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ReadActivityWebBinding((LinearLayout) rootView, binding_webInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
