/*
 * Binds the privacy policy dialog layout, rooted in a CardView, with agree and disagree buttons
 * and three text views for title, content and link. Inflate creates the view tree, and bind finds
 * the five children in a fixed order, throwing on the first missing one. The private constructor
 * stores them with the root so callers reach them without further id lookups.
 */
package com.mitano.qiankun.yiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitano.qiankun.yiqu.R;

/**
 * Instances never change: every field is final and only bind creates them.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView privacyTitle;

  private DialogPrivacyPolicyBinding(@NonNull CardView rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull TextView privacyContent, @NonNull TextView privacyLink,
      @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.privacyContent = privacyContent;
    this.privacyLink = privacyLink;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root CardView's layout parameters; attaching depends
    // solely on the flag.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are checked first, then content, link and title. This is also the order in
      // which a broken layout reports its missing ids.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is anything other than a CardView.
      return new DialogPrivacyPolicyBinding((CardView) rootView, btnAgree, btnDisagree,
          privacyContent, privacyLink, privacyTitle);
    }
    // Example: with both buttons present but privacy_content absent, the message names
    // privacy_content, and link and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
