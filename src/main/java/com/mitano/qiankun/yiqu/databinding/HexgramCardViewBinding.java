/*
 * Binds the hexgram_card_view layout, exposing its eight children, one HexagramView and seven
 * TextViews, as public final fields beside a private ConstraintLayout root. Instances come only
 * from bind, which callers reach directly or through either inflate overload after inflation. bind
 * checks each child in turn and throws on the first one it cannot find, so a returned object never
 * holds a null view.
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

public final class HexgramCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fortuneLevelView;

  @NonNull
  public final TextView hexagramFortuneJudgment;

  @NonNull
  public final TextView hexagramName;

  @NonNull
  public final HexagramView hexgramView;

  @NonNull
  public final TextView interpretation;

  @NonNull
  public final TextView proverb;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView symbol;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private HexgramCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fortuneLevelView, @NonNull TextView hexagramFortuneJudgment,
      @NonNull TextView hexagramName, @NonNull HexagramView hexgramView,
      @NonNull TextView interpretation, @NonNull TextView proverb, @NonNull TextView showMore,
      @NonNull TextView symbol) {
    this.rootView = rootView;
    this.fortuneLevelView = fortuneLevelView;
    this.hexagramFortuneJudgment = hexagramFortuneJudgment;
    this.hexagramName = hexagramName;
    this.hexgramView = hexgramView;
    this.interpretation = interpretation;
    this.proverb = proverb;
    this.showMore = showMore;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to produce layout params
   * from; the three-argument form is the one to use when the eventual container is known.
   */
  @NonNull
  public static HexgramCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HexgramCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false: attaching here would make inflate return the parent,
    // which bind would then search instead of the card's own root.
    View root = inflater.inflate(R.layout.hexgram_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexgramCardViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // id must be assigned before each lookup because the code after the block reads it to name the
    // missing view; for example, if proverb and symbol are both missing, the lookup stops at
    // proverb and only that name is reported.
    missingId: {
      id = R.id.fortune_level_view;
      TextView fortuneLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fortuneLevelView == null) {
        break missingId;
      }

      id = R.id.hexagram_fortune_judgment;
      TextView hexagramFortuneJudgment = ViewBindings.findChildViewById(rootView, id);
      if (hexagramFortuneJudgment == null) {
        break missingId;
      }

      id = R.id.hexagram_name;
      TextView hexagramName = ViewBindings.findChildViewById(rootView, id);
      if (hexagramName == null) {
        break missingId;
      }

      id = R.id.hexgram_view;
      HexagramView hexgramView = ViewBindings.findChildViewById(rootView, id);
      if (hexgramView == null) {
        break missingId;
      }

      id = R.id.interpretation;
      TextView interpretation = ViewBindings.findChildViewById(rootView, id);
      if (interpretation == null) {
        break missingId;
      }

      id = R.id.proverb;
      TextView proverb = ViewBindings.findChildViewById(rootView, id);
      if (proverb == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element has another type, even when all eight children were found.
      return new HexgramCardViewBinding((ConstraintLayout) rootView, fortuneLevelView,
          hexagramFortuneJudgment, hexagramName, hexgramView, interpretation, proverb, showMore,
          symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, in package:type/entry form,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
