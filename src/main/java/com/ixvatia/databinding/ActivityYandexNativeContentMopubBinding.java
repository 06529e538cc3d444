/*
 * Holds typed, non-null references to the twenty-one child views of the
 * activity_yandex_native_content_mopub layout, plus its RelativeLayout root. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated tree to bind directly. bind looks up every required id in a fixed order and
 * builds the holder through the private constructor. An instance therefore exists only when all
 * views were found; otherwise bind throws, naming the first id that was absent.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.ixvatia.R;
import com.ixvatia.views.RatingView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ActivityYandexNativeContentMopubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its static type is
   * RelativeLayout because bind casts the root to that class.
   */
  private final RelativeLayout rootView;

  public final Button btnCallToAction;

  public final ImageView ivBackground;

  public final ImageView ivClose;

  public final ImageView ivFavicon;

  public final ImageView ivFeedback;

  public final ImageView ivIcon;

  public final LinearLayout llCloseWrapper;

  public final LinearLayout llIconContainer;

  public final LinearLayout llTextContainer;

  /**
   * MediaView and NativeAdView come from the ads library but are found by id like the platform
   * widgets, so the layout must declare them under these exact ids or bind throws.
   */
  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  /**
   * RatingView is the app's own view class; if the layout declares another class under this id,
   * the assignment in bind fails with a ClassCastException, because the generic lookup result is
   * cast to the field type.
   */
  public final RatingView ratingView;

  public final TextView tvAds;

  public final TextView tvAge;

  public final TextView tvBody;

  public final TextView tvDisable;

  public final TextView tvDomain;

  public final TextView tvSponsored;

  public final TextView tvTimer;

  public final TextView tvTitle;

  public final TextView tvWarning;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityYandexNativeContentMopubBinding(RelativeLayout rootView,
      Button btnCallToAction, ImageView ivBackground, ImageView ivClose,
      ImageView ivFavicon, ImageView ivFeedback, ImageView ivIcon,
      LinearLayout llCloseWrapper, LinearLayout llIconContainer,
      LinearLayout llTextContainer, MediaView mediaView,
      NativeAdView nativeAdView, RatingView ratingView, TextView tvAds,
      TextView tvAge, TextView tvBody, TextView tvDisable,
      TextView tvDomain, TextView tvSponsored, TextView tvTimer,
      TextView tvTitle, TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivFavicon = ivFavicon;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.llCloseWrapper = llCloseWrapper;
    this.llIconContainer = llIconContainer;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.ratingView = ratingView;
    this.tvAds = tvAds;
    this.tvAge = tvAge;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvDomain = tvDomain;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for standalone inflation: with no parent, the root receives no layout params from a
   * container and nothing is attached.
   */
  public static ActivityYandexNativeContentMopubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand;
   * passing parent to the inflater still lets it build layout params suited to that parent. When
   * attachToParent is true, parent must not be null or addView throws a NullPointerException.
   */
  public static ActivityYandexNativeContentMopubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yandex_native_content_mopub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and whose descendants carry these ids;
   * the views are searched below rootView.
   */
  public static ActivityYandexNativeContentMopubBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before the lookup and breaks out on null; reaching the return means all
    // 21 views were found. Lookups run in this fixed order, so with several ids absent the error
    // names the earliest, e.g. if both ivClose and tvTitle are missing, the message cites ivClose.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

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

      id = R.id.ivFavicon;
      ImageView ivFavicon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavicon == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llIconContainer;
      LinearLayout llIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIconContainer == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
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

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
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

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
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

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when every
      // child id was found.
      return new ActivityYandexNativeContentMopubBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivClose, ivFavicon, ivFeedback, ivIcon, llCloseWrapper, llIconContainer,
          llTextContainer, mediaView, nativeAdView, ratingView, tvAds, tvAge, tvBody, tvDisable,
          tvDomain, tvSponsored, tvTimer, tvTitle, tvWarning);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
