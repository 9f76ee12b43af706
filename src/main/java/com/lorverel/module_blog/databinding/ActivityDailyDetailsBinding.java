/*
 * Inflates activity_daily_details and binds two child views, the action bar and logDetailEva, into
 * final fields; bind checks them in that order and throws a NullPointerException naming the first
 * id it cannot find, so it never returns a half-filled object.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_blog.R;

public final class ActivityDailyDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a layout with another root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView logDetailEva;

  private ActivityDailyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView logDetailEva) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.logDetailEva = logDetailEva;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If both views are missing, only action_bar is reported, because its lookup comes first.
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.log_detail_eva;
      TextView logDetailEva = ViewBindings.findChildViewById(rootView, id);
      if (logDetailEva == null) {
        break missingId;
      }

      return new ActivityDailyDetailsBinding((RelativeLayout) rootView, actionBar, logDetailEva);
    }
    // This is reached only after a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
