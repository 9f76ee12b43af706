/*
 * Binds the activity_internship_student layout to final public fields: an action bar, a
 * NoneDataView, two TextViews, a RecyclerView and a RelativeLayout. inflate builds the view tree
 * and hands the root to bind. bind resolves six child ids in order and either builds the binding
 * or throws, naming the first id it could not find. Callers reach the views through the fields and
 * get the top RelativeLayout from getRoot().
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

/**
 * Each view reference is final and comes only from bind through the private constructor.
 */
public final class ActivityInternshipStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final NoneDataView noneData;

  /**
   * stuAddAll and stuAddNumTv are separate TextViews under their own ids; updating one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView stuAddAll;

  @NonNull
  public final TextView stuAddNumTv;

  /**
   * List view under R.id.stu_recycler; any adapter is attached outside this class.
   */
  @NonNull
  public final RecyclerView stuRecycler;

  @NonNull
  public final RelativeLayout stuTab;

  /**
   * Private, so an instance exists only after bind has found all six child views.
   */
  private ActivityInternshipStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull NoneDataView noneData,
      @NonNull TextView stuAddAll, @NonNull TextView stuAddNumTv,
      @NonNull RecyclerView stuRecycler, @NonNull RelativeLayout stuTab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.noneData = noneData;
    this.stuAddAll = stuAddAll;
    this.stuAddNumTv = stuAddNumTv;
    this.stuRecycler = stuRecycler;
    this.stuTab = stuTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by the addView below, so attachToParent true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_internship_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id set to the id whose lookup returned null; the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.stu_add_all;
      TextView stuAddAll = ViewBindings.findChildViewById(rootView, id);
      if (stuAddAll == null) {
        break missingId;
      }

      id = R.id.stu_add_num_tv;
      TextView stuAddNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stuAddNumTv == null) {
        break missingId;
      }

      id = R.id.stu_recycler;
      RecyclerView stuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stuRecycler == null) {
        break missingId;
      }

      id = R.id.stu_tab;
      RelativeLayout stuTab = ViewBindings.findChildViewById(rootView, id);
      if (stuTab == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityInternshipStudentBinding((RelativeLayout) rootView, actionBar, noneData,
          stuAddAll, stuAddNumTv, stuRecycler, stuTab);
    }
    // Example: if stu_recycler is absent, the four lookups before it succeed, id holds
    // R.id.stu_recycler, and the message names it in the form package:id/stu_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
