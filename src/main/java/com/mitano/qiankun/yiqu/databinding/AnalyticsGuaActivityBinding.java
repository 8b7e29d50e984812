/*
 * Binds the hexagram analysis screen, a CoordinatorLayout root. Inside are two HexGramCardView
 * cards, each with a text view for its words, plus a NestedScrollView, an EarlyHeavenBaguaView, a
 * RecyclerView, a save text view and a TaijiView. Construction runs inflate, then bind, then the
 * private constructor. Bind does nine lookups in a fixed order and returns a holder only when all
 * nine succeed, so each public field is non-null for the holder's life. Nothing here changes after
 * construction; the object only bundles references into the tree it came from.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.EarlyHeavenBaguaView;
import com.mitano.qiankun.yiqu.ui.widget.HexGramCardView;
import com.mitano.qiankun.yiqu.ui.widget.TaijiView;

public final class AnalyticsGuaActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HexGramCardView changeGuaView;

  @NonNull
  public final TextView changeHexWords;

  @NonNull
  public final NestedScrollView guaContainer;

  @NonNull
  public final HexGramCardView guaView;

  @NonNull
  public final TextView hexWords;

  /**
   * The field named progressCircular has the type EarlyHeavenBaguaView, so code using it works
   * with that view's API, not a ProgressBar's.
   */
  @NonNull
  public final EarlyHeavenBaguaView progressCircular;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView save;

  @NonNull
  public final TaijiView taijiView;

  private AnalyticsGuaActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HexGramCardView changeGuaView, @NonNull TextView changeHexWords,
      @NonNull NestedScrollView guaContainer, @NonNull HexGramCardView guaView,
      @NonNull TextView hexWords, @NonNull EarlyHeavenBaguaView progressCircular,
      @NonNull RecyclerView resultList, @NonNull TextView save, @NonNull TaijiView taijiView) {
    this.rootView = rootView;
    this.changeGuaView = changeGuaView;
    this.changeHexWords = changeHexWords;
    this.guaContainer = guaContainer;
    this.guaView = guaView;
    this.hexWords = hexWords;
    this.progressCircular = progressCircular;
    this.resultList = resultList;
    this.save = save;
    this.taijiView = taijiView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsGuaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsGuaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout_ attributes against it, even
    // though attaching is left to the addView below.
    View root = inflater.inflate(R.layout.analytics_gua_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsGuaActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With nine checks, a layout missing several ids reports only the first one in this order.
    // Restoring it and rerunning can then surface the next.
    missingId: {
      id = R.id.change_gua_view;
      // findChildViewById searches the children of rootView, not rootView itself, so an id set
      // only on the root does not satisfy any of these checks.
      HexGramCardView changeGuaView = ViewBindings.findChildViewById(rootView, id);
      if (changeGuaView == null) {
        break missingId;
      }

      id = R.id.change_hex_words;
      TextView changeHexWords = ViewBindings.findChildViewById(rootView, id);
      if (changeHexWords == null) {
        break missingId;
      }

      id = R.id.gua_container;
      NestedScrollView guaContainer = ViewBindings.findChildViewById(rootView, id);
      if (guaContainer == null) {
        break missingId;
      }

      id = R.id.gua_view;
      HexGramCardView guaView = ViewBindings.findChildViewById(rootView, id);
      if (guaView == null) {
        break missingId;
      }

      id = R.id.hex_words;
      TextView hexWords = ViewBindings.findChildViewById(rootView, id);
      if (hexWords == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      EarlyHeavenBaguaView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      // This cast requires a CoordinatorLayout root. Any other root type fails here with
      // ClassCastException, even after all nine children were found.
      return new AnalyticsGuaActivityBinding((CoordinatorLayout) rootView, changeGuaView,
          changeHexWords, guaContainer, guaView, hexWords, progressCircular, resultList, save,
          taijiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
