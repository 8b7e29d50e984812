/*
 * Binds the home_activity layout, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout, to two FrameLayout containers and a TaijiView. bind resolves the three
 * children in order and builds the instance, and both inflate overloads end in bind.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.TaijiView;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, which is why getRoot narrows the ViewBinding return type to that
   * class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionFragmentContainer;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final TaijiView taijiView;

  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionFragmentContainer, @NonNull FrameLayout homeFragmentContainer,
      @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.actionFragmentContainer = actionFragmentContainer;
    this.homeFragmentContainer = homeFragmentContainer;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when requested, so bind always
    // searches the layout's own root.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // For a hierarchy missing both containers, the block exits at action_fragment_container and
    // the message names only that id.
    missingId: {
      id = R.id.action_fragment_container;
      FrameLayout actionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionFragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout: binding this class to any other layout root throws
      // ClassCastException even if the ids match.
      return new HomeActivityBinding((CoordinatorLayout) rootView, actionFragmentContainer,
          homeFragmentContainer, taijiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, and because the constructor has not run, no partly built
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
