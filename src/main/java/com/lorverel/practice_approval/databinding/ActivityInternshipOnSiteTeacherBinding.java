/*
 * Binds the views of the activity_internship_on_site_teacher layout to final public fields: a
 * query EditText with its close icon and container, a RecyclerView, an add TextView and a
 * NoneDataView. inflate builds the tree from the layout and hands the root to bind. bind resolves
 * seven child ids in a fixed order and throws, naming the first id it cannot find, so no binding
 * ever holds a missing view. Callers wire listeners and adapters through the fields and use
 * getRoot() for the RelativeLayout at the top.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;

/**
 * Each view reference is final and is assigned once by the private constructor.
 */
public final class ActivityInternshipOnSiteTeacherBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it, and bind searched beneath it for the seven child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  /**
   * The text entry under R.id.cre_key_query; bind requires it to be an EditText or a subclass.
   */
  @NonNull
  public final EditText creKeyQuery;

  @NonNull
  public final ImageView creQueryClose;

  @NonNull
  public final RelativeLayout creQueryRel;

  /**
   * The list view under R.id.infor_recycler; its adapter and layout manager are set outside this
   * class.
   */
  @NonNull
  public final RecyclerView inforRecycler;

  @NonNull
  public final TextView inforTeacherAdd;

  /**
   * Typed as NoneDataView, so the view under R.id.none_data must be that type for the assignment
   * in bind to hold.
   */
  @NonNull
  public final NoneDataView noneData;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private ActivityInternshipOnSiteTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull EditText creKeyQuery,
      @NonNull ImageView creQueryClose, @NonNull RelativeLayout creQueryRel,
      @NonNull RecyclerView inforRecycler, @NonNull TextView inforTeacherAdd,
      @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creKeyQuery = creKeyQuery;
    this.creQueryClose = creQueryClose;
    this.creQueryRel = creQueryRel;
    this.inforRecycler = inforRecycler;
    this.inforTeacherAdd = inforTeacherAdd;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and parent only shapes layout params; the manual addView below
    // means attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_internship_on_site_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipOnSiteTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. The order below
    // fixes which missing id gets reported when several are absent.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById looks only at views under rootView and returns null when the id is not
      // present there.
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

      id = R.id.infor_teacher_add;
      TextView inforTeacherAdd = ViewBindings.findChildViewById(rootView, id);
      if (inforTeacherAdd == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityInternshipOnSiteTeacherBinding((RelativeLayout) rootView, actionBar,
          creKeyQuery, creQueryClose, creQueryRel, inforRecycler, inforTeacherAdd, noneData);
    }
    // Example: if infor_recycler is missing, the four lookups before it succeed, id keeps
    // R.id.infor_recycler, and the message names it in the form package:id/infor_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
