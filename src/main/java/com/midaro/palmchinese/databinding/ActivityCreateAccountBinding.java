/*
 * Wraps the create-account layout in one object: its root plus typed fields for the button, the
 * loader and the email and password inputs, each found by id under the root. Both inflate
 * overloads end in bind, so a layout missing any of the four views fails the same way on either
 * path. CreateAccountActivity inflates it, sets its root as content, and reads these fields to run
 * the form.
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
 * Typed handles to the views of R.layout.activity_create_account.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCreateAccount;

  @NonNull
  public final ConstraintLayout createAccountLoader;

  @NonNull
  public final EditText inputEmailAddress;

  @NonNull
  public final EditText inputPassword;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCreateAccount, @NonNull ConstraintLayout createAccountLoader,
      @NonNull EditText inputEmailAddress, @NonNull EditText inputPassword) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.createAccountLoader = createAccountLoader;
    this.inputEmailAddress = inputEmailAddress;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, which suits CreateAccountActivity passing the root
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for the root's layout params. The root is
    // added by hand below and only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      MaterialCardView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.createAccountLoader;
      ConstraintLayout createAccountLoader = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLoader == null) {
        break missingId;
      }

      id = R.id.inputEmailAddress;
      EditText inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, btnCreateAccount,
          createAccountLoader, inputEmailAddress, inputPassword);
    }
    // getResourceName gives the package:type/name form, so a layout lacking only inputPassword
    // reports that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
