/*
 * Binds the graduation_activity_history layout: a text view, a submit button, an included toolbar,
 * a list, a pull-to-refresh container and an image. inflate() builds the layout and hands its root
 * to bind(), which checks the six ids in the order the fields are declared and throws on the first
 * one it cannot find. A successfully built binding therefore never holds a null view.
 */
package com.example.lib_base_graduation_tracking.databinding;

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

import com.example.lib_base_graduation_tracking.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class GraduationActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final Button btSubmit;

  /**
   * Binding of the included toolbar layout, not the raw include view.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding chatInclude;

  @NonNull
  public final RecyclerView recycler;

  /**
   * swipe is looked up on its own; the code does not require recycler to sit inside it.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView view0;

  private GraduationActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull Button btSubmit,
      @NonNull LibBaseLayoutToolbarBackCommonBinding chatInclude,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.btSubmit = btSubmit;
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
  public static GraduationActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduationActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.graduation_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduationActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approve_screen;
      // findChildViewById searches beneath rootView, not the root itself.
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.chat_include;
      View chatInclude = ViewBindings.findChildViewById(rootView, id);
      if (chatInclude == null) {
        break missingId;
      }
      // The nested bind() throws if the included toolbar layout is missing its own views.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GraduationActivityHistoryBinding((ConstraintLayout) rootView, approveScreen,
          btSubmit, binding_chatInclude, recycler, swipe, view0);
    }
    // id holds the last id tried; if swipe is missing, for example, it is R.id.swipe and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
