/*
 * Exposes an EditText, a plain View and a TextView inside the blog_recycler_check_matter layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the given parent, and then call bind. bind checks the three ids in order
 * and throws on the first that is missing, so a returned binding always holds all three views.
 */
package com.lorverel.module_blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.module_blog.R;

public final class BlogRecyclerCheckMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText scoreTvContent;

  @NonNull
  public final View scoreTvLine;

  @NonNull
  public final TextView scoreTvTab;

  /**
   * Only called from bind after every lookup has succeeded.
   */
  private BlogRecyclerCheckMatterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText scoreTvContent, @NonNull View scoreTvLine,
      @NonNull TextView scoreTvTab) {
    this.rootView = rootView;
    this.scoreTvContent = scoreTvContent;
    this.scoreTvLine = scoreTvLine;
    this.scoreTvTab = scoreTvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogRecyclerCheckMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogRecyclerCheckMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not the parent, reaches bind; a non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.blog_recycler_check_matter, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogRecyclerCheckMatterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Order is score_tv_content, score_tv_line, score_tv_tab; the first of these that is absent is
    // the one named in the exception.
    missingId: {
      id = R.id.score_tv_content;
      EditText scoreTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreTvContent == null) {
        break missingId;
      }

      id = R.id.score_tv_line;
      // score_tv_line is looked up as View, so a view of any class with this id passes the check.
      View scoreTvLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreTvLine == null) {
        break missingId;
      }

      id = R.id.score_tv_tab;
      TextView scoreTvTab = ViewBindings.findChildViewById(rootView, id);
      if (scoreTvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BlogRecyclerCheckMatterBinding((LinearLayout) rootView, scoreTvContent, scoreTvLine,
          scoreTvTab);
    }
    // Turns the failed id into its resource name for the message, for example one ending in
    // id/score_tv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
