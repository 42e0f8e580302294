/*
 * Binds the views of the sign-in layout into typed, non-null fields so callers skip repeated
 * lookups. Both inflate overloads build the tree from R.layout.activity_sign_in and hand it to
 * bind. bind resolves each child id in a fixed order and builds the object only when every lookup
 * succeeds. A missing view ends in a NullPointerException naming the first absent id, so an
 * instance never holds a partial set of views.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout instead of
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnForgotPassword;

  @NonNull
  public final MaterialCardView btnSignIn;

  @NonNull
  public final MaterialCardView crdForm;

  @NonNull
  public final EditText inputEmailAddress;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ConstraintLayout signInLoader;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by a child search, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout signInView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewSeparator1;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnForgotPassword, @NonNull MaterialCardView btnSignIn,
      @NonNull MaterialCardView crdForm, @NonNull EditText inputEmailAddress,
      @NonNull EditText inputPassword, @NonNull ConstraintLayout signInLoader,
      @NonNull ConstraintLayout signInView, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.crdForm = crdForm;
    this.inputEmailAddress = inputEmailAddress;
    this.inputPassword = inputPassword;
    this.signInLoader = signInLoader;
    this.signInView = signInView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater returns the layout's own root
    // instead of the parent while still using the parent to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException, so
      // attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from btnForgotPassword to viewSeparator1; when several are absent, only the
   * earliest appears in the exception.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnForgotPassword;
      MaterialCardView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialCardView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.crdForm;
      MaterialCardView crdForm = ViewBindings.findChildViewById(rootView, id);
      if (crdForm == null) {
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

      id = R.id.signInLoader;
      ConstraintLayout signInLoader = ViewBindings.findChildViewById(rootView, id);
      if (signInLoader == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only the root's children,
      // so a lookup would miss it. A root that is not a ConstraintLayout fails with
      // ClassCastException here.
      ConstraintLayout signInView = (ConstraintLayout) rootView;

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as signInView.
      return new ActivitySignInBinding((ConstraintLayout) rootView, btnForgotPassword, btnSignIn,
          crdForm, inputEmailAddress, inputPassword, signInLoader, signInView, txtSubtitle,
          txtTitle, viewSeparator1);
    }
    // The message carries the full resource name, in the form package:id/entry, e.g.
    // com.midaro.palmchinese:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
