/*
 * Binds the bench_recy_base_info layout, a LinearLayout root, to seven required child views held
 * in final public fields. Both inflate overloads inflate the layout, optionally add it to the
 * given parent, and end in bind. bind finds the views by id in declaration order and throws a
 * NullPointerException naming the first one absent, so a returned binding never carries a null
 * field.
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

import com.lorverel.practice_approval.R;

public final class BenchRecyBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so the lookup succeeds for any view class with this id.
   */
  @NonNull
  public final View muLine;

  @NonNull
  public final TextView muName;

  @NonNull
  public final TextView muTab;

  @NonNull
  public final RelativeLayout muTabRel;

  @NonNull
  public final TextView optCause;

  @NonNull
  public final LinearLayout optCauseLay;

  @NonNull
  public final TextView optCauseTab;

  /**
   * Only bind constructs this, after every lookup came back non-null.
   */
  private BenchRecyBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull View muLine,
      @NonNull TextView muName, @NonNull TextView muTab, @NonNull RelativeLayout muTabRel,
      @NonNull TextView optCause, @NonNull LinearLayout optCauseLay,
      @NonNull TextView optCauseTab) {
    this.rootView = rootView;
    this.muLine = muLine;
    this.muName = muName;
    this.muTab = muTab;
    this.muTabRel = muTabRel;
    this.optCause = optCause;
    this.optCauseLay = optCauseLay;
    this.optCauseTab = optCauseTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.bench_recy_base_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.mu_line;
      View muLine = ViewBindings.findChildViewById(rootView, id);
      if (muLine == null) {
        break missingId;
      }

      id = R.id.mu_name;
      TextView muName = ViewBindings.findChildViewById(rootView, id);
      if (muName == null) {
        break missingId;
      }

      id = R.id.mu_tab;
      TextView muTab = ViewBindings.findChildViewById(rootView, id);
      if (muTab == null) {
        break missingId;
      }

      id = R.id.mu_tab_rel;
      RelativeLayout muTabRel = ViewBindings.findChildViewById(rootView, id);
      if (muTabRel == null) {
        break missingId;
      }

      id = R.id.opt_cause;
      TextView optCause = ViewBindings.findChildViewById(rootView, id);
      if (optCause == null) {
        break missingId;
      }

      id = R.id.opt_cause_lay;
      LinearLayout optCauseLay = ViewBindings.findChildViewById(rootView, id);
      if (optCauseLay == null) {
        break missingId;
      }

      id = R.id.opt_cause_tab;
      TextView optCauseTab = ViewBindings.findChildViewById(rootView, id);
      if (optCauseTab == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout.
      return new BenchRecyBaseInfoBinding((LinearLayout) rootView, muLine, muName, muTab, muTabRel,
          optCause, optCauseLay, optCauseTab);
    }
    // With mu_line and mu_name present but mu_tab absent, id is the mu_tab id and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
