/*
 * Holds typed references to the views of the enterprise_activity_inspect layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. Bind finds each required child by id, wraps the included toolbar in its own binding, and
 * builds the instance. Bind can also be called on a root that was inflated elsewhere. A missing
 * child stops binding with a NullPointerException that names its id, and the constructor is
 * private, so no instance ends up with a null field.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseActivityInspectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView view0;

  private EnterpriseActivityInspectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull Button btCommit,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.btCommit = btCommit;
    this.chatInclude = chatInclude;
    this.recycler = recycler;
    this.swipe = swipe;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs, while parent still supplies layout params. Attaching is then done by hand,
    // so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.enterprise_activity_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityInspectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first in this
      // order (approve_screen) is the one reported.
      id = R.id.approve_screen;
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before recycler, swipe and
      // view_0 are checked.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EnterpriseActivityInspectBinding((ConstraintLayout) rootView, approveScreen,
          btCommit, binding_chatInclude, recycler, swipe, view0);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // missing bt_commit leaves id at R.id.bt_commit, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
