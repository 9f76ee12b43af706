/*
 * Inflates the activity_work_table layout into a RelativeLayout root and binds seven descendants:
 * two TranslucentActionBar instances, a RecyclerView, a TabLayout, a LinearLayout, the module's
 * JudgeNestedScrollView and a TextView. Every instance is created through bind; the inflate
 * overloads inflate the layout and then call it. bind checks the seven ids in declaration order
 * and throws NullPointerException for the first missing one, so a binding never holds a null view.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.JudgeNestedScrollView;
import com.lorverel.module_workbench.R;

public final class ActivityWorkTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both action bars share the TranslucentActionBar type and are told apart only by their ids,
   * action_bar and bench_menus_bar.
   */
  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TranslucentActionBar benchMenusBar;

  @NonNull
  public final RecyclerView benchRecycler;

  @NonNull
  public final TabLayout shnHdNextTab;

  /**
   * Declared as the module's JudgeNestedScrollView, so the view at shn_hd_scll must be of that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JudgeNestedScrollView shnHdScll;

  @NonNull
  public final LinearLayout shnHdTabLay;

  @NonNull
  public final TextView tvAdd;

  private ActivityWorkTableBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TranslucentActionBar benchMenusBar,
      @NonNull RecyclerView benchRecycler, @NonNull TabLayout shnHdNextTab,
      @NonNull JudgeNestedScrollView shnHdScll, @NonNull LinearLayout shnHdTabLay,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.benchMenusBar = benchMenusBar;
    this.benchRecycler = benchRecycler;
    this.shnHdNextTab = shnHdNextTab;
    this.shnHdScll = shnHdScll;
    this.shnHdTabLay = shnHdTabLay;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false so the returned View is this layout's root even when a
    // parent is given. The optional attach follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and each null breaks to the throw below with id set to the
    // failing lookup, so only the first missing view is reported. If benchRecycler and tvAdd were
    // both absent, the message would name bench_recycler.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bench_menus_bar;
      TranslucentActionBar benchMenusBar = ViewBindings.findChildViewById(rootView, id);
      if (benchMenusBar == null) {
        break missingId;
      }

      id = R.id.bench_recycler;
      RecyclerView benchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benchRecycler == null) {
        break missingId;
      }

      id = R.id.shn_hd_next_tab;
      TabLayout shnHdNextTab = ViewBindings.findChildViewById(rootView, id);
      if (shnHdNextTab == null) {
        break missingId;
      }

      id = R.id.shn_hd_scll;
      JudgeNestedScrollView shnHdScll = ViewBindings.findChildViewById(rootView, id);
      if (shnHdScll == null) {
        break missingId;
      }

      id = R.id.shn_hd_tab_lay;
      LinearLayout shnHdTabLay = ViewBindings.findChildViewById(rootView, id);
      if (shnHdTabLay == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityWorkTableBinding((RelativeLayout) rootView, actionBar, benchMenusBar,
          benchRecycler, shnHdNextTab, shnHdScll, shnHdTabLay, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
