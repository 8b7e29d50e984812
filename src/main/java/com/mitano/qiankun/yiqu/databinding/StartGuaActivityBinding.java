/*
 * Wraps the start_gua_activity layout, keeping its CoordinatorLayout root plus seven children: a
 * SwitchCompat, a RecyclerView, a LinearLayout, a TaijiView and three TextViews. inflate creates
 * the view tree and passes its root to bind, and bind also works on a tree inflated elsewhere.
 * bind finds the children in a fixed order: auto_switch, result_list, rule, selection_type,
 * start_gua, taiji_view, tips. It constructs the instance only after all seven are found, so a
 * holder can use every field without null checks.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.ui.widget.TaijiView;

public final class StartGuaActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView rule;

  @NonNull
  public final LinearLayout selectionType;

  @NonNull
  public final TextView startGua;

  @NonNull
  public final TaijiView taijiView;

  @NonNull
  public final TextView tips;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private StartGuaActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat autoSwitch, @NonNull RecyclerView resultList, @NonNull TextView rule,
      @NonNull LinearLayout selectionType, @NonNull TextView startGua,
      @NonNull TaijiView taijiView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.autoSwitch = autoSwitch;
    this.resultList = resultList;
    this.rule = rule;
    this.selectionType = selectionType;
    this.startGua = startGua;
    this.taijiView = taijiView;
    this.tips = tips;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers can use the root as
   * one without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartGuaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching: the root stays detached and its layout
    // params come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGuaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_gua_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGuaActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, each setting id first. If rule and tips are both absent,
    // for example, the exception names rule because it is checked earlier.
    missingId: {
      id = R.id.auto_switch;
      SwitchCompat autoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSwitch == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.selection_type;
      LinearLayout selectionType = ViewBindings.findChildViewById(rootView, id);
      if (selectionType == null) {
        break missingId;
      }

      id = R.id.start_gua;
      TextView startGua = ViewBindings.findChildViewById(rootView, id);
      if (startGua == null) {
        break missingId;
      }

      // Uses the same id constant as the splash layout. Each bind searches only its own root's
      // tree, so the two bindings do not clash.
      id = R.id.taiji_view;
      TaijiView taijiView = ViewBindings.findChildViewById(rootView, id);
      if (taijiView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new StartGuaActivityBinding((CoordinatorLayout) rootView, autoSwitch, resultList, rule,
          selectionType, startGua, taijiView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the message "Missing required view with ID: " followed by the
    // full resource name. Nothing is returned for a partial tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
