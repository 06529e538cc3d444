/*
 * Binds the view_ad_facebook_mopub layout to typed view references. Each inflate overload builds
 * the view tree from that layout and passes its root to bind. bind looks up eleven required
 * descendants by id and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Otherwise it hands the root and all eleven views to the private constructor. The
 * binding holds only these final references and has no other state.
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

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.ixvatia.R;

/**
 * Only bind can create an instance, because the constructor is private. Every field is final, so a
 * binding always refers to the views of the single tree it was built from.
 */
public final class ViewAdFacebookMopubBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It stays private and is exposed through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * This view is found as a descendant of the root by findChildViewById, so in this layout the
   * NativeAdLayout sits inside the RelativeLayout and is not the root itself.
   */
  @NonNull
  public final NativeAdLayout fbNativeAdLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * This is com.facebook.ads.MediaView, not the Google MediaView class with the same simple name
   * that ViewAdInlineAdmobBaseBinding uses.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSosicalContext;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked to be non-null, in the same order as the fields.
   */
  private ViewAdFacebookMopubBinding(@NonNull RelativeLayout rootView,
                                     @NonNull Button btnCallToAction, @NonNull NativeAdLayout fbNativeAdLayout,
                                     @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
                                     @NonNull LinearLayout llAdChoises, @NonNull LinearLayout llTextContainer,
                                     @NonNull MediaView mediaView, @NonNull TextView tvBody,
                                     @NonNull TextView tvSosicalContext, @NonNull TextView tvSponsored,
                                     @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbNativeAdLayout = fbNativeAdLayout;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.llAdChoises = llAdChoises;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.tvBody = tvBody;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root are not turned into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ViewAdFacebookMopubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdFacebookMopubBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent,
    // and parent only supplies layout params. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_ad_facebook_mopub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdFacebookMopubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one is
    // reported. For example, if both btnCallToAction and tvTitle are absent, the error names
    // btnCallToAction.
    missingId: {
      id = R.id.btnCallToAction;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup, so in that case this first lookup already fails.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.fbNativeAdLayout;
      NativeAdLayout fbNativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = ViewBindings.findChildViewById(rootView, id);
      if (llAdChoises == null) {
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

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSosicalContext;
      TextView tvSosicalContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSosicalContext == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ViewAdFacebookMopubBinding((RelativeLayout) rootView, btnCallToAction,
              fbNativeAdLayout, ivBackground, ivIcon, llAdChoises, llTextContainer, mediaView,
              tvBody, tvSosicalContext, tvSponsored, tvTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup's id. A
    // missing tvTitle gives a message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
