/*
 * Gives typed access to the views of the personnel_frag_employer layout. inflate builds the view
 * tree and passes its root to bind, or bind can be used alone on a tree that already exists. bind
 * finds eight child views by id and creates an instance only when it finds all of them, so every
 * public field is final and non-null.
 */
package com.calvovan.lib_base_practice_personnel_statistics.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.calvovan.lib_base_practice_personnel_statistics.R;

/** A ViewBinding implementation for {@code R.layout.personnel_frag_employer}. */
public final class PersonnelFragEmployerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout only after all child lookups
   * have succeeded, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final TextView siteThBatch;

  @NonNull
  public final ImageView siteThBatchIc;

  @NonNull
  public final RelativeLayout siteThBatchRel;

  @NonNull
  public final TextView siteThCollect;

  @NonNull
  public final LinearLayout siteThCollectLay;

  @NonNull
  public final RecyclerView siteThRecy;

  @NonNull
  public final SwipeRefreshLayout siteThSmf;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after checking
   * every argument for null.
   */
  private PersonnelFragEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView noneData, @NonNull TextView siteThBatch,
      @NonNull ImageView siteThBatchIc, @NonNull RelativeLayout siteThBatchRel,
      @NonNull TextView siteThCollect, @NonNull LinearLayout siteThCollectLay,
      @NonNull RecyclerView siteThRecy, @NonNull SwipeRefreshLayout siteThSmf) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.siteThBatch = siteThBatch;
    this.siteThBatchIc = siteThBatchIc;
    this.siteThBatchRel = siteThBatchRel;
    this.siteThCollect = siteThCollect;
    this.siteThCollectLay = siteThCollectLay;
    this.siteThRecy = siteThRecy;
    this.siteThSmf = siteThSmf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelFragEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from, and
    // the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelFragEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout's own root, not the parent. The parent
    // is used only to build layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.personnel_frag_employer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelFragEmployerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this labelled block therefore
    // leaves id holding the first view, in this order, that could not be found.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.site_th_batch;
      TextView siteThBatch = ViewBindings.findChildViewById(rootView, id);
      if (siteThBatch == null) {
        break missingId;
      }

      id = R.id.site_th_batch_ic;
      ImageView siteThBatchIc = ViewBindings.findChildViewById(rootView, id);
      if (siteThBatchIc == null) {
        break missingId;
      }

      id = R.id.site_th_batch_rel;
      RelativeLayout siteThBatchRel = ViewBindings.findChildViewById(rootView, id);
      if (siteThBatchRel == null) {
        break missingId;
      }

      id = R.id.site_th_collect;
      TextView siteThCollect = ViewBindings.findChildViewById(rootView, id);
      if (siteThCollect == null) {
        break missingId;
      }

      id = R.id.site_th_collect_lay;
      LinearLayout siteThCollectLay = ViewBindings.findChildViewById(rootView, id);
      if (siteThCollectLay == null) {
        break missingId;
      }

      id = R.id.site_th_recy;
      RecyclerView siteThRecy = ViewBindings.findChildViewById(rootView, id);
      if (siteThRecy == null) {
        break missingId;
      }

      id = R.id.site_th_smf;
      SwipeRefreshLayout siteThSmf = ViewBindings.findChildViewById(rootView, id);
      if (siteThSmf == null) {
        break missingId;
      }

      return new PersonnelFragEmployerBinding((LinearLayout) rootView, noneData, siteThBatch,
          siteThBatchIc, siteThBatchRel, siteThCollect, siteThCollectLay, siteThRecy, siteThSmf);
    }
    // Example: if none_data and site_th_batch are found but site_th_batch_ic is not, id still
    // equals R.id.site_th_batch_ic. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
