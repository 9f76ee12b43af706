/*
 * Inflates the activity_workbench layout, whose root must be a RelativeLayout, and binds its
 * TranslucentActionBar and the module's OutRecycler to final fields. Both inflate overloads end in
 * bind. bind requires both ids to be found before it calls the private constructor, and otherwise
 * throws NullPointerException naming the absent id.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.OutRecycler;
import com.lorverel.module_workbench.R;

public final class ActivityWorkbenchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * Typed as OutRecycler from this module, so the view at bench_recycler must be that class; any
   * other class there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final OutRecycler benchRecycler;

  private ActivityWorkbenchBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull OutRecycler benchRecycler) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.benchRecycler = benchRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so bind gets the layout root rather than parent.
    // addView then attaches it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkbenchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bench_recycler;
      OutRecycler benchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benchRecycler == null) {
        break missingId;
      }

      return new ActivityWorkbenchBinding((RelativeLayout) rootView, actionBar, benchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
