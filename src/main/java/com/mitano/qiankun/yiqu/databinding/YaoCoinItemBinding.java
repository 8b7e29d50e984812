/*
 * Wraps the yao_coin_item layout, keeping its ConstraintLayout root and the CoinView with id
 * coin_view. Use inflate to create the tree from the resource, or bind to wrap one that already
 * exists. In either case the root must be a ConstraintLayout containing coin_view.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.CoinView;

public final class YaoCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoinView coinView;

  /**
   * The constructor is private, so instances come only from bind, after its lookup has succeeded.
   */
  private YaoCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull CoinView coinView) {
    this.rootView = rootView;
    this.coinView = coinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaoCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yao_coin_item, parent, false);
    // Attaching by hand keeps root as the layout's own root view. A null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaoCoinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin_view;
      // A view with id coin_view that is not a CoinView throws ClassCastException here instead of
      // being reported as missing.
      CoinView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      return new YaoCoinItemBinding((ConstraintLayout) rootView, coinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of coin_view, from getResourceName above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
