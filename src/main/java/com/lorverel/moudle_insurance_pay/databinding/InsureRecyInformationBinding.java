/*
 * Holds typed references to the four views of one insure_recy_information row: class text,
 * character avatar, state label and user name. inflate inflates the row unattached, adds it to a
 * parent only when asked and passes it to bind. bind fetches each view by id and throws a
 * NullPointerException naming the first id not found. The root must be a RelativeLayout. These are
 * the same ids that InformationAdapter's row holder looks up with findViewById.
 */
package com.lorverel.moudle_insurance_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.moudle_insurance_pay.R;

public final class InsureRecyInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView insContent;

  @NonNull
  public final CharAvatarView insLab;

  @NonNull
  public final TextView insState;

  @NonNull
  public final TextView insUserName;

  private InsureRecyInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView insContent, @NonNull CharAvatarView insLab, @NonNull TextView insState,
      @NonNull TextView insUserName) {
    this.rootView = rootView;
    this.insContent = insContent;
    this.insLab = insLab;
    this.insState = insState;
    this.insUserName = insUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureRecyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureRecyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so with attachToParent true the parent cannot
    // be null.
    View root = inflater.inflate(R.layout.insure_recy_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureRecyInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any missing view the block is left with id naming it, skipping the constructor.
    missingId: {
      id = R.id.ins_content;
      TextView insContent = ViewBindings.findChildViewById(rootView, id);
      if (insContent == null) {
        break missingId;
      }

      id = R.id.ins_lab;
      CharAvatarView insLab = ViewBindings.findChildViewById(rootView, id);
      if (insLab == null) {
        break missingId;
      }

      id = R.id.ins_state;
      TextView insState = ViewBindings.findChildViewById(rootView, id);
      if (insState == null) {
        break missingId;
      }

      id = R.id.ins_user_name;
      TextView insUserName = ViewBindings.findChildViewById(rootView, id);
      if (insUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new InsureRecyInformationBinding((RelativeLayout) rootView, insContent, insLab,
          insState, insUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
