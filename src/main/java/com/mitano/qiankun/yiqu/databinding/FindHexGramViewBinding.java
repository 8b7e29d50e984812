/*
 * Gives typed access to the views of the find_hex_gram_view layout: a ConstraintLayout root plus
 * eight required children, including a ChangeYaoView, a HexGramCardView and two YaoView widgets.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which resolves every child by id and throws a
 * NullPointerException naming the first id it cannot find. The resulting object holds only final
 * references, so it points at the views that existed when bind ran.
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
import com.mitano.qiankun.yiqu.ui.widget.ChangeYaoView;
import com.mitano.qiankun.yiqu.ui.widget.HexGramCardView;
import com.mitano.qiankun.yiqu.ui.widget.YaoView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an instance exists.
 */
public final class FindHexGramViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeYaoView changeYaoView;

  @NonNull
  public final HexGramCardView findHexagramView;

  @NonNull
  public final TextView tip;

  /**
   * tipContainer is a ConstraintLayout nested under the root and is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final YaoView yangYao;

  @NonNull
  public final TextView yangYaoText;

  @NonNull
  public final YaoView yingYao;

  @NonNull
  public final TextView yingYaoText;

  private FindHexGramViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeYaoView changeYaoView, @NonNull HexGramCardView findHexagramView,
      @NonNull TextView tip, @NonNull ConstraintLayout tipContainer, @NonNull YaoView yangYao,
      @NonNull TextView yangYaoText, @NonNull YaoView yingYao, @NonNull TextView yingYaoText) {
    this.rootView = rootView;
    this.changeYaoView = changeYaoView;
    this.findHexagramView = findHexagramView;
    this.tip = tip;
    this.tipContainer = tipContainer;
    this.yangYao = yangYao;
    this.yangYaoText = yangYaoText;
    this.yingYao = yingYao;
    this.yingYaoText = yingYaoText;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, matching the cast in bind, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindHexGramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout
   * parameters; the view is then added by hand, which means parent must be non-null whenever
   * attachToParent is true, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FindHexGramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_hex_gram_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindHexGramViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Checks run in field order, so if both tip and yang_yao are absent, the error names tip
    // because it is checked first.
    missingId: {
      id = R.id.change_yao_view;
      ChangeYaoView changeYaoView = ViewBindings.findChildViewById(rootView, id);
      if (changeYaoView == null) {
        break missingId;
      }

      id = R.id.find_hexagram_view;
      HexGramCardView findHexagramView = ViewBindings.findChildViewById(rootView, id);
      if (findHexagramView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_container;
      ConstraintLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.yang_yao;
      YaoView yangYao = ViewBindings.findChildViewById(rootView, id);
      if (yangYao == null) {
        break missingId;
      }

      id = R.id.yang_yao_text;
      TextView yangYaoText = ViewBindings.findChildViewById(rootView, id);
      if (yangYaoText == null) {
        break missingId;
      }

      id = R.id.ying_yao;
      YaoView yingYao = ViewBindings.findChildViewById(rootView, id);
      if (yingYao == null) {
        break missingId;
      }

      id = R.id.ying_yao_text;
      TextView yingYaoText = ViewBindings.findChildViewById(rootView, id);
      if (yingYaoText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FindHexGramViewBinding((ConstraintLayout) rootView, changeYaoView,
          findHexagramView, tip, tipContainer, yangYao, yangYaoText, yingYao, yingYaoText);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
