/*
 * Binds the personnel_activity_practice_statistics layout, whose root is a ConstraintLayout
 * holding an included toolbar, a SlidingTabLayout, an ImageView and a ViewPager. Unlike the plain
 * view fields, the included toolbar is exposed as its own binding, created inside bind from the
 * included view. The inflate methods funnel into bind, which throws if any required view is
 * absent.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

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
import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelActivityPracticeStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with id inform_include, not the view itself.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding informInclude;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final ViewPager viewpager;

  private PersonnelActivityPracticeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding informInclude,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView view0, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.informInclude = informInclude;
    this.tabLayout = tabLayout;
    this.view0 = view0;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static PersonnelActivityPracticeStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater; the view is attached only by the addView
   * below, when attachToParent is true and parent is non-null.
   */
  @NonNull
  public static PersonnelActivityPracticeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_activity_practice_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks inform_include, tab_layout, view_0 and viewpager in that order; the first null breaks
   * out and id names it in the exception.
   */
  @NonNull
  public static PersonnelActivityPracticeStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inform_include;
      // Looked up as a plain View and checked for null before it is wrapped, so a missing include
      // is reported here under inform_include.
      View informInclude = ViewBindings.findChildViewById(rootView, id);
      if (informInclude == null) {
        break missingId;
      }
      LibBaseLayoutToolbarBackCommonBinding binding_informInclude = LibBaseLayoutToolbarBackCommonBinding.bind(informInclude);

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

      // rootView must be a ConstraintLayout for this cast.
      return new PersonnelActivityPracticeStatisticsBinding((ConstraintLayout) rootView,
          binding_informInclude, tabLayout, view0, viewpager);
    }
    // Maps the missing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
