/*
 * Holds the ImageView and TextView of a LinearLayout-rooted menu item layout as final fields.
 * inflate creates the tree and delegates to bind. bind requires lable_img and lable_name to exist
 * under the root and otherwise throws naming whichever was missing first.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;

public final class BenchRecyclerWorkMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lableImg;

  @NonNull
  public final TextView lableName;

  private BenchRecyclerWorkMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView lableImg,
      @NonNull TextView lableName) {
    this.rootView = rootView;
    this.lableImg = lableImg;
    this.lableName = lableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so the root only takes layout params from
   * parent. The optional attach is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static BenchRecyclerWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recycler_work_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerWorkMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // lable_img is checked before lable_name, so if both are missing only lable_img appears in the
    // exception.
    missingId: {
      id = R.id.lable_img;
      ImageView lableImg = ViewBindings.findChildViewById(rootView, id);
      if (lableImg == null) {
        break missingId;
      }

      id = R.id.lable_name;
      TextView lableName = ViewBindings.findChildViewById(rootView, id);
      if (lableName == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw.
      return new BenchRecyclerWorkMenuBinding((LinearLayout) rootView, lableImg, lableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
