/*
 * Binds the activity_yandex_native_image layout: its RelativeLayout root plus twelve required
 * child views, among them the ads library's MediaView and NativeAdView and a plain View named
 * preventMisclickOverlay. The inflate overloads inflate the layout, optionally add it to a parent,
 * then delegate to bind. bind looks up each id in order and either returns a fully populated
 * instance or throws, naming the first missing id.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.ixvatia.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ActivityYandexNativeImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBackground;

  public final ImageView ivClose;

  public final ImageView ivFeedback;

  public final LinearLayout llCloseWrapper;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  /**
   * Typed as plain View, so any view class satisfies the lookup for this id; bind checks only that
   * the view is present.
   */
  public final View preventMisclickOverlay;

  public final TextView tvAds;

  public final TextView tvAge;

  public final TextView tvDisable;

  public final TextView tvSponsored;

  public final TextView tvTimer;

  /**
   * Called only from bind, so each stored reference is non-null.
   */
  private ActivityYandexNativeImageBinding(RelativeLayout rootView,
      ImageView ivBackground, ImageView ivClose, ImageView ivFeedback,
      LinearLayout llCloseWrapper, MediaView mediaView,
      NativeAdView nativeAdView, View preventMisclickOverlay,
      TextView tvAds, TextView tvAge, TextView tvDisable,
      TextView tvSponsored, TextView tvTimer) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivFeedback = ivFeedback;
    this.llCloseWrapper = llCloseWrapper;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvAge = tvAge;
    this.tvDisable = tvDisable;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static ActivityYandexNativeImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because its third argument is false; attaching is done with
   * addView afterwards, which needs a non-null parent when attachToParent is true.
   */
  public static ActivityYandexNativeImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yandex_native_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays there.
    return bind(root);
  }

  public static ActivityYandexNativeImageBinding bind(View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still set to the id being
    // searched; reaching the return requires all twelve lookups to succeed.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException when the layout's
      // top-level view is another class.
      return new ActivityYandexNativeImageBinding((RelativeLayout) rootView, ivBackground, ivClose,
          ivFeedback, llCloseWrapper, mediaView, nativeAdView, preventMisclickOverlay, tvAds,
          tvAge, tvDisable, tvSponsored, tvTimer);
    }
    // getResourceName turns the numeric id into a readable name for the message; lookups stop at
    // the first missing id, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
