/*
 * Inflates the bench_module_news layout and binds its TabLayout and the module's
 * ViewPagerForScrollView under a LinearLayout root. Callers get an instance only from bind,
 * directly or through either inflate overload. bind checks shn_hd_tab and then shn_hd_vps, and
 * throws NullPointerException naming the first one that is absent.
 */
package com.lorverel.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;

/**
 * 工作台—顶部—消息tab栏—消息tab栏
 */
public final class BenchModuleNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout shnHdTab;

  /**
   * Declared with the module's ViewPagerForScrollView type, so a view of another class at
   * shn_hd_vps would fail the assignment in bind.
   */
  @NonNull
  public final ViewPagerForScrollView shnHdVps;

  private BenchModuleNewsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout shnHdTab,
      @NonNull ViewPagerForScrollView shnHdVps) {
    this.rootView = rootView;
    this.shnHdTab = shnHdTab;
    this.shnHdVps = shnHdVps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchModuleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchModuleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the return value is the layout root. The flag is honoured by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bench_module_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchModuleNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the throw below reports whichever lookup failed.
    missingId: {
      id = R.id.shn_hd_tab;
      TabLayout shnHdTab = ViewBindings.findChildViewById(rootView, id);
      if (shnHdTab == null) {
        break missingId;
      }

      id = R.id.shn_hd_vps;
      ViewPagerForScrollView shnHdVps = ViewBindings.findChildViewById(rootView, id);
      if (shnHdVps == null) {
        break missingId;
      }

      return new BenchModuleNewsBinding((LinearLayout) rootView, shnHdTab, shnHdVps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
