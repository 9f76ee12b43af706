/*
 * Binds the graduation_frag_graduate_to layout, a text view and a list under a ConstraintLayout
 * root, and throws naming the first of the two ids that is missing.
 */
package com.example.lib_base_graduation_tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_graduation_tracking.R;

public final class GraduationFragGraduateToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView approveScreen;

  @NonNull
  public final RecyclerView recycler;

  private GraduationFragGraduateToBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveScreen, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.approveScreen = approveScreen;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraduationFragGraduateToBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduationFragGraduateToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.graduation_frag_graduate_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduationFragGraduateToBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.approve_screen;
      // findChildViewById searches beneath rootView, not the root itself.
      TextView approveScreen = ViewBindings.findChildViewById(rootView, id);
      if (approveScreen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GraduationFragGraduateToBinding((ConstraintLayout) rootView, approveScreen,
          recycler);
    }
    // id holds R.id.recycler if the text view was found but the list was not, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
