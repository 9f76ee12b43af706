/*
 * Binds the personnel_frag_coop_ent layout: a LinearLayout root with a NoneDataView, two
 * TextViews, an ImageView, a RelativeLayout, an inner LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the view tree and passes it to bind. bind searches for all
 * eight children and either builds the object through the private constructor or throws, so every
 * public field is non-null once an instance exists.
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

public final class PersonnelFragCoopEntBinding implements ViewBinding {
  /**
   * The root that was passed to bind; it must be a LinearLayout, and getRoot returns this same
   * object.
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

  private PersonnelFragCoopEntBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and does not attach, so the root has no layout parameters from a
   * container.
   */
  @NonNull
  public static PersonnelFragCoopEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to create matching layout parameters; attaching is left to
   * the addView below when attachToParent is true, and that call fails if parent is null.
   */
  @NonNull
  public static PersonnelFragCoopEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_frag_coop_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups in a fixed order, starting with none_data and ending with site_th_smf. Each one
   * first writes its id, so when a lookup returns null, the break leaves id pointing at that
   * child. For example, if site_th_collect is missing, the four earlier children are found, the
   * last three are never searched, and the exception names site_th_collect.
   */
  @NonNull
  public static PersonnelFragCoopEntBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PersonnelFragCoopEntBinding((LinearLayout) rootView, noneData, siteThBatch,
          siteThBatchIc, siteThBatchRel, siteThCollect, siteThCollectLay, siteThRecy, siteThSmf);
    }
    // Reached only by a break, so id is the first missing child, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
