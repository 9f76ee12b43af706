/*
 * Binds chat_layout_adapter_chat_receive_text_item, a ConstraintLayout row with an image view and
 * four text views found under the ids completed_personnel_staff_img,
 * completed_personnel_staff_img_name, tv_content, tv_name and tv_time. inflate creates the row and
 * passes it to bind. bind requires all five children and returns a holder whose final fields can
 * be set directly. A missing child stops bind with a NullPointerException that names the first
 * absent id.
 */
package com.calvovan.lib_base_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovan.lib_base_exchange.R;

public final class ChatLayoutAdapterChatReceiveTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other child fields, this one is non-null and final, and it is fixed when bind builds
   * the holder.
   */
  @NonNull
  public final ImageView completedPersonnelStaffImg;

  @NonNull
  public final TextView completedPersonnelStaffImgName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind, after checking every lookup, can create a holder.
   */
  private ChatLayoutAdapterChatReceiveTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completedPersonnelStaffImg,
      @NonNull TextView completedPersonnelStaffImgName, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.completedPersonnelStaffImg = completedPersonnelStaffImg;
    this.completedPersonnelStaffImgName = completedPersonnelStaffImgName;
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
  public static ChatLayoutAdapterChatReceiveTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to shape the root's layout params during inflation. Attaching happens
   * afterwards through addView and only when attachToParent is true, in which case parent must be
   * non-null.
   */
  @NonNull
  public static ChatLayoutAdapterChatReceiveTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_adapter_chat_receive_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutAdapterChatReceiveTextItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.completed_personnel_staff_img;
      // findChildViewById searches below rootView, so the root itself cannot satisfy any of these
      // ids.
      ImageView completedPersonnelStaffImg = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelStaffImg == null) {
        break missingId;
      }

      id = R.id.completed_personnel_staff_img_name;
      TextView completedPersonnelStaffImgName = ViewBindings.findChildViewById(rootView, id);
      if (completedPersonnelStaffImgName == null) {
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

      // The root is cast after the five lookups, so a root of the wrong type surfaces as
      // ClassCastException only once all children exist.
      return new ChatLayoutAdapterChatReceiveTextItemBinding((ConstraintLayout) rootView,
          completedPersonnelStaffImg, completedPersonnelStaffImgName, tvContent, tvName, tvTime);
    }
    // Example: a row without tv_name leaves id at R.id.tv_name, tv_time is never checked, and the
    // message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
