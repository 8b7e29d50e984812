/*
 * Holds typed references to the back button, background image and meditation container of the
 * meditation layout, whose root must be a ConstraintLayout. Either inflate overload turns the
 * layout into a view tree and passes it to bind. Bind looks up each child by id and builds the
 * holder. Callers then show getRoot and reach the children through the public fields.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;

public final class ActivityMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout meditationContainer;

  private ActivityMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backgroundImage,
      @NonNull FrameLayout meditationContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.meditationContainer = meditationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false, so the parent only supplies layout parameters and
    // the actual add happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.meditationContainer;
      FrameLayout meditationContainer = ViewBindings.findChildViewById(rootView, id);
      if (meditationContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMeditationBinding((ConstraintLayout) rootView, backButton, backgroundImage,
          meditationContainer);
    }
    // Example: if backButton is found but backgroundImage is not, id still holds
    // R.id.backgroundImage here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
