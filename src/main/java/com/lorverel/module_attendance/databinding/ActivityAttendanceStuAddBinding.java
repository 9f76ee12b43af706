/*
 * Binds the activity_attendance_stu_add layout under a RelativeLayout root. It exposes an action
 * bar, a RecyclerView, a NoneDataView, two text views and a nested RelativeLayout. inflate creates
 * the tree, and bind finds all six children by ID. If one is absent, bind throws a
 * NullPointerException naming the first such view instead of returning a partial binding.
 */
package com.lorverel.module_attendance.databinding;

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
import com.lorverel.module_attendance.R;

public final class ActivityAttendanceStuAddBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to RelativeLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView attenStuRecycler;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final TextView stuAddAll;

  @NonNull
  public final TextView stuAddNumTv;

  @NonNull
  public final RelativeLayout stuTabRel;

  /**
   * Only bind calls this, after checking that each view is non-null, so every public field stays
   * set for the binding's whole life.
   */
  private ActivityAttendanceStuAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView attenStuRecycler,
      @NonNull NoneDataView noneData, @NonNull TextView stuAddAll,
      @NonNull TextView stuAddNumTv, @NonNull RelativeLayout stuTabRel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.attenStuRecycler = attenStuRecycler;
    this.noneData = noneData;
    this.stuAddAll = stuAddAll;
    this.stuAddNumTv = stuAddNumTv;
    this.stuTabRel = stuTabRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceStuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so parent supplies only layout parameters.
   */
  @NonNull
  public static ActivityAttendanceStuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_stu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceStuAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so a break leaves id at the failing view. For
    // example, a missing stu_add_num_tv follows four finds and reports R.id.stu_add_num_tv.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.atten_stu_recycler;
      RecyclerView attenStuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attenStuRecycler == null) {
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

      id = R.id.stu_tab_rel;
      RelativeLayout stuTabRel = ViewBindings.findChildViewById(rootView, id);
      if (stuTabRel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityAttendanceStuAddBinding((RelativeLayout) rootView, actionBar,
          attenStuRecycler, noneData, stuAddAll, stuAddNumTv, stuTabRel);
    }
    // Turns the int id into its package:id/name string so the exception text identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
