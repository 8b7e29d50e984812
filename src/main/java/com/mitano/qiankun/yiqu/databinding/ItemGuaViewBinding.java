/*
 * Binds the item_gua_view layout, exposing one GuaView and eight TextViews as fields beside its
 * ConstraintLayout root. Only bind constructs instances, and both inflate overloads call it after
 * inflating. It looks up all nine children in a fixed order and throws on the first absent one, so
 * callers can use every field without null checks.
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
import com.mitano.qiankun.yiqu.ui.widget.GuaView;

public final class ItemGuaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dirView;

  @NonNull
  public final TextView guaDesc;

  @NonNull
  public final TextView guaName;

  @NonNull
  public final GuaView guaView;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView solarTerm;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView trigram;

  @NonNull
  public final TextView virtueView;

  /**
   * Argument order mirrors the field order, alphabetical by field name; bind passes the views by
   * position, so any reordering of parameters must be matched there.
   */
  private ItemGuaViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dirView,
      @NonNull TextView guaDesc, @NonNull TextView guaName, @NonNull GuaView guaView,
      @NonNull TextView season, @NonNull TextView solarTerm, @NonNull TextView symbol,
      @NonNull TextView trigram, @NonNull TextView virtueView) {
    this.rootView = rootView;
    this.dirView = dirView;
    this.guaDesc = guaDesc;
    this.guaName = guaName;
    this.guaView = guaView;
    this.season = season;
    this.solarTerm = solarTerm;
    this.symbol = symbol;
    this.trigram = trigram;
    this.virtueView = virtueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, producing a detached tree whose root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemGuaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the flag says, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_gua_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Nine lookups: if gua_view alone is missing, the first three succeed, the fourth breaks out,
    // the message names gua_view and the remaining five are never searched.
    missingId: {
      id = R.id.dir_view;
      TextView dirView = ViewBindings.findChildViewById(rootView, id);
      if (dirView == null) {
        break missingId;
      }

      id = R.id.gua_desc;
      TextView guaDesc = ViewBindings.findChildViewById(rootView, id);
      if (guaDesc == null) {
        break missingId;
      }

      id = R.id.gua_name;
      TextView guaName = ViewBindings.findChildViewById(rootView, id);
      if (guaName == null) {
        break missingId;
      }

      id = R.id.gua_view;
      // A view with this id of another class would fail with ClassCastException here, since the
      // generic lookup casts unchecked.
      GuaView guaView = ViewBindings.findChildViewById(rootView, id);
      if (guaView == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.solar_term;
      TextView solarTerm = ViewBindings.findChildViewById(rootView, id);
      if (solarTerm == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.trigram;
      TextView trigram = ViewBindings.findChildViewById(rootView, id);
      if (trigram == null) {
        break missingId;
      }

      id = R.id.virtue_view;
      TextView virtueView = ViewBindings.findChildViewById(rootView, id);
      if (virtueView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element.
      return new ItemGuaViewBinding((ConstraintLayout) rootView, dirView, guaDesc, guaName, guaView,
          season, solarTerm, symbol, trigram, virtueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view thus surfaces at bind time as a NullPointerException carrying its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
