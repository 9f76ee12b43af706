/*
 * Binds the enterprise_activity_inspect_history layout to typed fields, including two buttons, a
 * constraint Group and a nested toolbar binding. Inflating goes through the three-argument
 * inflate, which passes the new root to bind. Bind resolves each child by id in order, stops at
 * the first that is absent and reports it by resource name in a NullPointerException. Only when
 * every lookup succeeds does it call the private constructor, so callers never see a partly filled
 * binding.
 */
package com.calvovan.lib_base_enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;
import com.calvovan.lib_base_enterprise.R;

public final class EnterpriseActivityInspectHistoryBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it, and it must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btRefuse;

  /**
   * Wraps the included toolbar in its own binding instead of storing the bare view.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  /**
   * A ConstraintLayout Group holds no children of its own; its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView view0;

  private EnterpriseActivityInspectHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull Button btRefuse,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude, @NonNull Group group,
      @NonNull RecyclerView recycler, @NonNull ImageView view0) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btRefuse = btRefuse;
    this.chatInclude = chatInclude;
    this.group = group;
    this.recycler = recycler;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseActivityInspectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseActivityInspectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while parent still shapes its
    // layout params. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.enterprise_activity_inspect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseActivityInspectHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    missingId: {
      // Buttons are checked before everything else, so a missing bt_commit is reported even if
      // later views are missing too.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_refuse;
      Button btRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btRefuse == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // Bound immediately after its view is found, ahead of the group, recycler and view_0 checks.
      LibBaseLayoutToolbarBackCommonBinding binding_chatInclude = LibBaseLayoutToolbarBackCommonBinding.bind(chatInclude);

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // All six views were found; a root that is not a ConstraintLayout throws ClassCastException
      // at this cast.
      return new EnterpriseActivityInspectHistoryBinding((ConstraintLayout) rootView, btCommit,
          btRefuse, binding_chatInclude, group, recycler, view0);
    }
    // Only reachable through a break. If group were the first absent view, id would be R.id.group,
    // and its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
