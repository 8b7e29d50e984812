/*
 * Binds the ad dialog layout: a ConstraintLayout root with cancel and ok text views, a main text
 * view and a TaijiView. The inflate overloads create the tree, and bind checks each child in the
 * order cancel, main_text, ok, taiji_view. The constructor then stores all four so later code can
 * reach them without id lookups.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.TaijiView;

public final class AdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TaijiView taijiView;

  private AdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView mainText, @NonNull TextView ok, @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainText = mainText;
    this.ok = ok;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at a break id is exactly the view that failed.
    // Checks stop at the first gap, so later children are never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      return new AdDialogBinding((ConstraintLayout) rootView, cancel, mainText, ok, taijiView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the failure message
    // names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
