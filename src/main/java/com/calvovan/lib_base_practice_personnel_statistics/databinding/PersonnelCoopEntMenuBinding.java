/*
 * Binds the personnel_coop_ent_menu layout: a RelativeLayout root holding two TextViews. Either
 * inflate method leads to bind, which looks up coop_ent_menu and then coop_ent_tab and throws if
 * either is absent.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_practice_personnel_statistics.R;

public final class PersonnelCoopEntMenuBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coopEntMenu;

  @NonNull
  public final TextView coopEntTab;

  private PersonnelCoopEntMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coopEntMenu, @NonNull TextView coopEntTab) {
    this.rootView = rootView;
    this.coopEntMenu = coopEntMenu;
    this.coopEntTab = coopEntTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached.
   */
  @NonNull
  public static PersonnelCoopEntMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters only; the root is added to parent by addView when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static PersonnelCoopEntMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_coop_ent_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If coop_ent_menu is missing, coop_ent_tab is never looked up, and the exception names
   * coop_ent_menu. A root that is not a RelativeLayout fails at the cast.
   */
  @NonNull
  public static PersonnelCoopEntMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.coop_ent_menu;
      TextView coopEntMenu = ViewBindings.findChildViewById(rootView, id);
      if (coopEntMenu == null) {
        break missingId;
      }

      id = R.id.coop_ent_tab;
      TextView coopEntTab = ViewBindings.findChildViewById(rootView, id);
      if (coopEntTab == null) {
        break missingId;
      }

      return new PersonnelCoopEntMenuBinding((RelativeLayout) rootView, coopEntMenu, coopEntTab);
    }
    // Builds the error message from the resource name of the id that missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
