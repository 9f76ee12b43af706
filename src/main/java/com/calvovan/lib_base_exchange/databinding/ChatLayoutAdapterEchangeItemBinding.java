/*
 * Binds chat_layout_adapter_echange_item, a ConstraintLayout row with a divider view and four text
 * views: tv_answer, tv_issue, tv_time and tv_title. inflate creates the row and passes it to bind.
 * bind casts the root first, then finds the five children in order, and throws a
 * NullPointerException naming the first absent id. The root is exposed twice, once through getRoot
 * and once as the constraintLayout field.
 */
package com.calvovan.lib_base_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_exchange.R;

public final class ChatLayoutAdapterEchangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to it rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ChatLayoutAdapterEchangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View line0,
      @NonNull TextView tvAnswer, @NonNull TextView tvIssue, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.line0 = line0;
    this.tvAnswer = tvAnswer;
    this.tvIssue = tvIssue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutAdapterEchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, addView
   * attaches the root afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ChatLayoutAdapterEchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_adapter_echange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutAdapterEchangeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Taken by cast instead of lookup because this field is the root itself, and
      // findChildViewById searches only beneath the root. A root of another type throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed along with constraintLayout, so the holder stores the
      // same instance in both places.
      return new ChatLayoutAdapterEchangeItemBinding((ConstraintLayout) rootView, constraintLayout,
          line0, tvAnswer, tvIssue, tvTime, tvTitle);
    }
    // Example: a row lacking tv_issue leaves id at R.id.tv_issue, tv_time and tv_title are never
    // checked, and the message ends with id/tv_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
