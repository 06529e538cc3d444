/*
 * Maps the views of the activity_admob_native layout onto typed, non-null fields. The layout's
 * root is a NativeAdView that contains the ad asset views (headline, body, icon, media, price,
 * stars, store, advertiser, call to action), close controls, a timer and overlay views. inflate
 * creates the tree and hands it to bind. bind searches the root for twenty ids and fills the
 * remaining field, nativeAdView, with the root itself. The result is either a fully populated
 * binding or a NullPointerException naming the first id not found. The private constructor keeps
 * bind as the only route to an instance.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvatia.R;
import com.ixvatia.R;

public final class ActivityAdmobNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the Google Mobile Ads native API, found by id ad_media like the other ad_
   * prefixed views.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Typed only as View, so the layout may use any view class for this id; calling code sees just
   * View methods unless it casts.
   */
  @NonNull
  public final View closeWrapperBig;

  @NonNull
  public final View closeWrapperSmall;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdChoises;

  /**
   * Bound as RelativeLayout, so the view with this id must be a RelativeLayout or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Never looked up by id; bind stores the root here, so this equals getRoot.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  private ActivityAdmobNativeBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull View closeWrapperBig, @NonNull View closeWrapperSmall,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdChoises, @NonNull RelativeLayout llCloseWrapper,
      @NonNull LinearLayout llTextContainer, @NonNull NativeAdView nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvAds, @NonNull TextView tvDisable,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.closeWrapperBig = closeWrapperBig;
    this.closeWrapperSmall = closeWrapperSmall;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvDisable = tvDisable;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmobNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; attaching, when
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_admob_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmobNativeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Searches go in field order; if both ad_price and tvTimer are missing, the message names
    // ad_price and nothing after it is checked.
    missingId: {
      // Resource ids for the ad assets use snake case, so each field name differs from its id,
      // e.g. adAdvertiser from ad_advertiser.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.closeWrapperBig;
      View closeWrapperBig = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapperBig == null) {
        break missingId;
      }

      id = R.id.closeWrapperSmall;
      View closeWrapperSmall = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapperSmall == null) {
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

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = ViewBindings.findChildViewById(rootView, id);
      if (llAdChoises == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      RelativeLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // No search here: the root is cast and stored, which throws ClassCastException, not the
      // missing-view error, if the root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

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

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // This cast repeats the one made for nativeAdView, so both constructor arguments are one
      // object.
      return new ActivityAdmobNativeBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, closeWrapperBig,
          closeWrapperSmall, ivBackground, ivClose, llAdChoises, llCloseWrapper, llTextContainer,
          nativeAdView, preventMisclickOverlay, tvAds, tvDisable, tvTimer);
    }
    // Only the break path gets here, with id holding the failed lookup's id; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
