/*
 * Binds the view_ad_inline_bigo_base layout to typed references. Some of these come from
 * sg.bigo.ads.api: a MediaView and an AdOptionsView. Each inflate overload inflates the layout and
 * calls bind. bind finds nine children by id in field order and takes nativeAdView from the
 * ConstraintLayout root itself. The first missing child ends bind with a NullPointerException
 * naming its resource. Otherwise the private constructor stores all eleven references, root
 * included. Four field names differ from their layout ids, such as nativeAdvertiser for
 * native_advertiser.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;

/**
 * Only bind creates instances. rootView and nativeAdView always hold the same ConstraintLayout.
 */
public final class ViewAdInlineBigoBaseBinding implements ViewBinding {
  /**
   * This is the same object as nativeAdView, since both are cast from bind's rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  /**
   * This field is the root view itself, not a child, so it is set by a cast and not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout nativeAdView;

  @NonNull
  public final TextView nativeAdvertiser;

  /**
   * This is the sg.bigo.ads.api MediaView. It is not interchangeable with the Facebook or Google
   * MediaView types used in the other bindings.
   */
  @NonNull
  public final MediaView nativeMediaView;

  /**
   * This is found under the native_option_view id and stored under a camel-cased field name.
   */
  @NonNull
  public final AdOptionsView nativeOptionView;

  @NonNull
  public final TextView nativeWarning;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineBigoBaseBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button btnCallToAction, @NonNull ImageView ivImage,
                                      @NonNull ConstraintLayout nativeAdView,
                                      @NonNull TextView nativeAdvertiser,
                                      @NonNull MediaView nativeMediaView,
                                      @NonNull AdOptionsView nativeOptionView,
                                      @NonNull TextView nativeWarning, @NonNull TextView tvAds,
                                      @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.nativeAdView = nativeAdView;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeMediaView = nativeMediaView;
    this.nativeOptionView = nativeOptionView;
    this.nativeWarning = nativeWarning;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_ad_inline_bigo_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks to the throw after this block, and the constructor is never
    // reached.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by id and is
      // cast directly. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout nativeAdView = (ConstraintLayout) rootView;

      // The layout id uses underscores while the field is camel-cased. If this view is missing,
      // the error names native_advertiser, not nativeAdvertiser.
      id = R.id.native_advertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.native_option_view;
      AdOptionsView nativeOptionView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptionView == null) {
        break missingId;
      }

      id = R.id.native_warning;
      TextView nativeWarning = ViewBindings.findChildViewById(rootView, id);
      if (nativeWarning == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same object that was passed
      // as nativeAdView.
      return new ViewAdInlineBigoBaseBinding((ConstraintLayout) rootView, btnCallToAction, ivImage,
              nativeAdView, nativeAdvertiser, nativeMediaView, nativeOptionView, nativeWarning,
              tvAds, tvBody, tvTitle);
    }
    // If native_warning is missing, id equals R.id.native_warning, so the message ends in
    // ":id/native_warning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
