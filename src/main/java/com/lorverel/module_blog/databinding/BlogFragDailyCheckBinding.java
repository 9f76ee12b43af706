/*
 * Gives typed access to the blog_frag_daily_check layout: a RecyclerView and a NoneDataView under
 * a LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks
 * up both child ids in order and throws, naming the first one missing, so any binding it returns
 * has all fields set.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.module_blog.R;

public final class BlogFragDailyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clickLateRecycler;

  @NonNull
  public final NoneDataView noneData;

  private BlogFragDailyCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clickLateRecycler, @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.clickLateRecycler = clickLateRecycler;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogFragDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogFragDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. When attachToParent is true, the root is
    // added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.blog_frag_daily_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogFragDailyCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only with id set to
    // the view not found.
    missingId: {
      // click_late_recycler is checked first, so if both views are missing only it is reported.
      id = R.id.click_late_recycler;
      RecyclerView clickLateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clickLateRecycler == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children are present.
      return new BlogFragDailyCheckBinding((LinearLayout) rootView, clickLateRecycler, noneData);
    }
    // getResourceName converts the failing int id into its readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
