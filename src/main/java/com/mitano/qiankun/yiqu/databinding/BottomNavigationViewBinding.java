/*
 * Binds a small ConstraintLayout-rooted layout with a privacy policy text view and a TaijiView.
 * Inflate builds the tree, and bind finds both children and wraps them together with the root.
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

public final class BottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TaijiView taijiView;

  private BottomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privacyPolicyText, @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not placed anywhere; nothing appears until the caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    // When the flag is true, parent must be non-null. The root becomes its last child, because
    // addView without an index appends.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // privacy_policy_text is checked before taiji_view, so a layout lacking both reports the
    // privacy text id.
    missingId: {
      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new BottomNavigationViewBinding((ConstraintLayout) rootView, privacyPolicyText,
          taijiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
