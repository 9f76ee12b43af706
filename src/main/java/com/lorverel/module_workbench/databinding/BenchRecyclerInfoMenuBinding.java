/*
 * Holds the two TextViews of a LinearLayout-rooted row layout as final fields. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and either
 * returns the holder or throws naming the first id it could not find.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_workbench.R;

public final class BenchRecyclerInfoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cfyMenu;

  @NonNull
  public final TextView cfyNum;

  private BenchRecyclerInfoMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cfyMenu,
      @NonNull TextView cfyNum) {
    this.rootView = rootView;
    this.cfyMenu = cfyMenu;
    this.cfyNum = cfyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyclerInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout params, and attaching happens
   * afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BenchRecyclerInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recycler_info_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyclerInfoMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the failed lookup; if cfy_num is absent, the
    // message names cfy_num even though cfy_menu was found.
    missingId: {
      id = R.id.cfy_menu;
      TextView cfyMenu = ViewBindings.findChildViewById(rootView, id);
      if (cfyMenu == null) {
        break missingId;
      }

      id = R.id.cfy_num;
      TextView cfyNum = ViewBindings.findChildViewById(rootView, id);
      if (cfyNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BenchRecyclerInfoMenuBinding((LinearLayout) rootView, cfyMenu, cfyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
