/*
 * Gives typed access to the blog_detail_check layout: a RecyclerView, a TextView and the
 * LinearLayout root, which is also exposed as logDetailCheckLay. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up the two child ids in order and throws, naming
 * the first missing one, so any binding it returns has all fields set.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogDetailCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkRecy;

  @NonNull
  public final TextView checkScoreAll;

  @NonNull
  public final LinearLayout logDetailCheckLay;

  private BlogDetailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkRecy, @NonNull TextView checkScoreAll,
      @NonNull LinearLayout logDetailCheckLay) {
    this.rootView = rootView;
    this.checkRecy = checkRecy;
    this.checkScoreAll = checkScoreAll;
    this.logDetailCheckLay = logDetailCheckLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root rather than the parent. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_detail_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id
    // still holding the id just searched.
    missingId: {
      // check_recy is checked first, so if both children are absent only check_recy is reported.
      id = R.id.check_recy;
      RecyclerView checkRecy = ViewBindings.findChildViewById(rootView, id);
      if (checkRecy == null) {
        break missingId;
      }

      id = R.id.check_score_all;
      TextView checkScoreAll = ViewBindings.findChildViewById(rootView, id);
      if (checkScoreAll == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type is detected.
      LinearLayout logDetailCheckLay = (LinearLayout) rootView;

      // The same root object is passed twice: once as the binding's root and once as
      // logDetailCheckLay.
      return new BlogDetailCheckBinding((LinearLayout) rootView, checkRecy, checkScoreAll,
          logDetailCheckLay);
    }
    // getResourceName turns the failing int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
