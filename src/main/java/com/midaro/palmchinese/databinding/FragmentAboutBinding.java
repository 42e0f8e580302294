/*
 * Binds the about screen's two MaterialCardView buttons, icon image and three text views into
 * final fields over a FrameLayout root. inflate creates the tree from R.layout.fragment_about and
 * delegates to bind, which resolves ids one by one. bind constructs the instance only when all six
 * are found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout's root; getRoot returns it with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView btnPrivacyPolicy;

  @NonNull
  public final MaterialCardView btnTermsOfService;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCopyright;

  @NonNull
  public final TextView txtTrademark;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private; the only caller is bind, which passes arguments it has already checked for null.
   */
  private FragmentAboutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView btnPrivacyPolicy, @NonNull MaterialCardView btnTermsOfService,
      @NonNull ImageView imgIcon, @NonNull TextView txtCopyright, @NonNull TextView txtTrademark,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsOfService = btnTermsOfService;
    this.imgIcon = imgIcon;
    this.txtCopyright = txtCopyright;
    this.txtTrademark = txtTrademark;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the view has no container and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root itself instead of the
    // parent; attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btnPrivacyPolicy;
      MaterialCardView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsOfService;
      MaterialCardView btnTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfService == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCopyright;
      TextView txtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txtTrademark;
      TextView txtTrademark = ViewBindings.findChildViewById(rootView, id);
      if (txtTrademark == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens only after all six lookups pass; another root
      // type throws ClassCastException here.
      return new FragmentAboutBinding((FrameLayout) rootView, btnPrivacyPolicy, btnTermsOfService,
          imgIcon, txtCopyright, txtTrademark, txtVersion);
    }
    // The message is built from the resource name, e.g. com.midaro.palmchinese:id/txtVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
