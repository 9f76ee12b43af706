/*
 * Gives typed access to the seven id-bearing views of the mine_fragment_net layout under its
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each view by id in a fixed order and builds the binding only when all seven are
 * present. A missing view ends the lookup with an exception that names its id.
 */
package com.lorverel.lib_common_mine_net.databinding;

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

import com.lorverel.lib_common_mine_net.R;

/**
 * Typed references to the views of mine_fragment_net.
 */
public final class MineFragmentNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineBg;

  @NonNull
  public final ImageView mineCat;

  @NonNull
  public final TextView mineUserMajor;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserSignIn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout toolbar;

  private MineFragmentNetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mineBg,
      @NonNull ImageView mineCat, @NonNull TextView mineUserMajor, @NonNull TextView mineUserName,
      @NonNull TextView mineUserSignIn, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.mineBg = mineBg;
    this.mineCat = mineCat;
    this.mineUserMajor = mineUserMajor;
    this.mineUserName = mineUserName;
    this.mineUserSignIn = mineUserSignIn;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and attached afterwards. This lets the
    // parent supply layout params while bind still gets the inflated root itself instead of the
    // parent.
    View root = inflater.inflate(R.layout.mine_fragment_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentNetBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // The labeled block works as an early exit. Any failed lookup breaks past the return to the
    // error path, so the constructor runs only when all seven views were found.
    missingId: {
      id = R.id.mine_bg;
      // findChildViewById searches the descendants of the root, so each view may sit at any depth
      // below it.
      RelativeLayout mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.mine_cat;
      ImageView mineCat = ViewBindings.findChildViewById(rootView, id);
      if (mineCat == null) {
        break missingId;
      }

      id = R.id.mine_user_major;
      TextView mineUserMajor = ViewBindings.findChildViewById(rootView, id);
      if (mineUserMajor == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_sign_in;
      TextView mineUserSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mineUserSignIn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a view with any other
      // root type throws ClassCastException.
      return new MineFragmentNetBinding((LinearLayout) rootView, mineBg, mineCat, mineUserMajor,
          mineUserName, mineUserSignIn, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
