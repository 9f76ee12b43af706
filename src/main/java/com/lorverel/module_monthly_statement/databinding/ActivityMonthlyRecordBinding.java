/*
 * Gives typed access to the views of the activity_monthly_record layout, whose LinearLayout root
 * contains an action bar, a TabLayout, a ViewPager and a top line view. Both inflate methods end
 * in bind, which looks up each required child by id in a fixed order. If one is missing, bind
 * throws NullPointerException naming the first one not found. Callers then use getRoot as the
 * content view and read the public fields.
 */
package com.lorverel.module_monthly_statement.databinding;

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
import com.lorverel.module_monthly_statement.R;

public final class ActivityMonthlyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TabLayout stayRecordTab;

  @NonNull
  public final ViewPager stayRecordVp;

  @NonNull
  public final View stayTopLine;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityMonthlyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TabLayout stayRecordTab,
      @NonNull ViewPager stayRecordVp, @NonNull View stayTopLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.stayRecordTab = stayRecordTab;
    this.stayRecordVp = stayRecordVp;
    this.stayTopLine = stayTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_monthly_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // The first absent view in this order is the one reported.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.stay_record_tab;
      TabLayout stayRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (stayRecordTab == null) {
        break missingId;
      }

      id = R.id.stay_record_vp;
      ViewPager stayRecordVp = ViewBindings.findChildViewById(rootView, id);
      if (stayRecordVp == null) {
        break missingId;
      }

      id = R.id.stay_top_line;
      View stayTopLine = ViewBindings.findChildViewById(rootView, id);
      if (stayTopLine == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMonthlyRecordBinding((LinearLayout) rootView, actionBar, stayRecordTab,
          stayRecordVp, stayTopLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
