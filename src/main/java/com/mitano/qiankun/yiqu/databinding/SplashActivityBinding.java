/*
 * Wraps the splash_activity layout, holding its ConstraintLayout root, a FrameLayout with id
 * ad_container and a TaijiView. Callers either inflate the resource or bind onto an existing tree.
 * In both cases bind resolves ad_container and then taiji_view. It builds the instance only when
 * both exist; otherwise it throws with the name of the first missing id.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.TaijiView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through the private constructor after a successful lookup, so it is non-null on every
   * instance.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TaijiView taijiView;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // Adding here, rather than letting the inflater attach, keeps root as the inflated layout's
    // root view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      // The generic lookup result is assigned to a TaijiView variable. A view with this id but of
      // another class therefore throws ClassCastException instead of yielding null.
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new SplashActivityBinding((ConstraintLayout) rootView, adContainer, taijiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
