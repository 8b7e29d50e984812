/*
 * Binds the fragment_meditation_session layout: a ConstraintLayout root with a
 * BreathingCircleView, an ImageButton pauseButton, a FadingTextView poemText and a TextView
 * timeText, all required. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the four children by id in that order and returns a binding that holds them, or throws
 * a NullPointerException naming the first id it could not resolve.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;
import com.mitano.qiankun.yiqu.mediation.view.BreathingCircleView;
import com.syvavan.sleep.meditation.view.FadingTextView;

public final class FragmentMeditationSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreathingCircleView breathingCircle;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final FadingTextView poemText;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor is private, so the only way to get an instance is bind, which reaches this
   * call only after all four lookups return non-null.
   */
  private FragmentMeditationSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreathingCircleView breathingCircle, @NonNull ImageButton pauseButton,
      @NonNull FadingTextView poemText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.breathingCircle = breathingCircle;
    this.pauseButton = pauseButton;
    this.poemText = poemText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching happens afterward through addView,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meditation_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationSessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // If, for example, pauseButton and timeText are both missing, the checks stop at pauseButton
    // and that is the id reported.
    missingId: {
      id = R.id.breathingCircle;
      BreathingCircleView breathingCircle = ViewBindings.findChildViewById(rootView, id);
      if (breathingCircle == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.poemText;
      FadingTextView poemText = ViewBindings.findChildViewById(rootView, id);
      if (poemText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentMeditationSessionBinding((ConstraintLayout) rootView, breathingCircle,
          pauseButton, poemText, timeText);
    }
    // getResourceName converts the numeric id left in id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
