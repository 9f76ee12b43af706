/*
 * Inflates blog_detail_approval and binds its RecyclerView together with the root LinearLayout,
 * which is exposed both by getRoot() and as logAplView. Only the recycler is looked up, so a
 * missing log_apl_recycler is the only case in which bind throws a NullPointerException.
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

import com.lorverel.module_blog.R;

public final class BlogDetailApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logAplRecycler;

  @NonNull
  public final LinearLayout logAplView;

  private BlogDetailApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logAplRecycler, @NonNull LinearLayout logAplView) {
    this.rootView = rootView;
    this.logAplRecycler = logAplRecycler;
    this.logAplView = logAplView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand; attaching needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.blog_detail_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailApprovalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.log_apl_recycler;
      RecyclerView logAplRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logAplRecycler == null) {
        break missingId;
      }

      // The root itself serves as logAplView, so no lookup is made and it cannot be missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout logAplView = (LinearLayout) rootView;

      return new BlogDetailApprovalBinding((LinearLayout) rootView, logAplRecycler, logAplView);
    }
    // id can only be log_apl_recycler here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
