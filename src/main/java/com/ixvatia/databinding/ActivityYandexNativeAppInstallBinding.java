/*
 * Binds the views of the activity_yandex_native_content layout to typed final fields, so callers
 * reach each child without repeated id lookups. Callers get an instance through inflate, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up twenty required child ids in a fixed order and builds the object
 * only when all of them are found. The first missing id ends the search with an exception that
 * names it. Once built, the object only holds references and does no further lookups.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;
import com.ixvatia.views.RatingView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * The constructor is private and is called only from bind, after every lookup has passed its null
 * check, so each field of an existing instance is non-null.
 */
public final class ActivityYandexNativeAppInstallBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, narrowed to RelativeLayout. It is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View preventMisclickOverlay;

  /**
   * RatingView is an app class. The only requirement placed on it here is the implicit cast in
   * bind.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvReviewCounter;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Stores the references without checking them. Callers rely on bind having rejected every null
   * beforehand.
   */
  private ActivityYandexNativeAppInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull ImageView ivFeedback, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull RatingView ratingView, @NonNull TextView tvAds,
      @NonNull TextView tvAge, @NonNull TextView tvBody, @NonNull TextView tvDisable,
      @NonNull TextView tvReviewCounter, @NonNull TextView tvSponsored, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.ratingView = ratingView;
    this.tvAds = tvAds;
    this.tvAge = tvAge;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvReviewCounter = tvReviewCounter;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference itself, so changes made through it affect the live layout.
    return rootView;
  }

  @NonNull
  public static ActivityYandexNativeAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached from any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYandexNativeAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still derive the root's
    // layout params from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_yandex_native_app_install, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing, the root is already added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityYandexNativeAppInstallBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // one failed.
    int id;
    // Every path through this block ends either in the return or in a break. A break skips the
    // return and lands on the exception code below.
    missingId: {
      id = R.id.btnCallToAction;
      // The lookup is generic, so a view that has this id but an incompatible class throws
      // ClassCastException here instead of yielding null.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, R.id.btnCallToAction);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.ivBackground);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, R.id.ivFeedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, R.id.llCloseWrapper);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, R.id.llTextContainer);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, R.id.mediaView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, R.id.preventMisclickOverlay);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, R.id.ratingView);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, R.id.tvAds);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tvAge);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, R.id.tvBody);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, R.id.tvDisable);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvReviewCounter;
      TextView tvReviewCounter = ViewBindings.findChildViewById(rootView, R.id.tvReviewCounter);
      if (tvReviewCounter == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, R.id.tvSponsored);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, R.id.tvTimer);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, R.id.tvWarning);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityYandexNativeAppInstallBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivClose, ivFeedback, ivIcon, llCloseWrapper, llTextContainer, mediaView,
          nativeAdView, preventMisclickOverlay, ratingView, tvAds, tvAge, tvBody, tvDisable,
          tvReviewCounter, tvSponsored, tvTimer, tvTitle, tvWarning);
    }
    // Turns the numeric id into its full resource name. For example, if tvTimer was missing, the
    // name ends in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause and get no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
