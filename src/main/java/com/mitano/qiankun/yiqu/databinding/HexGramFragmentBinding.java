/*
 * Gives typed access to the four child views of the hex_gram_fragment layout and to its
 * ConstraintLayout root. Both inflate overloads lead into bind, which finds each child, fails on
 * the first one missing and otherwise calls the private constructor, so every field is non-null
 * once an object exists.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.HexGramCardView;

public final class HexGramFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HexGramCardView hexGramCardView;

  @NonNull
  public final RecyclerView hexGramList;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView tip;

  private HexGramFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HexGramCardView hexGramCardView, @NonNull RecyclerView hexGramList,
      @NonNull ConstraintLayout search, @NonNull TextView tip) {
    this.rootView = rootView;
    this.hexGramCardView = hexGramCardView;
    this.hexGramList = hexGramList;
    this.search = search;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HexGramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so bind receives the layout's own root rather than
   * the parent, while the parent still lets the inflater build matching layout params. With
   * attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static HexGramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hex_gram_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexGramFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // The id is stored before each search, so after a break it holds the id of the first missing
    // view: with search and tip both absent, the message cites search.
    missingId: {
      id = R.id.hex_gram_card_view;
      HexGramCardView hexGramCardView = ViewBindings.findChildViewById(rootView, id);
      if (hexGramCardView == null) {
        break missingId;
      }

      id = R.id.hex_gram_list;
      RecyclerView hexGramList = ViewBindings.findChildViewById(rootView, id);
      if (hexGramList == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new HexGramFragmentBinding((ConstraintLayout) rootView, hexGramCardView, hexGramList,
          search, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
