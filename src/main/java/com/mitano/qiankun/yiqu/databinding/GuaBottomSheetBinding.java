/*
 * Binds the gua_bottom_sheet layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * holding two required TextViews, find and mediation. The inflate overloads pass the inflated root
 * to bind, which resolves both views by id and throws a NullPointerException with the resource
 * name of the first one that is absent.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;

public final class GuaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView find;

  @NonNull
  public final TextView mediation;

  private GuaBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView find,
      @NonNull TextView mediation) {
    this.rootView = rootView;
    this.find = find;
    this.mediation = mediation;
  }

  /**
   * The return type is LinearLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done with addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gua_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.find;
      TextView find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.mediation;
      TextView mediation = ViewBindings.findChildViewById(rootView, id);
      if (mediation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GuaBottomSheetBinding((LinearLayout) rootView, find, mediation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
