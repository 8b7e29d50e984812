/*
 * Holds the three children of the hexgram_item_view layout under a ConstraintLayout root: a nested
 * ConstraintLayout called container, a HexagramView and a name TextView. bind performs the lookups
 * and constructs the instance, while the inflate overloads only create the view tree and pass it
 * to bind.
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
import com.mitano.qiankun.yiqu.ui.widget.HexagramView;

public final class HexgramItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: it is a descendant found by id, and the root itself is not matched by
   * findChildViewById, which searches only the given view's children and their subtrees.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HexagramView hexagramCard;

  @NonNull
  public final TextView hexagramName;

  private HexgramItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull HexagramView hexagramCard,
      @NonNull TextView hexagramName) {
    this.rootView = rootView;
    this.container = container;
    this.hexagramCard = hexagramCard;
    this.hexagramName = hexagramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HexgramItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HexgramItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the freshly inflated root, not parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.hexgram_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexgramItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Lookups run container, hexagram_card, hexagram_name; if container is missing the block is
    // left at once and the later two are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hexagram_card;
      HexagramView hexagramCard = ViewBindings.findChildViewById(rootView, id);
      if (hexagramCard == null) {
        break missingId;
      }

      id = R.id.hexagram_name;
      TextView hexagramName = ViewBindings.findChildViewById(rootView, id);
      if (hexagramName == null) {
        break missingId;
      }

      return new HexgramItemViewBinding((ConstraintLayout) rootView, container, hexagramCard,
          hexagramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child therefore fails here at bind time, before any field could
    // be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
