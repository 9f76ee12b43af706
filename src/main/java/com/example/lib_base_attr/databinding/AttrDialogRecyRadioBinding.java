/*
 * Holds typed references to the four child views of attr_dialog_recy_radio: a bottom line, an icon
 * text, a name and a name hint under a RelativeLayout root. Inflating goes through bind, which
 * checks each id in turn and throws naming the first one absent, so every field is non-null once
 * an instance exists.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

/**
 * 说明： attr_dialog_recy_radio
 */
public final class AttrDialogRecyRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under rep_btm_line.
   */
  @NonNull
  public final View repBtmLine;

  @NonNull
  public final TextView repIco;

  @NonNull
  public final TextView repName;

  @NonNull
  public final TextView repNameHint;

  private AttrDialogRecyRadioBinding(@NonNull RelativeLayout rootView, @NonNull View repBtmLine,
      @NonNull TextView repIco, @NonNull TextView repName, @NonNull TextView repNameHint) {
    this.rootView = rootView;
    this.repBtmLine = repBtmLine;
    this.repIco = repIco;
    this.repName = repName;
    this.repNameHint = repNameHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrDialogRecyRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogRecyRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attr_dialog_recy_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogRecyRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.rep_btm_line;
      View repBtmLine = ViewBindings.findChildViewById(rootView, id);
      if (repBtmLine == null) {
        break missingId;
      }

      id = R.id.rep_ico;
      TextView repIco = ViewBindings.findChildViewById(rootView, id);
      if (repIco == null) {
        break missingId;
      }

      id = R.id.rep_name;
      TextView repName = ViewBindings.findChildViewById(rootView, id);
      if (repName == null) {
        break missingId;
      }

      id = R.id.rep_name_hint;
      TextView repNameHint = ViewBindings.findChildViewById(rootView, id);
      if (repNameHint == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast fails.
      return new AttrDialogRecyRadioBinding((RelativeLayout) rootView, repBtmLine, repIco, repName,
          repNameHint);
    }
    // Runs only when a lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
