/*
 * Holds typed references to the views of the insure_frag_student_policy layout: a search field,
 * its clear icon and container, a list and an empty-state view. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent and hand it to bind. bind fetches each view by
 * id in order and throws a NullPointerException naming the first id that is absent. The root must
 * be a LinearLayout.
 */
package com.lorverel.moudle_insurance_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.moudle_insurance_pay.R;

public final class InsureFragStudentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText creKeyQuery;

  @NonNull
  public final ImageView creQueryClose;

  @NonNull
  public final RelativeLayout creQueryRel;

  @NonNull
  public final RecyclerView inforRecycler;

  @NonNull
  public final NoneDataView noneData;

  private InsureFragStudentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText creKeyQuery, @NonNull ImageView creQueryClose,
      @NonNull RelativeLayout creQueryRel, @NonNull RecyclerView inforRecycler,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.creKeyQuery = creKeyQuery;
    this.creQueryClose = creQueryClose;
    this.creQueryRel = creQueryRel;
    this.inforRecycler = inforRecycler;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFragStudentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragStudentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so addView is the single attach point; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.insure_frag_student_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragStudentPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves id pointing at the missing view and jumps past the constructor call to
    // the exception below.
    missingId: {
      id = R.id.cre_key_query;
      EditText creKeyQuery = ViewBindings.findChildViewById(rootView, id);
      if (creKeyQuery == null) {
        break missingId;
      }

      id = R.id.cre_query_close;
      ImageView creQueryClose = ViewBindings.findChildViewById(rootView, id);
      if (creQueryClose == null) {
        break missingId;
      }

      id = R.id.cre_query_rel;
      RelativeLayout creQueryRel = ViewBindings.findChildViewById(rootView, id);
      if (creQueryRel == null) {
        break missingId;
      }

      id = R.id.infor_recycler;
      RecyclerView inforRecycler = ViewBindings.findChildViewById(rootView, id);
      if (inforRecycler == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new InsureFragStudentPolicyBinding((LinearLayout) rootView, creKeyQuery, creQueryClose,
          creQueryRel, inforRecycler, noneData);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
