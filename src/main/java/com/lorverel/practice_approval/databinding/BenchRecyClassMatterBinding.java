/*
 * Wraps the root LinearLayout of the bench_recy_class_matter layout, which binds no child views by
 * id, so bind only checks and casts the root. inflate builds the tree, attaches it by addView when
 * asked, and passes the root to bind.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverel.practice_approval.R;

public final class BenchRecyClassMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BenchRecyClassMatterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyClassMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyClassMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bench_recy_class_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyClassMatterBinding bind(@NonNull View rootView) {
    // The only check here is on the root itself; a root that is not a LinearLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BenchRecyClassMatterBinding((LinearLayout) rootView);
  }
}
