/*
 * Binds bench_recy_class_tv, whose root is a RelativeLayout, and exposes two TextView children
 * plus the root itself. bind looks up file_name, then file_name_tab, and if both exist it wraps
 * them together with the root; if one is missing, the first missing one is named in the thrown
 * error.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyClassTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileNameTab;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final RelativeLayout fileNameTvRel;

  private BenchRecyClassTvBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileName,
      @NonNull TextView fileNameTab, @NonNull RelativeLayout fileNameTvRel) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileNameTab = fileNameTab;
    this.fileNameTvRel = fileNameTvRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyClassTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyClassTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // which is what bind needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.bench_recy_class_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyClassTvBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is then named in the error.
    int id;
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_tab;
      TextView fileNameTab = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTab == null) {
        break missingId;
      }

      RelativeLayout fileNameTvRel = (RelativeLayout) rootView;

      return new BenchRecyClassTvBinding((RelativeLayout) rootView, fileName, fileNameTab,
          fileNameTvRel);
    }
    // If the file_name lookup fails, id keeps that value and the message carries its resource
    // name; the same holds for file_name_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
