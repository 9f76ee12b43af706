/*
 * Inflates the activity_internship_notice_detail layout and binds its action bar, NestedScrollView
 * and WebView to final fields. inflate always delegates to bind, which resolves the three ids in
 * order. bind returns a binding only when every one is present and otherwise throws
 * NullPointerException with the resource name of the first one not found.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 最新通知
 */
public final class ActivityInternshipNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NestedScrollView notScllow;

  /**
   * Typed as the WebView imported from the SDK package rather than android.webkit.WebView, so
   * calls on it use that class's API.
   */
  @NonNull
  public final WebView notWebview;

  private ActivityInternshipNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NestedScrollView notScllow,
      @NonNull WebView notWebview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.notScllow = notScllow;
    this.notWebview = notWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflated root comes back instead of parent; parent
    // then receives it through addView.
    View root = inflater.inflate(R.layout.activity_internship_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the failed id. For example, with action_bar found but not_scllow missing, the message
    // names not_scllow.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.not_scllow;
      NestedScrollView notScllow = ViewBindings.findChildViewById(rootView, id);
      if (notScllow == null) {
        break missingId;
      }

      id = R.id.not_webview;
      WebView notWebview = ViewBindings.findChildViewById(rootView, id);
      if (notWebview == null) {
        break missingId;
      }

      return new ActivityInternshipNoticeDetailBinding((LinearLayout) rootView, actionBar,
          notScllow, notWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
