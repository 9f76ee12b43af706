/*
 * Binds the four view fields of a PostPracticeFragment from its inflated layout and clears them
 * again on unbind. The constructor requires each id to exist in source with the given type, naming
 * the field in the error otherwise. unbind nulls the fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.lorverel.practice_approval.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lib_base_attr.NoneDataView;
import com.lorverel.practice_approval.R;

public class PostPracticeFragment_ViewBinding implements Unbinder {
  private PostPracticeFragment target;

  public PostPracticeFragment_ViewBinding(PostPracticeFragment target, View source) {
    this.target = target;

    target.ndv = Utils.findRequiredViewAsType(source, R.id.none_data, "field 'ndv'", NoneDataView.class);
    target.aplLay = Utils.findRequiredViewAsType(source, R.id.pra_apl_collect, "field 'aplLay'", LinearLayout.class);
    target.praCollect = Utils.findRequiredViewAsType(source, R.id.pra_collect, "field 'praCollect'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.nsh_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostPracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ndv = null;
    target.aplLay = null;
    target.praCollect = null;
    target.recycler = null;
  }
}
