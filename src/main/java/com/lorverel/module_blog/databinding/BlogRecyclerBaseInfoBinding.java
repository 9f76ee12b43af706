/*
 * Exposes the two TextViews inside the blog_recycler_base_info layout, whose root is a
 * LinearLayout. Both inflate overloads delegate to bind, which looks up tv_content and then tv_tab
 * and throws on the first that is missing, so a returned binding never holds a null field.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogRecyclerBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTab;

  private BlogRecyclerBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment; the caller must
    // add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; the parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.blog_recycler_base_info, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerBaseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If both tv_content and tv_tab are absent, the message names tv_content, because it is
    // checked first.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new BlogRecyclerBaseInfoBinding((LinearLayout) rootView, tvContent, tvTab);
    }
    // Only reached through a break; the message ends in the missing view's resource name, such as
    // <package>:id/tv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
