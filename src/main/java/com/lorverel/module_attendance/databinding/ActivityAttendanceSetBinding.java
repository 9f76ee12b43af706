/*
 * Binds the activity_attendance_set layout under a RelativeLayout root. The views are an action
 * bar, two text views, two linear layouts, a RecyclerView, a NoneDataView and a plain View.
 * inflate builds the tree and passes it to bind, which resolves eight children by ID in order. It
 * either returns a fully populated binding or throws, naming the first missing view.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityAttendanceSetBinding implements ViewBinding {
  /**
   * RelativeLayout root. The cast in bind requires the inflated top view to be this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView attenCollect;

  @NonNull
  public final LinearLayout attenCollectLay;

  @NonNull
  public final RecyclerView attenRecycler;

  @NonNull
  public final TextView attenStuAdd;

  @NonNull
  public final NoneDataView noneData;

  /**
   * Typed as a plain View, so the lookup accepts any widget class for tab_lab, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View tabLab;

  @NonNull
  public final LinearLayout tabLabView;

  private ActivityAttendanceSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView attenCollect,
      @NonNull LinearLayout attenCollectLay, @NonNull RecyclerView attenRecycler,
      @NonNull TextView attenStuAdd, @NonNull NoneDataView noneData, @NonNull View tabLab,
      @NonNull LinearLayout tabLabView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.attenCollect = attenCollect;
    this.attenCollectLay = attenCollectLay;
    this.attenRecycler = attenRecycler;
    this.attenStuAdd = attenStuAdd;
    this.noneData = noneData;
    this.tabLab = tabLab;
    this.tabLabView = tabLabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root has no parent-supplied layout parameters.
   */
  @NonNull
  public static ActivityAttendanceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, yet parent still supplies layout
    // parameters. Attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a null at any step breaks out with id set to that view. For
    // example, a missing atten_stu_add leaves id as R.id.atten_stu_add after four successful
    // finds.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.atten_collect;
      TextView attenCollect = ViewBindings.findChildViewById(rootView, id);
      if (attenCollect == null) {
        break missingId;
      }

      id = R.id.atten_collect_lay;
      LinearLayout attenCollectLay = ViewBindings.findChildViewById(rootView, id);
      if (attenCollectLay == null) {
        break missingId;
      }

      id = R.id.atten_recycler;
      RecyclerView attenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attenRecycler == null) {
        break missingId;
      }

      id = R.id.atten_stu_add;
      TextView attenStuAdd = ViewBindings.findChildViewById(rootView, id);
      if (attenStuAdd == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.tab_lab;
      View tabLab = ViewBindings.findChildViewById(rootView, id);
      if (tabLab == null) {
        break missingId;
      }

      id = R.id.tab_lab_view;
      LinearLayout tabLabView = ViewBindings.findChildViewById(rootView, id);
      if (tabLabView == null) {
        break missingId;
      }

      // Returned only after all eight lookups are non-null.
      return new ActivityAttendanceSetBinding((RelativeLayout) rootView, actionBar, attenCollect,
          attenCollectLay, attenRecycler, attenStuAdd, noneData, tabLab, tabLabView);
    }
    // getResourceName gives the package:id/name text for the exception, so the message identifies
    // the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
