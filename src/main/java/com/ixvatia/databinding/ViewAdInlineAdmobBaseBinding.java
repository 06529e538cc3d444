/*
 * Binds the view_ad_inline_admob_base layout, whose root is a com.google.android.gms NativeAdView,
 * to typed references. Each inflate overload inflates the layout and calls bind. bind finds eight
 * children by id in a fixed order and takes the ninth reference, nativeAdView, from the root
 * itself. A missing child stops bind with a NullPointerException that names its resource. On
 * success, the private constructor stores the references and getRoot returns the NativeAdView.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvatia.R;

/**
 * Instances come only from bind. rootView and nativeAdView always refer to the same object.
 */
public final class ViewAdInlineAdmobBaseBinding implements ViewBinding {
  /**
   * This is the same NativeAdView that is stored in nativeAdView, because both are cast from the
   * one rootView argument.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * A ConstraintLayout Barrier is looked up like any other child, so the layout must give it the
   * ivBarrier id or bind fails.
   */
  @NonNull
  public final Barrier ivBarrier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  /**
   * This is the Google nativead MediaView, a different type from the com.facebook.ads MediaView in
   * ViewAdFacebookMopubBinding.
   */
  @NonNull
  public final MediaView mediaViewAdmob;

  /**
   * Holds the root view under its layout name, not a separate child.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineAdmobBaseBinding(@NonNull NativeAdView rootView,
                                       @NonNull Button btnCallToAction, @NonNull Barrier ivBarrier,
                                       @NonNull ImageView ivImage, @NonNull ImageView ivInfo,
                                       @NonNull MediaView mediaViewAdmob,
                                       @NonNull NativeAdView nativeAdView, @NonNull TextView tvBody,
                                       @NonNull TextView tvSponsored, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBarrier = ivBarrier;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.mediaViewAdmob = mediaViewAdmob;
    this.nativeAdView = nativeAdView;
    this.tvBody = tvBody;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated NativeAdView rather than parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_ad_inline_admob_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBarrier;
      Barrier ivBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.mediaViewAdmob;
      MediaView mediaViewAdmob = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAdmob == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below
      // rootView and cannot return the root. If the root is not a NativeAdView, this line throws
      // ClassCastException, not the NullPointerException below.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so it is the same object that
      // was passed as nativeAdView.
      return new ViewAdInlineAdmobBaseBinding((NativeAdView) rootView, btnCallToAction, ivBarrier,
              ivImage, ivInfo, mediaViewAdmob, nativeAdView, tvBody, tvSponsored, tvTitle);
    }
    // id still holds the last lookup attempted, so a missing tvSponsored gives a message ending in
    // ":id/tvSponsored".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
