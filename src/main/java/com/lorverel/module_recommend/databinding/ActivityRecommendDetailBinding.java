/*
 * Binds the activity_recommend_detail layout to typed fields: an action bar, two text views and a
 * linear layout under a RelativeLayout root. inflate reads the layout and passes its root to bind.
 * bind looks up the four children by ID in a fixed order and hands them to the private
 * constructor. If any lookup returns null, bind throws instead of building a binding, so every
 * field of a built object is set.
 */
package com.lorverel.module_recommend.databinding;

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
import com.lorverel.module_recommend.R;

public final class ActivityRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView recAgree;

  @NonNull
  public final TextView recRefuse;

  @NonNull
  public final LinearLayout recTabBtm;

  private ActivityRecommendDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView recAgree,
      @NonNull TextView recRefuse, @NonNull LinearLayout recTabBtm) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recAgree = recAgree;
    this.recRefuse = recRefuse;
    this.recTabBtm = recTabBtm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that inflate returns the layout's own root rather than
    // the parent. Passing attachToParent true requires a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDetailBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so the error names the missing view. For example, with rec_agree
    // absent, the action bar check passes, id is left as R.id.rec_agree, and the exception names
    // that resource.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rec_agree;
      TextView recAgree = ViewBindings.findChildViewById(rootView, id);
      if (recAgree == null) {
        break missingId;
      }

      id = R.id.rec_refuse;
      TextView recRefuse = ViewBindings.findChildViewById(rootView, id);
      if (recRefuse == null) {
        break missingId;
      }

      id = R.id.rec_tab_btm;
      LinearLayout recTabBtm = ViewBindings.findChildViewById(rootView, id);
      if (recTabBtm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecommendDetailBinding((RelativeLayout) rootView, actionBar, recAgree,
          recRefuse, recTabBtm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
