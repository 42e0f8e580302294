/*
 * Binds the ten views of the video screen layout, among them an ExoPlayer PlayerView, three
 * caption TextViews and a loader ConstraintLayout, into final typed fields. inflate builds the
 * tree from R.layout.activity_video, adds it to a parent only on request, then passes it to bind.
 * bind looks each id up among the root's children and either returns a fully filled instance or
 * throws a NullPointerException naming the first id it could not find. The private constructor
 * stores references only and does no lookups, so every field is set exactly once.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it narrowed to ConstraintLayout, so callers need no cast to use
   * layout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appBar;

  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGradientTop;

  @NonNull
  public final ShapeableImageView navigationBar;

  @NonNull
  public final TextView txtCaptionChinese;

  @NonNull
  public final TextView txtCaptionEnglish;

  @NonNull
  public final TextView txtCaptionPinyin;

  @NonNull
  public final ConstraintLayout videoLoader;

  /**
   * findChildViewById returns a generic type that is assigned here without a visible cast. A view
   * of another class under this id therefore fails with ClassCastException inside bind, not with
   * the missing-view exception.
   */
  @NonNull
  public final PlayerView videoPlayer;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appBar, @NonNull MaterialCardView btnBack,
      @NonNull ImageView imgBack, @NonNull ImageView imgGradientTop,
      @NonNull ShapeableImageView navigationBar, @NonNull TextView txtCaptionChinese,
      @NonNull TextView txtCaptionEnglish, @NonNull TextView txtCaptionPinyin,
      @NonNull ConstraintLayout videoLoader, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.imgBack = imgBack;
    this.imgGradientTop = imgGradientTop;
    this.navigationBar = navigationBar;
    this.txtCaptionChinese = txtCaptionChinese;
    this.txtCaptionEnglish = txtCaptionEnglish;
    this.txtCaptionPinyin = txtCaptionPinyin;
    this.videoLoader = videoLoader;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root even when parent is given;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order runs from appBar through videoPlayer, and that order decides which id the
   * exception names when more than one view is absent.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.appBar;
      ShapeableImageView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialCardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGradientTop;
      ImageView imgGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (imgGradientTop == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      ShapeableImageView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.txtCaptionChinese;
      TextView txtCaptionChinese = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionChinese == null) {
        break missingId;
      }

      id = R.id.txtCaptionEnglish;
      TextView txtCaptionEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionEnglish == null) {
        break missingId;
      }

      id = R.id.txtCaptionPinyin;
      TextView txtCaptionPinyin = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionPinyin == null) {
        break missingId;
      }

      id = R.id.videoLoader;
      ConstraintLayout videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is not checked by id, only cast; a root that is not a ConstraintLayout throws
      // ClassCastException here after all children were found.
      return new ActivityVideoBinding((ConstraintLayout) rootView, appBar, btnBack, imgBack,
          imgGradientTop, navigationBar, txtCaptionChinese, txtCaptionEnglish, txtCaptionPinyin,
          videoLoader, videoPlayer);
    }
    // Turns the numeric id into its name, e.g. com.midaro.palmchinese:id/videoPlayer, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
