/*
 * Binds the activity_practice_apply_detail layout, whose root is a RelativeLayout, to its action
 * bar, two text views and a LinearLayout. inflate loads the layout and passes the root to bind.
 * bind finds each required view by id in a fixed order. It then either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.lorverel.practice_approval.databinding;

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

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

public final class ActivityPracticeApplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView beAgree;

  @NonNull
  public final TextView beRefuse;

  @NonNull
  public final LinearLayout beTabBtm;

  private ActivityPracticeApplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView beAgree,
      @NonNull TextView beRefuse, @NonNull LinearLayout beTabBtm) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.beAgree = beAgree;
    this.beRefuse = beRefuse;
    this.beTabBtm = beTabBtm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent. The
    // parent only supplies layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_practice_apply_detail, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeApplyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order action_bar, be_agree, be_refuse, be_tab_btm. If be_agree is absent,
    // the exception names be_agree and be_refuse is never searched.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.be_agree;
      TextView beAgree = ViewBindings.findChildViewById(rootView, id);
      if (beAgree == null) {
        break missingId;
      }

      id = R.id.be_refuse;
      TextView beRefuse = ViewBindings.findChildViewById(rootView, id);
      if (beRefuse == null) {
        break missingId;
      }

      id = R.id.be_tab_btm;
      LinearLayout beTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (beTabBtm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all four child views exist.
      return new ActivityPracticeApplyDetailBinding((RelativeLayout) rootView, actionBar, beAgree,
          beRefuse, beTabBtm);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
