/*
 * Binds the bench_recy_class_edit layout to an EditText and a TextView found by id, plus the
 * RelativeLayout root itself. The inflate overloads end in bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find. The root appears twice, as
 * rootView and as fileNameEdtRel.
 */
package com.lorverel.practice_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.practice_approval.R;

public final class BenchRecyClassEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText fileNameEdt;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout fileNameEdtRel;

  @NonNull
  public final TextView fileNameTabEdt;

  private BenchRecyClassEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText fileNameEdt, @NonNull RelativeLayout fileNameEdtRel,
      @NonNull TextView fileNameTabEdt) {
    this.rootView = rootView;
    this.fileNameEdt = fileNameEdt;
    this.fileNameEdtRel = fileNameEdtRel;
    this.fileNameTabEdt = fileNameTabEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenchRecyClassEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenchRecyClassEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.bench_recy_class_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenchRecyClassEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.file_name_edt;
      EditText fileNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameEdt == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no null check is needed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout fileNameEdtRel = (RelativeLayout) rootView;

      id = R.id.file_name_tab_edt;
      TextView fileNameTabEdt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTabEdt == null) {
        break missingId;
      }

      return new BenchRecyClassEditBinding((RelativeLayout) rootView, fileNameEdt, fileNameEdtRel,
          fileNameTabEdt);
    }
    // If file_name_edt exists but file_name_tab_edt does not, the name of file_name_tab_edt is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
