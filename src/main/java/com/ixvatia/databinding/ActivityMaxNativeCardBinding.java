/*
 * Gives typed access to the views of the activity_max_native_card layout. It uses the same fifteen
 * child ids, field types and lookup order as ActivityMaxNativeBinding, and differs only in the
 * layout resource it inflates. inflate creates the tree and delegates to bind. bind finds each
 * child by id under the root, aborts on the first one missing, and builds the binding through the
 * private constructor. All views are held in public final fields that are fixed once bind returns.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class ActivityMaxNativeCardBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. bind requires the root to be a RelativeLayout, since it
   * casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the generic lookup result to this Button-typed local. A view of another class
   * under that id therefore throws ClassCastException rather than returning null.
   */
  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Declared as View, so no particular widget class is required for the preventMisclickOverlay id.
   */
  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, whose null checks guarantee that every view passed here is present.
   */
  private ActivityMaxNativeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTextContainer, @NonNull FrameLayout mediaViewContainer,
      @NonNull LinearLayout optionsContainer, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.llCloseWrapper = llCloseWrapper;
    this.llHeader = llHeader;
    this.llTextContainer = llTextContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlContent = rlContent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, LayoutInflater would
    // return parent, and bind would cast and search the wrong view. The parent is still used for
    // layout params when given.
    View root = inflater.inflate(R.layout.activity_max_native_card, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out of this block to the error path. Falling through
    // to the return requires all fifteen lookups to succeed in sequence.
    missingId: {
      // id is updated before each search so that, after a break, it still names the view that
      // could not be found.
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

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.tvSocialContext;
      TextView tvSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialContext == null) {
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

      // The root parameter is only typed View, so this cast enforces that the layout root is a
      // RelativeLayout. Any other root type fails with ClassCastException.
      return new ActivityMaxNativeCardBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivImage, llCloseWrapper, llHeader, llTextContainer, mediaViewContainer,
          optionsContainer, preventMisclickOverlay, rlContent, tvAds, tvBody, tvSocialContext,
          tvTimer, tvTitle);
    }
    // Only one missing view is ever reported: the first in lookup order. For instance, if both
    // ivImage and tvBody are absent, the message carries ivImage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
