/*
 * Binds the find-gua screen: a CoordinatorLayout root containing a FrameLayout container and a
 * TaijiView. Inflate creates the tree, and bind looks up both children before handing them to the
 * private constructor. The resulting holder only references views and carries no other state.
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

public final class FindGuaActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by R.id.fragment_container below the root; if that id occurs more than once, the search
   * returns the first match.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TaijiView taijiView;

  private FindGuaActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindGuaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stands alone, and the caller must place getRoot in a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindGuaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_gua_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindGuaActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      // This cast requires a CoordinatorLayout root and throws otherwise.
      return new FindGuaActivityBinding((CoordinatorLayout) rootView, fragmentContainer, taijiView);
    }
    // Example: with fragment_container present but no taiji_view, the message names taiji_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
