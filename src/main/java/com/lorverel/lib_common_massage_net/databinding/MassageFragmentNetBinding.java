/*
 * Binds the root LinearLayout of massage_fragment_net to its ViewPager and TabLayout so callers
 * reach them as fields. Both inflate overloads end in bind, which looks up each view by id and
 * either returns a binding holding all of them or throws naming the first one it could not find.
 */
package com.lorverel.lib_common_massage_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.lib_common_massage_net.R;

/**
 * Typed references to the views of massage_fragment_net.
 */
public final class MassageFragmentNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager massagePager;

  @NonNull
  public final TabLayout massageTab;

  private MassageFragmentNetBinding(@NonNull LinearLayout rootView, @NonNull ViewPager massagePager,
      @NonNull TabLayout massageTab) {
    this.rootView = rootView;
    this.massagePager = massagePager;
    this.massageTab = massageTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MassageFragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, so
    // those set on the layout's root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MassageFragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.massage_fragment_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MassageFragmentNetBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed,
    // which the error message then names.
    int id;
    missingId: {
      // The pager is looked up before the tab, so when both are absent the error names the pager.
      id = R.id.massage_pager;
      ViewPager massagePager = ViewBindings.findChildViewById(rootView, id);
      if (massagePager == null) {
        break missingId;
      }

      id = R.id.massage_tab;
      TabLayout massageTab = ViewBindings.findChildViewById(rootView, id);
      if (massageTab == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new MassageFragmentNetBinding((LinearLayout) rootView, massagePager, massageTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
