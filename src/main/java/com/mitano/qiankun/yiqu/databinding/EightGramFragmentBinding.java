/*
 * Binds the eight-trigram fragment layout: a ConstraintLayout root with an EarlyHeavenBaguaView
 * and a RecyclerView. Inflate builds the tree and bind confirms both children exist before
 * wrapping them, so code holding the binding can use guaView and list directly.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.EarlyHeavenBaguaView;

public final class EightGramFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EarlyHeavenBaguaView guaView;

  /**
   * The list keeps whatever adapter and layout manager the layout gives it; this class does not
   * set either.
   */
  @NonNull
  public final RecyclerView list;

  private EightGramFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EarlyHeavenBaguaView guaView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.guaView = guaView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EightGramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static EightGramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eight_gram_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EightGramFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is gua_view and then list; whichever id is held at a break is the one reported.
    missingId: {
      id = R.id.gua_view;
      EarlyHeavenBaguaView guaView = ViewBindings.findChildViewById(rootView, id);
      if (guaView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout.
      return new EightGramFragmentBinding((ConstraintLayout) rootView, guaView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
