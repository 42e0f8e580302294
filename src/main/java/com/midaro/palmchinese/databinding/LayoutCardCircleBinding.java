/*
 * Binds the card layout's three views, a MaterialCardView, an ImageView and an English-text
 * TextView, into final fields over a ConstraintLayout root. inflate builds the tree from
 * R.layout.layout_card_circle and hands it to bind. bind either fills all three fields or throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutCardCircleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdThumbnail;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtEnglish;

  /**
   * Reached only through bind, once each view has been found.
   */
  private LayoutCardCircleBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCardCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the card's own root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_card_circle, parent, false);
    if (attachToParent) {
      // Attaches only on request; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardCircleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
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

      // Casting the root to ConstraintLayout throws ClassCastException if the root is another
      // type.
      return new LayoutCardCircleBinding((ConstraintLayout) rootView, crdThumbnail, imgThumbnail,
          txtEnglish);
    }
    // Names the missing id, e.g. com.midaro.palmchinese:id/txtEnglish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
