/*
 * Binds the activity_attendance_look layout. It holds an action bar, a batch text, icon and
 * RelativeLayout, a calendar layout with its calendar view, three educational_calendar linear
 * layouts with a time text, another LinearLayout, a RecyclerView and a NoneDataView. inflate
 * creates the tree, and bind looks up all thirteen child views by ID in a fixed order. The first
 * one missing aborts binding with a NullPointerException; otherwise every final field is set once
 * and never reassigned.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;

public final class ActivityAttendanceLookBinding implements ViewBinding {
  /**
   * LinearLayout root. bind casts rootView to this type, so the layout's top element must be a
   * LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final TextView attBatch;

  /**
   * Required like every other field: removing att_batch_ic from the layout makes bind throw rather
   * than leaving this null.
   */
  @NonNull
  public final ImageView attBatchIc;

  @NonNull
  public final RelativeLayout attBatchRel;

  @NonNull
  public final RecyclerView attenSignStatRecycler;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout educationalCalendarLift;

  @NonNull
  public final LinearLayout educationalCalendarLl;

  @NonNull
  public final LinearLayout educationalCalendarRight;

  @NonNull
  public final TextView educationalCalendarTime;

  @NonNull
  public final LinearLayout ll;

  /**
   * Bound alongside the RecyclerView. bind sets no visibility on either view, so callers decide
   * which one shows.
   */
  @NonNull
  public final NoneDataView noneData;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAttendanceLookBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull TextView attBatch,
      @NonNull ImageView attBatchIc, @NonNull RelativeLayout attBatchRel,
      @NonNull RecyclerView attenSignStatRecycler, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull LinearLayout educationalCalendarLift,
      @NonNull LinearLayout educationalCalendarLl, @NonNull LinearLayout educationalCalendarRight,
      @NonNull TextView educationalCalendarTime, @NonNull LinearLayout ll,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.attBatch = attBatch;
    this.attBatchIc = attBatchIc;
    this.attBatchRel = attBatchRel;
    this.attenSignStatRecycler = attenSignStatRecycler;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.educationalCalendarLift = educationalCalendarLift;
    this.educationalCalendarLl = educationalCalendarLl;
    this.educationalCalendarRight = educationalCalendarRight;
    this.educationalCalendarTime = educationalCalendarTime;
    this.ll = ll;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws. The inflater never attaches, so the parent only contributes layout parameters.
   */
  @NonNull
  public static ActivityAttendanceLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceLookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each found view falls through to the next lookup, and any null breaks to the
    // code after the block with id holding that view's ID. Example: if att_batch_ic is absent,
    // action_bar and att_batch are found and id becomes R.id.att_batch_ic. The break then skips
    // construction, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.att_batch;
      TextView attBatch = ViewBindings.findChildViewById(rootView, id);
      if (attBatch == null) {
        break missingId;
      }

      id = R.id.att_batch_ic;
      ImageView attBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (attBatchIc == null) {
        break missingId;
      }

      id = R.id.att_batch_rel;
      RelativeLayout attBatchRel = ViewBindings.findChildViewById(rootView, id);
      if (attBatchRel == null) {
        break missingId;
      }

      id = R.id.atten_sign_stat_recycler;
      RecyclerView attenSignStatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attenSignStatRecycler == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.educational_calendar_lift;
      LinearLayout educationalCalendarLift = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarLift == null) {
        break missingId;
      }

      id = R.id.educational_calendar_ll;
      LinearLayout educationalCalendarLl = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarLl == null) {
        break missingId;
      }

      id = R.id.educational_calendar_right;
      LinearLayout educationalCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarRight == null) {
        break missingId;
      }

      id = R.id.educational_calendar_time;
      TextView educationalCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (educationalCalendarTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the root is a
      // LinearLayout.
      return new ActivityAttendanceLookBinding((LinearLayout) rootView, actionBar, attBatch,
          attBatchIc, attBatchRel, attenSignStatRecycler, calendarLayout, calendarView,
          educationalCalendarLift, educationalCalendarLl, educationalCalendarRight,
          educationalCalendarTime, ll, noneData);
    }
    // Resolves the numeric id to its package:id/name form, so the error names the missing view,
    // for example ending in id/att_batch_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
