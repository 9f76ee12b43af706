/*
 * Binds the views of the graduation_activity_edit layout to typed fields. inflate() creates the
 * layout and hands its root to bind(), which looks up a button, a RecyclerView, an included
 * toolbar and an image by id and throws naming the first id it cannot find. The included toolbar
 * is wrapped in its own binding rather than kept as a raw view.
 */
package com.example.lib_base_graduation_tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_graduation_tracking.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class GraduationActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included toolbar layout, found through the include's id.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

  @NonNull
  public final ImageView view0;

  private GraduationActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull RecyclerView recycler, @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
      @NonNull ImageView view0) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.recycler = recycler;
    this.timetableManager = timetableManager;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraduationActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduationActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params; attaching is done by hand below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.graduation_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduationActivityEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_submit;
      // findChildViewById searches beneath rootView, so the root's own id never matches.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.timetable_manager;
      View timetableManager = ViewBindings.findChildViewById(rootView, id);
      if (timetableManager == null) {
        break missingId;
      }
      // The include's root is bound with its own bind(), which throws in turn if the toolbar
      // layout lacks its views.
      LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new GraduationActivityEditBinding((ConstraintLayout) rootView, btSubmit, recycler,
          binding_timetableManager, view0);
    }
    // id still holds the value set just before the failed lookup; for example if the button is
    // found but the list is not, it holds R.id.recycler, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
