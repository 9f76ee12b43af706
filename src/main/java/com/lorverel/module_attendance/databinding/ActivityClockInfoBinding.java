/*
 * Binds the activity_clock_info layout, giving typed access to an action bar, a material TabLayout
 * and a ViewPager under a LinearLayout root. inflate builds the view tree, and bind resolves the
 * three children by ID. If any is missing, bind throws a NullPointerException naming the first
 * one.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_attendance.R;

public final class ActivityClockInfoBinding implements ViewBinding {
  /**
   * LinearLayout root. The cast in bind requires the layout's top element to be this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TabLayout attClickTab;

  @NonNull
  public final ViewPager attClickVp;

  private ActivityClockInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TabLayout attClickTab,
      @NonNull ViewPager attClickVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.attClickTab = attClickTab;
    this.attClickVp = attClickVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only supplies layout parameters, and
    // addView below attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go action_bar, att_click_tab, then att_click_vp. A missing att_click_vp, for
    // example, breaks out after two finds with id equal to R.id.att_click_vp.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.att_click_tab;
      TabLayout attClickTab = ViewBindings.findChildViewById(rootView, id);
      if (attClickTab == null) {
        break missingId;
      }

      id = R.id.att_click_vp;
      ViewPager attClickVp = ViewBindings.findChildViewById(rootView, id);
      if (attClickVp == null) {
        break missingId;
      }

      return new ActivityClockInfoBinding((LinearLayout) rootView, actionBar, attClickTab,
          attClickVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
