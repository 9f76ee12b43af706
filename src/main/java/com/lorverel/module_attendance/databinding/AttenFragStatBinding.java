/*
 * Holds typed references to the views of the atten_frag_stat layout. Its root is a LinearLayout
 * that contains a calendar pair, a RecyclerView, a NoneDataView and several text and container
 * views. Callers get an instance either from inflate, which builds the layout and passes it to
 * bind, or by calling bind on a view they already inflated. bind resolves every required id before
 * the private constructor runs, so each public field is non-null once an instance exists. The
 * instance holds no state other than these final references.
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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lorverel.module_attendance.R;

/**
 * All fields are final and set once in the private constructor, so bind is the only way to create
 * an instance.
 */
public final class AttenFragStatBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts whatever view it
   * receives to LinearLayout, so that view must be this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attBatch;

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

  @NonNull
  public final NoneDataView noneData;

  /**
   * Private, so every field set comes from a bind call that has already checked each view for
   * null.
   */
  private AttenFragStatBinding(@NonNull LinearLayout rootView, @NonNull TextView attBatch,
      @NonNull ImageView attBatchIc, @NonNull RelativeLayout attBatchRel,
      @NonNull RecyclerView attenSignStatRecycler, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull LinearLayout educationalCalendarLift,
      @NonNull LinearLayout educationalCalendarLl, @NonNull LinearLayout educationalCalendarRight,
      @NonNull TextView educationalCalendarTime, @NonNull LinearLayout ll,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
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

  /**
   * Returns the same view that was passed to bind, which is the one callers add to or return as
   * the view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add it.
   */
  @NonNull
  public static AttenFragStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false so that parent only supplies layout params for the root's layout
   * attributes; attaching is done separately with addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static AttenFragStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_frag_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other view, so a layout that
    // lacks one of the ids fails here rather than later.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent; this
   * order decides which id the error names when several are missing.
   */
  @NonNull
  public static AttenFragStatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below and
    // skips construction; only the return inside the block leaves the method normally.
    missingId: {
      id = R.id.att_batch;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared type.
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

      // Reached only when all twelve lookups succeed; the cast requires rootView itself to be a
      // LinearLayout.
      return new AttenFragStatBinding((LinearLayout) rootView, attBatch, attBatchIc, attBatchRel,
          attenSignStatRecycler, calendarLayout, calendarView, educationalCalendarLift,
          educationalCalendarLl, educationalCalendarRight, educationalCalendarTime, ll, noneData);
    }
    // id still holds the lookup that failed. For example, if att_batch and att_batch_ic exist but
    // att_batch_rel does not, id is R.id.att_batch_rel and the name takes the
    // package:id/att_batch_rel form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name in the message, means no binding ever exists with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
