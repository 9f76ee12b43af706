/*
 * Gives typed access to the views of the personnel_frag_on_site_teacher layout. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or from bind on a
 * view tree that already exists. bind resolves eight children by id, and it throws unless all are
 * present, so each field of a built instance refers to a real view.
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

/** A ViewBinding implementation for {@code R.layout.personnel_frag_on_site_teacher}. */
public final class PersonnelFragOnSiteTeacherBinding implements ViewBinding {
  /**
   * Holds the layout's top-level LinearLayout, which getRoot returns. It is cast only after every
   * child has been found.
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
   * bind is the only caller. Every argument has already passed a null check there.
   */
  private PersonnelFragOnSiteTeacherBinding(@NonNull LinearLayout rootView,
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
  public static PersonnelFragOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelFragOnSiteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the view itself. The returned view is
    // then the layout root that bind needs, not the parent, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.personnel_frag_on_site_teacher, parent, false);
    // This branch calls addView on parent directly, so parent must not be null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelFragOnSiteTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of the block, id
    // still names the view that was missing. Lookups stop at the first missing view.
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

      return new PersonnelFragOnSiteTeacherBinding((LinearLayout) rootView, noneData, siteThBatch,
          siteThBatchIc, siteThBatchRel, siteThCollect, siteThCollectLay, siteThRecy, siteThSmf);
    }
    // Example: if every view up to site_th_collect is found but site_th_collect_lay is not, id
    // equals R.id.site_th_collect_lay. getResourceName turns that id into the full name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
