/*
 * Inflates the activity_b_log layout and binds its nine named child views to final fields. bind
 * looks the ids up in a fixed order and stops at the first one that comes back null, then throws a
 * NullPointerException whose message carries that id's resource name, so it returns an object only
 * once all nine are found. Both inflate overloads end in bind, so a layout lacking any of these
 * views fails at inflation rather than at first use.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_blog.R;

public final class ActivityBLogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final FrameLayout logMainFrame;

  @NonNull
  public final LinearLayout logMainTab;

  @NonNull
  public final RelativeLayout logTabHome;

  @NonNull
  public final ImageView logTabIvHome;

  @NonNull
  public final ImageView logTabIvStat;

  @NonNull
  public final RelativeLayout logTabStat;

  @NonNull
  public final TextView logTabTvHome;

  @NonNull
  public final TextView logTabTvStat;

  private ActivityBLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull FrameLayout logMainFrame,
      @NonNull LinearLayout logMainTab, @NonNull RelativeLayout logTabHome,
      @NonNull ImageView logTabIvHome, @NonNull ImageView logTabIvStat,
      @NonNull RelativeLayout logTabStat, @NonNull TextView logTabTvHome,
      @NonNull TextView logTabTvStat) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.logMainFrame = logMainFrame;
    this.logMainTab = logMainTab;
    this.logTabHome = logTabHome;
    this.logTabIvHome = logTabIvHome;
    this.logTabIvStat = logTabIvStat;
    this.logTabStat = logTabStat;
    this.logTabTvHome = logTabTvHome;
    this.logTabTvStat = logTabTvStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout params from XML and nothing is
    // attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view by hand; a given parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_b_log, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id keeps the last id tried, which after a break is the one whose lookup returned null.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.log_main_frame;
      FrameLayout logMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (logMainFrame == null) {
        break missingId;
      }

      id = R.id.log_main_tab;
      LinearLayout logMainTab = ViewBindings.findChildViewById(rootView, id);
      if (logMainTab == null) {
        break missingId;
      }

      id = R.id.log_tab_home;
      RelativeLayout logTabHome = ViewBindings.findChildViewById(rootView, id);
      if (logTabHome == null) {
        break missingId;
      }

      id = R.id.log_tab_iv_home;
      ImageView logTabIvHome = ViewBindings.findChildViewById(rootView, id);
      if (logTabIvHome == null) {
        break missingId;
      }

      // The order decides which id is reported: if log_tab_iv_stat and log_tab_tv_stat are both
      // absent, the first five lookups succeed and the message names log_tab_iv_stat only.
      id = R.id.log_tab_iv_stat;
      ImageView logTabIvStat = ViewBindings.findChildViewById(rootView, id);
      if (logTabIvStat == null) {
        break missingId;
      }

      id = R.id.log_tab_stat;
      RelativeLayout logTabStat = ViewBindings.findChildViewById(rootView, id);
      if (logTabStat == null) {
        break missingId;
      }

      id = R.id.log_tab_tv_home;
      TextView logTabTvHome = ViewBindings.findChildViewById(rootView, id);
      if (logTabTvHome == null) {
        break missingId;
      }

      id = R.id.log_tab_tv_stat;
      TextView logTabTvStat = ViewBindings.findChildViewById(rootView, id);
      if (logTabTvStat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBLogBinding((ConstraintLayout) rootView, actionBar, logMainFrame,
          logMainTab, logTabHome, logTabIvHome, logTabIvStat, logTabStat, logTabTvHome,
          logTabTvStat);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
