/*
 * Binds the bench_frag_post_approve layout to four required child views, kept in final public
 * fields with the RelativeLayout root. inflate builds the tree without attaching it, adds it to
 * the parent only on request, and both overloads hand the result to bind. bind checks the views in
 * field order and throws a NullPointerException naming the first id not found, so a returned
 * object has every field non-null.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.practice_approval.R;

public final class BenchFragPostApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoneDataView noneData;

  @NonNull
  public final RecyclerView nshRecycler;

  @NonNull
  public final LinearLayout praAplCollect;

  @NonNull
  public final TextView praCollect;

  private BenchFragPostApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull NoneDataView noneData, @NonNull RecyclerView nshRecycler,
      @NonNull LinearLayout praAplCollect, @NonNull TextView praCollect) {
    this.rootView = rootView;
    this.noneData = noneData;
    this.nshRecycler = nshRecycler;
    this.praAplCollect = praAplCollect;
    this.praCollect = praCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchFragPostApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchFragPostApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.bench_frag_post_approve, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchFragPostApproveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any failed check skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      id = R.id.nsh_recycler;
      RecyclerView nshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nshRecycler == null) {
        break missingId;
      }

      id = R.id.pra_apl_collect;
      LinearLayout praAplCollect = ViewBindings.findChildViewById(rootView, id);
      if (praAplCollect == null) {
        break missingId;
      }

      id = R.id.pra_collect;
      TextView praCollect = ViewBindings.findChildViewById(rootView, id);
      if (praCollect == null) {
        break missingId;
      }

      return new BenchFragPostApproveBinding((RelativeLayout) rootView, noneData, nshRecycler,
          praAplCollect, praCollect);
    }
    // For example, if none_data and nsh_recycler are found but pra_apl_collect is not, id is that
    // third id and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
