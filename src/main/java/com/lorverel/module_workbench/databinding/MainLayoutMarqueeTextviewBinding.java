/*
 * Wraps a LinearLayout-rooted layout whose one required child is a ViewFlipper. inflate builds the
 * tree and calls bind, which looks up the flipper by id and either returns the holder or throws
 * with the id's resource name.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;

public final class MainLayoutMarqueeTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private MainLayoutMarqueeTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutMarqueeTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutMarqueeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; a true attachToParent adds the root via addView, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.main_layout_marquee_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutMarqueeTextviewBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of using a labelled block, and a
    // missing viewFlipper throws before the root is cast.
    int id = R.id.viewFlipper;
    ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
    if (viewFlipper == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new MainLayoutMarqueeTextviewBinding((LinearLayout) rootView, viewFlipper);
  }
}
