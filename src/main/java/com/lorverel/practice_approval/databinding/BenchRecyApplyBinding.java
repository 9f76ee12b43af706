/*
 * Binds the bench_recy_apply layout to four required child views, one image view and three text
 * views, stored with the RelativeLayout root. The inflate overloads build the view tree and pass
 * it to bind, which is the only path to the private constructor. A missing view stops binding with
 * a NullPointerException that names its id, and the views are checked in the order the fields are
 * declared.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postApyLab;

  @NonNull
  public final TextView postApySource;

  @NonNull
  public final TextView postApyTime;

  @NonNull
  public final TextView postApyTitle;

  private BenchRecyApplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView postApyLab,
      @NonNull TextView postApySource, @NonNull TextView postApyTime,
      @NonNull TextView postApyTitle) {
    this.rootView = rootView;
    this.postApyLab = postApyLab;
    this.postApySource = postApySource;
    this.postApyTime = postApyTime;
    this.postApyTitle = postApyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.bench_recy_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is how a failed lookup reaches the throw.
    missingId: {
      id = R.id.post_apy_lab;
      ImageView postApyLab = ViewBindings.findChildViewById(rootView, id);
      if (postApyLab == null) {
        break missingId;
      }

      id = R.id.post_apy_source;
      TextView postApySource = ViewBindings.findChildViewById(rootView, id);
      if (postApySource == null) {
        break missingId;
      }

      id = R.id.post_apy_time;
      TextView postApyTime = ViewBindings.findChildViewById(rootView, id);
      if (postApyTime == null) {
        break missingId;
      }

      id = R.id.post_apy_title;
      TextView postApyTitle = ViewBindings.findChildViewById(rootView, id);
      if (postApyTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new BenchRecyApplyBinding((RelativeLayout) rootView, postApyLab, postApySource,
          postApyTime, postApyTitle);
    }
    // If post_apy_lab and post_apy_source exist but post_apy_time does not, the reported name is
    // that of post_apy_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
