/*
 * Binds workbench_layout_toolbar: a LinearLayout root with a RelativeLayout bar, a title TextView
 * and a scan ImageView. It is used alone through inflate, or nested through bind, which
 * WorkbenchFragmentNetBinding calls on the included view. bind checks the three ids in the order
 * toolbar, scan, title. The first one missing ends the search and is named in a
 * NullPointerException.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;

/**
 * Typed references to the views of workbench_layout_toolbar.
 */
public final class WorkbenchLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarRightScan;

  @NonNull
  public final TextView toolbarTitle;

  private WorkbenchLayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull ImageView toolbarRightScan, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarRightScan = toolbarRightScan;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's root and not the parent, which inflate
    // would return with true.
    View root = inflater.inflate(R.layout.workbench_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchLayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are searched anywhere below the root, so the scan icon and the title may sit inside
      // the bar.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_scan;
      ImageView toolbarRightScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightScan == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new WorkbenchLayoutToolbarBinding((LinearLayout) rootView, toolbar, toolbarRightScan,
          toolbarTitle);
    }
    // id is the last value set before the break. For example, a missing title is reported as
    // toolbar_title even though toolbar and scan were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
