/*
 * Wraps the view_breathing_circle layout: a ConstraintLayout root, a TextView and three plain
 * Views named mainCircle, outerCircle1 and outerCircle2. inflate creates the tree from the
 * resource and passes the root to bind. bind checks the four ids in order and builds the instance
 * only when all are present. Otherwise it throws with the resource name of the first missing id.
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

public final class ViewBreathingCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breathingText;

  /**
   * Typed as plain View, so any View subclass with this id satisfies the lookup. The same holds
   * for both outer circle fields.
   */
  @NonNull
  public final View mainCircle;

  @NonNull
  public final View outerCircle1;

  @NonNull
  public final View outerCircle2;

  private ViewBreathingCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breathingText, @NonNull View mainCircle, @NonNull View outerCircle1,
      @NonNull View outerCircle2) {
    this.rootView = rootView;
    this.breathingText = breathingText;
    this.mainCircle = mainCircle;
    this.outerCircle1 = outerCircle1;
    this.outerCircle2 = outerCircle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreathingCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreathingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.view_breathing_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreathingCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared throw after the block. Success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.breathingText;
      TextView breathingText = ViewBindings.findChildViewById(rootView, id);
      if (breathingText == null) {
        break missingId;
      }

      id = R.id.mainCircle;
      View mainCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainCircle == null) {
        break missingId;
      }

      // Reached only once breathingText and mainCircle were found. A missing outerCircle1 is
      // reported even if outerCircle2 is also missing.
      id = R.id.outerCircle1;
      View outerCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle1 == null) {
        break missingId;
      }

      id = R.id.outerCircle2;
      View outerCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewBreathingCircleBinding((ConstraintLayout) rootView, breathingText, mainCircle,
          outerCircle1, outerCircle2);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing outerCircle2
    // yields a name ending in id/outerCircle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
