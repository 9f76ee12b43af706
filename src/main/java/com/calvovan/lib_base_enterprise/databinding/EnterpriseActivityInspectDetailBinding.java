/*
 * Maps the enterprise_activity_inspect_detail layout onto typed fields, including a nested binding
 * for its included toolbar. The inflate overloads build the view tree and hand its root to bind.
 * Bind looks up each child by id in a fixed order and constructs the instance only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseActivityInspectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final ViewPager viewpager;

  private EnterpriseActivityInspectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView view0, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.chatInclude = chatInclude;
    this.tabLayout = tabLayout;
    this.view0 = view0;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityInspectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityInspectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself, which is what bind
    // expects. Setting it to true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.enterprise_activity_inspect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityInspectDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // chat_include is checked first, so if it and tab_layout are both absent, only chat_include
      // is named.
      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, right after the toolbar view is found.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Here all four lookups have succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new EnterpriseActivityInspectDetailBinding((ConstraintLayout) rootView,
          binding_chatInclude, tabLayout, view0, viewpager);
    }
    // id still holds the lookup that broke out, for example R.id.viewpager if only the pager is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
