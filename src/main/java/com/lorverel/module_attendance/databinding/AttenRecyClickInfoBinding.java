/*
 * Holds typed references to the five required views of the atten_recy_click_info layout, whose
 * root is a RelativeLayout holding a NoScrollGridView, a CharAvatarView and three TextViews.
 * inflate builds the layout and hands it to bind, and bind can also be called on a view that is
 * already inflated. bind checks every id before the private constructor runs, so no public field
 * is ever null.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.module_attendance.R;

public final class AttenRecyClickInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollGridView attClickGrid;

  @NonNull
  public final CharAvatarView attClickLab;

  @NonNull
  public final TextView attClickName;

  @NonNull
  public final TextView attClickState;

  @NonNull
  public final TextView attClickTime;

  private AttenRecyClickInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView attClickGrid, @NonNull CharAvatarView attClickLab,
      @NonNull TextView attClickName, @NonNull TextView attClickState,
      @NonNull TextView attClickTime) {
    this.rootView = rootView;
    this.attClickGrid = attClickGrid;
    this.attClickLab = attClickLab;
    this.attClickName = attClickName;
    this.attClickState = attClickState;
    this.attClickTime = attClickTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AttenRecyClickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only as the source of layout params during inflation; when attachToParent is
   * true it must be non-null, because the root is then added with addView.
   */
  @NonNull
  public static AttenRecyClickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_recy_click_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing id ends the search.
   */
  @NonNull
  public static AttenRecyClickInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.att_click_grid;
      NoScrollGridView attClickGrid = ViewBindings.findChildViewById(rootView, id);
      if (attClickGrid == null) {
        break missingId;
      }

      id = R.id.att_click_lab;
      CharAvatarView attClickLab = ViewBindings.findChildViewById(rootView, id);
      if (attClickLab == null) {
        break missingId;
      }

      id = R.id.att_click_name;
      TextView attClickName = ViewBindings.findChildViewById(rootView, id);
      if (attClickName == null) {
        break missingId;
      }

      id = R.id.att_click_state;
      TextView attClickState = ViewBindings.findChildViewById(rootView, id);
      if (attClickState == null) {
        break missingId;
      }

      id = R.id.att_click_time;
      TextView attClickTime = ViewBindings.findChildViewById(rootView, id);
      if (attClickTime == null) {
        break missingId;
      }

      // The cast requires the given view to be this layout's RelativeLayout root; any other view
      // type fails here with a ClassCastException.
      return new AttenRecyClickInfoBinding((RelativeLayout) rootView, attClickGrid, attClickLab,
          attClickName, attClickState, attClickTime);
    }
    // id names the failed lookup. For example, if att_click_grid is found but att_click_lab is
    // not, the message reports att_click_lab's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
