/*
 * Binds the hex_gram_detail_activity layout: a LinearLayout root with twelve required children,
 * namely two RecyclerViews, a HexagramView and nine TextViews. Either inflate overload inflates
 * the layout and forwards its root to bind. bind resolves the children by id one after another and
 * builds the binding, or stops at the first missing id and throws a NullPointerException carrying
 * that id's resource name. The binding only stores references and sets no text, adapters or other
 * content itself.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.HexagramView;

/**
 * Only bind can build an instance, and it does so only after all twelve lookups succeed.
 */
public final class HexGramDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class attaches no adapter to anyliticsList or xiangDetailList; any content they show
   * comes from callers.
   */
  @NonNull
  public final RecyclerView anyliticsList;

  @NonNull
  public final TextView fortune;

  @NonNull
  public final TextView fortuneLevel;

  @NonNull
  public final HexagramView hexView;

  @NonNull
  public final TextView hexWords;

  @NonNull
  public final TextView interpretation;

  @NonNull
  public final TextView lower;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proverb;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView upper;

  @NonNull
  public final RecyclerView xiangDetailList;

  private HexGramDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView anyliticsList, @NonNull TextView fortune,
      @NonNull TextView fortuneLevel, @NonNull HexagramView hexView, @NonNull TextView hexWords,
      @NonNull TextView interpretation, @NonNull TextView lower, @NonNull TextView name,
      @NonNull TextView proverb, @NonNull TextView symbol, @NonNull TextView upper,
      @NonNull RecyclerView xiangDetailList) {
    this.rootView = rootView;
    this.anyliticsList = anyliticsList;
    this.fortune = fortune;
    this.fortuneLevel = fortuneLevel;
    this.hexView = hexView;
    this.hexWords = hexWords;
    this.interpretation = interpretation;
    this.lower = lower;
    this.name = name;
    this.proverb = proverb;
    this.symbol = symbol;
    this.upper = upper;
    this.xiangDetailList = xiangDetailList;
  }

  /**
   * The return type is narrowed to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static HexGramDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attachment, and the root is added with addView only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static HexGramDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hex_gram_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexGramDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Checks follow field order, so if hex_view and symbol are both absent, the exception names
    // hex_view.
    missingId: {
      id = R.id.anylitics_list;
      RecyclerView anyliticsList = ViewBindings.findChildViewById(rootView, id);
      if (anyliticsList == null) {
        break missingId;
      }

      id = R.id.fortune;
      TextView fortune = ViewBindings.findChildViewById(rootView, id);
      if (fortune == null) {
        break missingId;
      }

      id = R.id.fortune_level;
      TextView fortuneLevel = ViewBindings.findChildViewById(rootView, id);
      if (fortuneLevel == null) {
        break missingId;
      }

      id = R.id.hex_view;
      HexagramView hexView = ViewBindings.findChildViewById(rootView, id);
      if (hexView == null) {
        break missingId;
      }

      id = R.id.hex_words;
      TextView hexWords = ViewBindings.findChildViewById(rootView, id);
      if (hexWords == null) {
        break missingId;
      }

      id = R.id.interpretation;
      TextView interpretation = ViewBindings.findChildViewById(rootView, id);
      if (interpretation == null) {
        break missingId;
      }

      id = R.id.lower;
      TextView lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proverb;
      TextView proverb = ViewBindings.findChildViewById(rootView, id);
      if (proverb == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.upper;
      TextView upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }

      id = R.id.xiang_detail_list;
      RecyclerView xiangDetailList = ViewBindings.findChildViewById(rootView, id);
      if (xiangDetailList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new HexGramDetailActivityBinding((LinearLayout) rootView, anyliticsList, fortune,
          fortuneLevel, hexView, hexWords, interpretation, lower, name, proverb, symbol, upper,
          xiangDetailList);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
