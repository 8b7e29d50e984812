/*
 * Binds the fragment_meditation_countdown layout, whose ConstraintLayout root must contain one
 * required CountdownView. Inflating through either inflate overload ends in bind, which throws a
 * NullPointerException carrying the resource name if that view is absent.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.syvavan.sleep.meditation.view.CountdownView;

public final class FragmentMeditationCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  private FragmentMeditationCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView) {
    this.rootView = rootView;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes a null parent and no attachment, so the root gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentMeditationCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; when it is true, the root is attached with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meditation_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // With a single lookup, the id reported on failure is always countdownView.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      return new FragmentMeditationCountdownBinding((ConstraintLayout) rootView, countdownView);
    }
    // This point is reached only by breaking out of the labeled block, so id still holds the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
