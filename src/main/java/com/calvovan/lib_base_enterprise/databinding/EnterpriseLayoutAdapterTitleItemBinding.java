/*
 * Gives typed access to the enterprise_layout_adapter_title_item layout, whose root is itself a
 * TextView with no children to look up. bind only casts the root, so rootView, getRoot and tvTitle
 * all refer to one view.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseLayoutAdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private EnterpriseLayoutAdapterTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseLayoutAdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to the parent below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_layout_adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseLayoutAdapterTitleItemBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new EnterpriseLayoutAdapterTitleItemBinding((TextView) rootView, tvTitle);
  }
}
