/*
 * Holds typed references to the views of main_activity_net: a LinearLayout root, a FrameLayout and
 * a LinearLayout found under it by id. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up each child and either returns a binding or throws an exception naming the
 * first missing id.
 */
package com.lorverel.lib_base_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_main.R;

/**
 * Typed references to the views of main_activity_net.
 */
public final class MainActivityNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout mainTabs;

  private MainActivityNetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFrame,
      @NonNull LinearLayout mainTabs) {
    this.rootView = rootView;
    this.mainFrame = mainFrame;
    this.mainTabs = mainTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, which bind casts to
    // LinearLayout. With true, inflate would return the parent instead. A given parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.main_activity_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was sought, so
    // the code after the block can name it. A full pass returns from inside the block.
    missingId: {
      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      LinearLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      return new MainActivityNetBinding((LinearLayout) rootView, mainFrame, mainTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
