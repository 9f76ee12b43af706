/*
 * Binds chat_layout_adapter_chat_send_text_item, a ConstraintLayout row with a failure icon, a
 * progress bar, an image view, a guideline and four text views. inflate creates the row and hands
 * it to bind, which looks up all eight children in a fixed order. bind returns a holder only if
 * each child is found. Otherwise the first absent id ends the lookup with a NullPointerException
 * naming it. Callers then read each child straight from the holder's final fields.
 */
package com.calvovan.lib_base_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_exchange.R;

public final class ChatLayoutAdapterChatSendTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Along with chatItemProgress, one of two children this layout has beyond those of the receive
   * row's binding. Both are required by bind like any other field.
   */
  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final ImageView completedPersonnelStaffImg;

  @NonNull
  public final TextView completedPersonnelStaffImgName;

  /**
   * Guideline is a ConstraintLayout helper view. It is looked up and required like the visible
   * children, so a layout without guide fails bind.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a holder exists only after bind has found all eight children.
   */
  private ChatLayoutAdapterChatSendTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatItemFail, @NonNull ProgressBar chatItemProgress,
      @NonNull ImageView completedPersonnelStaffImg,
      @NonNull TextView completedPersonnelStaffImgName, @NonNull Guideline guide,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemProgress = chatItemProgress;
    this.completedPersonnelStaffImg = completedPersonnelStaffImg;
    this.completedPersonnelStaffImgName = completedPersonnelStaffImgName;
    this.guide = guide;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutAdapterChatSendTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches the root itself. addView
   * does that when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ChatLayoutAdapterChatSendTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_adapter_chat_send_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutAdapterChatSendTextItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_item_fail;
      // The order of these checks decides which id the error reports when several children are
      // missing, because only the first failure is seen.
      ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.completed_personnel_staff_img;
      ImageView completedPersonnelStaffImg = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelStaffImg == null) {
        break missingId;
      }

      id = R.id.completed_personnel_staff_img_name;
      TextView completedPersonnelStaffImgName = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelStaffImgName == null) {
        break missingId;
      }

      id = R.id.guide;
      // Found with the same search as the other children, so a Guideline with this id anywhere
      // below the root matches.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass, so a wrong root
      // type shows up as ClassCastException, not as a missing view.
      return new ChatLayoutAdapterChatSendTextItemBinding((ConstraintLayout) rootView, chatItemFail,
          chatItemProgress, completedPersonnelStaffImg, completedPersonnelStaffImgName, guide,
          tvContent, tvName, tvTime);
    }
    // Example: if chat_item_fail exists but chat_item_progress does not, the second break leaves
    // id at R.id.chat_item_progress, the other six ids are never checked, and the message ends
    // with id/chat_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
