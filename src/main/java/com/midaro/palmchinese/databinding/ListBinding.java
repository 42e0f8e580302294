/*
 * Gives typed access to the six TextViews of the list item layout, whose root is a
 * MaterialCardView. The flow matches the other bindings. inflate builds the tree detached, adds it
 * to the parent only on request, and hands the root to bind. bind resolves the category, Chinese,
 * English, pinyin, thumbnail and video views in a fixed order and returns a binding only when all
 * six exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midaro.palmchinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midaro.palmchinese.R;
import com.google.android.material.card.MaterialCardView;

/**
 * All view references are final and come from a single bind call, so they stay tied to the root
 * returned by getRoot.
 */
public final class ListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtChinese;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtPinyin;

  @NonNull
  public final TextView txtThumbnail;

  @NonNull
  public final TextView txtVideo;

  private ListBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtCategory,
      @NonNull TextView txtChinese, @NonNull TextView txtEnglish, @NonNull TextView txtPinyin,
      @NonNull TextView txtThumbnail, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
    this.txtChinese = txtChinese;
    this.txtEnglish = txtEnglish;
    this.txtPinyin = txtPinyin;
    this.txtThumbnail = txtThumbnail;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the inflater returns the card itself rather than the
    // parent, and the cast in bind holds.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported. For
      // example, if txtChinese and txtVideo are both missing, the message names txtChinese only.
      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtChinese;
      TextView txtChinese = ViewBindings.findChildViewById(rootView, id);
      if (txtChinese == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtPinyin;
      TextView txtPinyin = ViewBindings.findChildViewById(rootView, id);
      if (txtPinyin == null) {
        break missingId;
      }

      id = R.id.txtThumbnail;
      TextView txtThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (txtThumbnail == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView, even if all six
      // children were found.
      return new ListBinding((MaterialCardView) rootView, txtCategory, txtChinese, txtEnglish,
          txtPinyin, txtThumbnail, txtVideo);
    }
    // Here id still holds the last id assigned before the break, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
