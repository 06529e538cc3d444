/*
 * Binds the inline ad layout view_ad_inline_yandex_base to typed fields. Its root is a
 * LinearLayout holding the ad SDK's NativeAdView, a MediaView and several text views. inflate
 * builds the tree and hands it to bind. bind checks fourteen child ids in order, reuses the root
 * for fbContainer, and calls the private constructor only when every lookup succeeds. Each field
 * of a returned binding is thus non-null, and the first id found absent is named in a thrown
 * NullPointerException.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ViewAdInlineYandexBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * Filled with the root view itself, not a child, so fbContainer and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout fbContainer;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Kept as a plain View, so any view type carrying this id satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAgeRestrictions;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private ViewAdInlineYandexBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull LinearLayout fbContainer,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llBottom, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull View separator, @NonNull TextView tvAdSource,
      @NonNull TextView tvAds, @NonNull TextView tvAgeRestrictions,
      @NonNull TextView tvSponsored, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbContainer = fbContainer;
    this.ivFeedback = ivFeedback;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.separator = separator;
    this.tvAdSource = tvAdSource;
    this.tvAds = tvAds;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvSponsored = tvSponsored;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException instead of attaching.
    View root = inflater.inflate(R.layout.view_ad_inline_yandex_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineYandexBaseBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      // Here the element must be a Button, not merely a TextView as in the other inline ad
      // bindings, or this assignment throws ClassCastException.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // The root is cast before any further lookup. A root that is not a LinearLayout throws
      // ClassCastException here, even when btnCallToAction was found.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // llBottom is a ConstraintLayout in this layout, so an element of another type with this id
      // fails the implicit cast on assignment.
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // The element with this id must be the ad SDK's MediaView or a subclass, since the
      // assignment casts to that type.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ViewAdInlineYandexBaseBinding((LinearLayout) rootView, btnCallToAction, fbContainer,
          ivFeedback, ivImage, llBottom, mediaView, nativeAdView, separator, tvAdSource, tvAds,
          tvAgeRestrictions, tvSponsored, tvText, tvTitle, tvWarning);
    }
    // id keeps the last value tried: if only tvWarning is missing, all thirteen earlier checks
    // pass and the message ends in id/tvWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
