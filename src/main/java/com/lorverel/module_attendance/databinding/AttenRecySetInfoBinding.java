/*
 * Holds typed references to the six required views of the atten_recy_set_info layout. Its
 * RelativeLayout root contains an EditText, a CharAvatarView and four TextViews. inflate creates
 * the layout and passes it to bind, which can also wrap an already inflated view. Every id is
 * checked before the private constructor runs, so each public field is non-null.
 */
package com.lorverel.module_attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;

public final class AttenRecySetInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, so the view with att_query must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText attQuery;

  @NonNull
  public final CharAvatarView attSetLab;

  @NonNull
  public final TextView attSetName;

  @NonNull
  public final TextView attSetNum;

  @NonNull
  public final TextView attSetSource;

  @NonNull
  public final TextView attSetState;

  private AttenRecySetInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText attQuery,
      @NonNull CharAvatarView attSetLab, @NonNull TextView attSetName, @NonNull TextView attSetNum,
      @NonNull TextView attSetSource, @NonNull TextView attSetState) {
    this.rootView = rootView;
    this.attQuery = attQuery;
    this.attSetLab = attSetLab;
    this.attSetName = attSetName;
    this.attSetNum = attSetNum;
    this.attSetSource = attSetSource;
    this.attSetState = attSetState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static AttenRecySetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params here; attaching is done by addView, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static AttenRecySetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atten_recy_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six ids in declaration order and stops at the first missing one.
   */
  @NonNull
  public static AttenRecySetInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.att_query;
      EditText attQuery = ViewBindings.findChildViewById(rootView, id);
      if (attQuery == null) {
        break missingId;
      }

      id = R.id.att_set_lab;
      CharAvatarView attSetLab = ViewBindings.findChildViewById(rootView, id);
      if (attSetLab == null) {
        break missingId;
      }

      id = R.id.att_set_name;
      TextView attSetName = ViewBindings.findChildViewById(rootView, id);
      if (attSetName == null) {
        break missingId;
      }

      id = R.id.att_set_num;
      TextView attSetNum = ViewBindings.findChildViewById(rootView, id);
      if (attSetNum == null) {
        break missingId;
      }

      id = R.id.att_set_source;
      TextView attSetSource = ViewBindings.findChildViewById(rootView, id);
      if (attSetSource == null) {
        break missingId;
      }

      id = R.id.att_set_state;
      TextView attSetState = ViewBindings.findChildViewById(rootView, id);
      if (attSetState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new AttenRecySetInfoBinding((RelativeLayout) rootView, attQuery, attSetLab, attSetName,
          attSetNum, attSetSource, attSetState);
    }
    // id names the failed lookup. For example, if att_query and att_set_lab exist but att_set_name
    // does not, the message names att_set_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
