/*
 * Binds the bench_recy_class_dpt layout, a LinearLayout root, to nine required child views, among
 * them a nested RecyclerView, kept in final public fields. The inflate overloads inflate the
 * layout, attach it to the parent only when asked, and always finish in bind. bind searches the
 * root's descendants for each id in a fixed order and throws a NullPointerException naming the
 * first one absent. The private constructor runs only after all nine lookups succeed.
 */
package com.lorverel.practice_approval.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyClassDptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout matAbout;

  /**
   * Plain View, so whatever view class carries mat_class_line is accepted.
   */
  @NonNull
  public final View matClassLine;

  @NonNull
  public final ImageView matPackUpIcon;

  /**
   * A RecyclerView inside this layout; the binding only finds it and does not configure it.
   */
  @NonNull
  public final RecyclerView matRecycler;

  @NonNull
  public final TextView matState;

  @NonNull
  public final TextView matTab;

  @NonNull
  public final TextView matTabClass;

  @NonNull
  public final LinearLayout matTabRelView;

  @NonNull
  public final TextView matTitle;

  /**
   * Private; every argument has passed a null check in bind.
   */
  private BenchRecyClassDptBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout matAbout, @NonNull View matClassLine,
      @NonNull ImageView matPackUpIcon, @NonNull RecyclerView matRecycler,
      @NonNull TextView matState, @NonNull TextView matTab, @NonNull TextView matTabClass,
      @NonNull LinearLayout matTabRelView, @NonNull TextView matTitle) {
    this.rootView = rootView;
    this.matAbout = matAbout;
    this.matClassLine = matClassLine;
    this.matPackUpIcon = matPackUpIcon;
    this.matRecycler = matRecycler;
    this.matState = matState;
    this.matTab = matTab;
    this.matTabClass = matTabClass;
    this.matTabRelView = matTabRelView;
    this.matTitle = matTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyClassDptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyClassDptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the addView call, so the root is added at most once.
    View root = inflater.inflate(R.layout.bench_recy_class_dpt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyClassDptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so the lookups after it never run.
    missingId: {
      id = R.id.mat_about;
      RelativeLayout matAbout = ViewBindings.findChildViewById(rootView, id);
      if (matAbout == null) {
        break missingId;
      }

      id = R.id.mat_class_line;
      View matClassLine = ViewBindings.findChildViewById(rootView, id);
      if (matClassLine == null) {
        break missingId;
      }

      id = R.id.mat_pack_up_icon;
      ImageView matPackUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (matPackUpIcon == null) {
        break missingId;
      }

      id = R.id.mat_recycler;
      RecyclerView matRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matRecycler == null) {
        break missingId;
      }

      id = R.id.mat_state;
      TextView matState = ViewBindings.findChildViewById(rootView, id);
      if (matState == null) {
        break missingId;
      }

      id = R.id.mat_tab;
      TextView matTab = ViewBindings.findChildViewById(rootView, id);
      if (matTab == null) {
        break missingId;
      }

      id = R.id.mat_tab_class;
      TextView matTabClass = ViewBindings.findChildViewById(rootView, id);
      if (matTabClass == null) {
        break missingId;
      }

      id = R.id.mat_tab_rel_view;
      LinearLayout matTabRelView = ViewBindings.findChildViewById(rootView, id);
      if (matTabRelView == null) {
        break missingId;
      }

      id = R.id.mat_title;
      TextView matTitle = ViewBindings.findChildViewById(rootView, id);
      if (matTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BenchRecyClassDptBinding((LinearLayout) rootView, matAbout, matClassLine,
          matPackUpIcon, matRecycler, matState, matTab, matTabClass, matTabRelView, matTitle);
    }
    // If the first three views are found but mat_recycler is missing, id holds the mat_recycler id
    // and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
