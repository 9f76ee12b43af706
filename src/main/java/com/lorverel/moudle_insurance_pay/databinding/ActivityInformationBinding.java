/*
 * Holds typed references to the views of the activity_information layout. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then pass it
 * to bind. bind looks up the action bar, search field, clear icon, search container, list,
 * swipe-refresh container and empty-state view by id. It throws a NullPointerException naming the
 * first id it cannot find, so a binding never holds a null view. The root view must be a
 * LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.moudle_insurance_pay.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final EditText creKeyQuery;

  @NonNull
  public final ImageView creQueryClose;

  @NonNull
  public final RelativeLayout creQueryRel;

  @NonNull
  public final RecyclerView inforRecycler;

  @NonNull
  public final SwipeRefreshLayout inforSwf;

  @NonNull
  public final NoneDataView noneData;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull EditText creKeyQuery,
      @NonNull ImageView creQueryClose, @NonNull RelativeLayout creQueryRel,
      @NonNull RecyclerView inforRecycler, @NonNull SwipeRefreshLayout inforSwf,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creKeyQuery = creKeyQuery;
    this.creQueryClose = creQueryClose;
    this.creQueryRel = creQueryRel;
    this.inforRecycler = inforRecycler;
    this.inforSwf = inforSwf;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so addView below is the only place the root joins the parent;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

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

      id = R.id.infor_swf;
      SwipeRefreshLayout inforSwf = ViewBindings.findChildViewById(rootView, id);
      if (inforSwf == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityInformationBinding((LinearLayout) rootView, actionBar, creKeyQuery,
          creQueryClose, creQueryRel, inforRecycler, inforSwf, noneData);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
