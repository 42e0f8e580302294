/*
 * Gives typed access to the square card layout's three required child views: a MaterialCardView,
 * an ImageView and a TextView. Both inflate overloads build the view tree from the layout resource
 * and pass the root to bind. bind looks up each child under that root and either returns a filled
 * binding or throws, naming the first id it could not find. The root view must be a
 * ConstraintLayout, because bind casts it.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are final and set only through the private constructor, so every instance holds views
 * found under one root.
 */
public final class LayoutCardSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdThumbnail;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtEnglish;

  private LayoutCardSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdThumbnail, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtEnglish) {
    this.rootView = rootView;
    this.crdThumbnail = crdThumbnail;
    this.imgThumbnail = imgThumbnail;
    this.txtEnglish = txtEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and there is no parent to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root rather than the parent,
    // and bind gets the root it expects.
    View root = inflater.inflate(R.layout.layout_card_square, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSquareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.crdThumbnail;
      MaterialCardView crdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (crdThumbnail == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCardSquareBinding((ConstraintLayout) rootView, crdThumbnail, imgThumbnail,
          txtEnglish);
    }
    // Converts the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
