/*
 * Binds the fragment_meditation_start layout, a ConstraintLayout root with eleven required
 * children: five Buttons, two TextViews, a TypewriterTextView, an ImageView, a LinearLayout and a
 * nested ConstraintLayout. Both inflate overloads route through bind, which looks up the children
 * by id in a fixed order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. Fields are final, so the binding keeps
 * referring to the views it found at bind time.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.syvavan.sleep.meditation.view.TypewriterTextView;

/**
 * Instances come only from bind, since the private constructor just stores the root and the eleven
 * children.
 */
public final class FragmentMeditationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customDurationButton;

  @NonNull
  public final TextView customDurationText;

  @NonNull
  public final Button duration10Button;

  @NonNull
  public final Button duration15Button;

  @NonNull
  public final Button duration5Button;

  @NonNull
  public final LinearLayout durationButtonsContainer;

  @NonNull
  public final TypewriterTextView introText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView selectDurationText;

  @NonNull
  public final Button startButton;

  /**
   * startButtonContainer is a ConstraintLayout of its own, distinct from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout startButtonContainer;

  private FragmentMeditationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customDurationButton, @NonNull TextView customDurationText,
      @NonNull Button duration10Button, @NonNull Button duration15Button,
      @NonNull Button duration5Button, @NonNull LinearLayout durationButtonsContainer,
      @NonNull TypewriterTextView introText, @NonNull ImageView lockIcon,
      @NonNull TextView selectDurationText, @NonNull Button startButton,
      @NonNull ConstraintLayout startButtonContainer) {
    this.rootView = rootView;
    this.customDurationButton = customDurationButton;
    this.customDurationText = customDurationText;
    this.duration10Button = duration10Button;
    this.duration15Button = duration15Button;
    this.duration5Button = duration5Button;
    this.durationButtonsContainer = durationButtonsContainer;
    this.introText = introText;
    this.lockIcon = lockIcon;
    this.selectDurationText = selectDurationText;
    this.startButton = startButton;
    this.startButtonContainer = startButtonContainer;
  }

  /**
   * The return type is narrowed to ConstraintLayout rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes a null parent and no attachment, so the root is inflated without the parent's
   * layout parameters.
   */
  @NonNull
  public static FragmentMeditationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied with addView after inflation instead of by the inflater, so a null
   * parent with that flag set makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentMeditationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meditation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups follow the field names in character order rather than screen position, so with
    // duration5Button and lockIcon both missing, the error names duration5Button because it is
    // checked first.
    missingId: {
      id = R.id.customDurationButton;
      Button customDurationButton = ViewBindings.findChildViewById(rootView, id);
      if (customDurationButton == null) {
        break missingId;
      }

      id = R.id.customDurationText;
      TextView customDurationText = ViewBindings.findChildViewById(rootView, id);
      if (customDurationText == null) {
        break missingId;
      }

      id = R.id.duration10Button;
      Button duration10Button = ViewBindings.findChildViewById(rootView, id);
      if (duration10Button == null) {
        break missingId;
      }

      id = R.id.duration15Button;
      Button duration15Button = ViewBindings.findChildViewById(rootView, id);
      if (duration15Button == null) {
        break missingId;
      }

      id = R.id.duration5Button;
      Button duration5Button = ViewBindings.findChildViewById(rootView, id);
      if (duration5Button == null) {
        break missingId;
      }

      id = R.id.durationButtonsContainer;
      LinearLayout durationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.introText;
      TypewriterTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.selectDurationText;
      TextView selectDurationText = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationText == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startButtonContainer;
      ConstraintLayout startButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (startButtonContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a root of any other type throws
      // ClassCastException.
      return new FragmentMeditationStartBinding((ConstraintLayout) rootView, customDurationButton,
          customDurationText, duration10Button, duration15Button, duration5Button,
          durationButtonsContainer, introText, lockIcon, selectDurationText, startButton,
          startButtonContainer);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
