/*
 * Binds the activity_internship_reject layout to two views, an action bar and one TextView.
 * inflate builds the tree and passes the root to bind. bind checks that both ids exist, then casts
 * the root to RelativeLayout. If either id is absent, bind throws an exception naming it.
 */
package com.lorverel.practice_approval.databinding;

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
import com.lorverel.practice_approval.R;

public final class ActivityInternshipRejectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * Resolved after actionBar, so a layout missing both views reports action_bar first.
   */
  @NonNull
  public final TextView tabBtmAgree;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityInternshipRejectBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView tabBtmAgree) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabBtmAgree = tabBtmAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_internship_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipRejectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id on the view that was absent.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.tab_btm_agree;
      TextView tabBtmAgree = ViewBindings.findChildViewById(rootView, id);
      if (tabBtmAgree == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityInternshipRejectBinding((RelativeLayout) rootView, actionBar, tabBtmAgree);
    }
    // Example: if tab_btm_agree is absent, the action bar lookup succeeds, id holds
    // R.id.tab_btm_agree, and the message ends in the form package:id/tab_btm_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
