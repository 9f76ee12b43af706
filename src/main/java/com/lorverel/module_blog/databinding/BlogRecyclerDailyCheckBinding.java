/*
 * Exposes a CharAvatarView and a TextView inside the blog_recycler_daily_check layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the given parent, and then call bind. bind looks up the two ids in order and throws on
 * the first that is missing, so a returned binding holds both views.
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

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_blog.R;

public final class BlogRecyclerDailyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharAvatarView clickLateLabelImg;

  @NonNull
  public final TextView clickLateLabelName;

  /**
   * Only bind reaches this, once both lookups returned views.
   */
  private BlogRecyclerDailyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CharAvatarView clickLateLabelImg, @NonNull TextView clickLateLabelName) {
    this.rootView = rootView;
    this.clickLateLabelImg = clickLateLabelImg;
    this.clickLateLabelName = clickLateLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what reaches bind; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.blog_recycler_daily_check, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerDailyCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // click_late_label_img is checked before click_late_label_name; when both are absent, the
    // first is the one reported.
    missingId: {
      id = R.id.click_late_label_img;
      // A view with this id that is not a CharAvatarView makes this assignment throw
      // ClassCastException.
      CharAvatarView clickLateLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelImg == null) {
        break missingId;
      }

      id = R.id.click_late_label_name;
      TextView clickLateLabelName = ViewBindings.findChildViewById(rootView, id);
      if (clickLateLabelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BlogRecyclerDailyCheckBinding((LinearLayout) rootView, clickLateLabelImg,
          clickLateLabelName);
    }
    // Only reached through a break. The message ends in the missing view's resource name, such as
    // <package>:id/click_late_label_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
