/*
 * Binds the fragment_meditation_completion layout, a ConstraintLayout root that holds two required
 * TextViews, completionMessage and completionTitle. Both inflate overloads funnel into bind, which
 * looks up each child by id and throws a NullPointerException naming the first one that is absent.
 * Once bind succeeds, the object's fields never change.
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

public final class FragmentMeditationCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView completionTitle;

  private FragmentMeditationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completionMessage, @NonNull TextView completionTitle) {
    this.rootView = rootView;
    this.completionMessage = completionMessage;
    this.completionTitle = completionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater; the root is added to parent separately, so
   * parent must be non-null when that flag is true.
   */
  @NonNull
  public static FragmentMeditationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meditation_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationCompletionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // completionMessage is checked before completionTitle, so if both are missing, the error
    // reports completionMessage.
    missingId: {
      id = R.id.completionMessage;
      TextView completionMessage = ViewBindings.findChildViewById(rootView, id);
      if (completionMessage == null) {
        break missingId;
      }

      id = R.id.completionTitle;
      TextView completionTitle = ViewBindings.findChildViewById(rootView, id);
      if (completionTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new FragmentMeditationCompletionBinding((ConstraintLayout) rootView, completionMessage,
          completionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
