/*
 * Holds typed references to the views of the view_ad_inline_max layout, whose ad containers are
 * plain FrameLayouts. Either inflate method loads the layout and passes its root to bind, which
 * also accepts a root inflated elsewhere. bind reuses the root as fbContainer and searches below
 * it for ten ids in a fixed order. It throws on the first absent id, so a binding is returned only
 * with all fields set. The references are final after construction.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

public final class ViewAdInlineMaxBinding implements ViewBinding {
  /**
   * The top-level view. bind casts it to LinearLayout, and any other root class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * Not a searched view: bind assigns the root here, so this field and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout fbContainer;

  /**
   * A plain FrameLayout in this layout. The cast in bind fails if the view under this id is of
   * another class.
   */
  @NonNull
  public final FrameLayout inlineAdLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Another FrameLayout, checked after llBottom. If it is absent, the exception names
   * mediaViewContainer.
   */
  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views that passed their null check.
   */
  private ViewAdInlineMaxBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull LinearLayout fbContainer,
      @NonNull FrameLayout inlineAdLayout, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout mediaViewContainer,
      @NonNull LinearLayout optionsContainer, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbContainer = fbContainer;
    this.inlineAdLayout = inlineAdLayout;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no container-derived layout
   * params.
   */
  @NonNull
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.view_ad_inline_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view throws while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Every lookup assigns id first, so the id held at a break is the one that was absent. Because
   * checks run in field order, the earliest missing field is the one reported.
   */
  @NonNull
  public static ViewAdInlineMaxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // This unguarded root cast runs after the btnCallToAction lookup and before the rest. A
      // non-LinearLayout root therefore fails only once btnCallToAction has been found.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.inlineAdLayout;
      // The declared type drives the cast of the lookup result. A view of another class throws a
      // ClassCastException, not the missing-view exception.
      FrameLayout inlineAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAdInlineMaxBinding((LinearLayout) rootView, btnCallToAction, fbContainer,
          inlineAdLayout, ivImage, llBottom, mediaViewContainer, optionsContainer, tvAds, tvBody,
          tvSocialContext, tvTitle);
    }
    // Builds the package:type/name form of the absent id for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first absent view with a NullPointerException, and the remaining ids
    // are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
