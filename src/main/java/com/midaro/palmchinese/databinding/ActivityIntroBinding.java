/*
 * Wraps the intro layout's root and its two card buttons, each found by id, in one object. Either
 * inflate overload ends in bind, so a missing button fails the same way on both paths.
 * IntroActivity's buttons are reached through these fields, and the account tests expect one to
 * open CreateAccountActivity and the other SignInActivity.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views of R.layout.activity_intro: its two buttons.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnGetStarted;

  @NonNull
  public final MaterialCardView btnIHaveAnAccount;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGetStarted, @NonNull MaterialCardView btnIHaveAnAccount) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnIHaveAnAccount = btnIHaveAnAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes the root's layout params. The root is added by hand
    // next, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      MaterialCardView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // Reached only when btnGetStarted was found, so if both buttons are missing the exception
      // names btnGetStarted alone.
      id = R.id.btnIHaveAnAccount;
      MaterialCardView btnIHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnIHaveAnAccount == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnGetStarted,
          btnIHaveAnAccount);
    }
    // The message carries the full resource name of the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
