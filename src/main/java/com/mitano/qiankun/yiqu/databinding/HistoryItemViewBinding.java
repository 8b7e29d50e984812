/*
 * Binds the history_item_view layout, exposing five children, two HexagramViews and three
 * TextViews, under a ConstraintLayout root. The inflate overloads build the tree and hand it to
 * bind, which either returns a fully populated instance or throws, naming the first child it could
 * not locate.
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

public final class HistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benGuaText;

  @NonNull
  public final TextView changeGuaText;

  @NonNull
  public final HexagramView changeHexagram;

  @NonNull
  public final HexagramView originalHexagram;

  @NonNull
  public final TextView time;

  /**
   * Stores references only; no view is modified, so binding has no visible effect on the layout.
   */
  private HistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benGuaText, @NonNull TextView changeGuaText,
      @NonNull HexagramView changeHexagram, @NonNull HexagramView originalHexagram,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.benGuaText = benGuaText;
    this.changeGuaText = changeGuaText;
    this.changeHexagram = changeHexagram;
    this.originalHexagram = originalHexagram;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws NullPointerException,
   * so callers that attach must pass the container.
   */
  @NonNull
  public static HistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Search order follows the id names alphabetically, ben_gua_text through time, and that order
    // decides which id appears in the message when several are missing.
    missingId: {
      id = R.id.ben_gua_text;
      TextView benGuaText = ViewBindings.findChildViewById(rootView, id);
      if (benGuaText == null) {
        break missingId;
      }

      id = R.id.change_gua_text;
      TextView changeGuaText = ViewBindings.findChildViewById(rootView, id);
      if (changeGuaText == null) {
        break missingId;
      }

      id = R.id.change_hexagram;
      HexagramView changeHexagram = ViewBindings.findChildViewById(rootView, id);
      if (changeHexagram == null) {
        break missingId;
      }

      id = R.id.original_hexagram;
      HexagramView originalHexagram = ViewBindings.findChildViewById(rootView, id);
      if (originalHexagram == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new HistoryItemViewBinding((ConstraintLayout) rootView, benGuaText, changeGuaText,
          changeHexagram, originalHexagram, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing time view reports an id entry named
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
