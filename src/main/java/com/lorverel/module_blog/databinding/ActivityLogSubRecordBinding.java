/*
 * Inflates activity_log_sub_record and binds its ten named child views, among them a calendar
 * layout and view, a tab layout and a view pager, into final fields. bind looks each id up in a
 * fixed order, stops at the first that returns null and throws a NullPointerException naming it,
 * and builds the object only when all ten are found. Both inflate overloads end in bind, so a
 * layout missing any of these views fails as soon as it is inflated.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_blog.R;

public final class ActivityLogSubRecordBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout logDateRel;

  @NonNull
  public final TextView logSubDate;

  @NonNull
  public final LinearLayout logSubDateLeft;

  @NonNull
  public final LinearLayout logSubDateRight;

  @NonNull
  public final TextView logSubRmd;

  @NonNull
  public final TabLayout logSubTab;

  @NonNull
  public final ViewPager logSubVp;

  private ActivityLogSubRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull LinearLayout logDateRel,
      @NonNull TextView logSubDate, @NonNull LinearLayout logSubDateLeft,
      @NonNull LinearLayout logSubDateRight, @NonNull TextView logSubRmd,
      @NonNull TabLayout logSubTab, @NonNull ViewPager logSubVp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.logDateRel = logDateRel;
    this.logSubDate = logSubDate;
    this.logSubDateLeft = logSubDateLeft;
    this.logSubDateRight = logSubDateRight;
    this.logSubRmd = logSubRmd;
    this.logSubTab = logSubTab;
    this.logSubVp = logSubVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogSubRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are ignored and nothing is attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogSubRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view by hand; a given parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_log_sub_record, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogSubRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id keeps the last id tried, which after a break is the one whose lookup returned null.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.log_date_rel;
      LinearLayout logDateRel = ViewBindings.findChildViewById(rootView, id);
      if (logDateRel == null) {
        break missingId;
      }

      id = R.id.log_sub_date;
      TextView logSubDate = ViewBindings.findChildViewById(rootView, id);
      if (logSubDate == null) {
        break missingId;
      }

      id = R.id.log_sub_date_left;
      LinearLayout logSubDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (logSubDateLeft == null) {
        break missingId;
      }

      id = R.id.log_sub_date_right;
      LinearLayout logSubDateRight = ViewBindings.findChildViewById(rootView, id);
      if (logSubDateRight == null) {
        break missingId;
      }

      id = R.id.log_sub_rmd;
      TextView logSubRmd = ViewBindings.findChildViewById(rootView, id);
      if (logSubRmd == null) {
        break missingId;
      }

      id = R.id.log_sub_tab;
      TabLayout logSubTab = ViewBindings.findChildViewById(rootView, id);
      if (logSubTab == null) {
        break missingId;
      }

      // Since this lookup is last, log_sub_vp is reported only when the nine views before it were
      // all found.
      id = R.id.log_sub_vp;
      ViewPager logSubVp = ViewBindings.findChildViewById(rootView, id);
      if (logSubVp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLogSubRecordBinding((RelativeLayout) rootView, actionBar, calendarLayout,
          calendarView, logDateRel, logSubDate, logSubDateLeft, logSubDateRight, logSubRmd,
          logSubTab, logSubVp);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
