/*
 * Wraps the reset-password layout's root, its send button, its email input and its loader, each
 * found by id, in one object. Either inflate overload ends in bind, which checks the three views
 * in a fixed order and throws naming the first absent one. The email field here has its own id,
 * unlike the sign-in and create-account layouts, so code reaching it by id must use
 * inputYourEmailAddress.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views of R.layout.activity_reset_password.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnEmailResetLink;

  @NonNull
  public final EditText inputYourEmailAddress;

  @NonNull
  public final ConstraintLayout resetPasswordLoader;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnEmailResetLink, @NonNull EditText inputYourEmailAddress,
      @NonNull ConstraintLayout resetPasswordLoader) {
    this.rootView = rootView;
    this.btnEmailResetLink = btnEmailResetLink;
    this.inputYourEmailAddress = inputYourEmailAddress;
    this.resetPasswordLoader = resetPasswordLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root. With attachToParent true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnEmailResetLink;
      MaterialCardView btnEmailResetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailResetLink == null) {
        break missingId;
      }

      // Checked second: if the button is present but both other views are absent, the exception
      // names inputYourEmailAddress, not resetPasswordLoader.
      id = R.id.inputYourEmailAddress;
      EditText inputYourEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputYourEmailAddress == null) {
        break missingId;
      }

      id = R.id.resetPasswordLoader;
      ConstraintLayout resetPasswordLoader = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLoader == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnEmailResetLink,
          inputYourEmailAddress, resetPasswordLoader);
    }
    // getResourceName returns the package:type/name form of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
