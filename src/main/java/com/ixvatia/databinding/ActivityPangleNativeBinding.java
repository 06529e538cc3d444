/*
 * Gives typed, non-null access to the views of the activity_pangle_native layout. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind is also the entry point for a
 * root that was inflated elsewhere. bind looks up all seventeen child views by id in a fixed order
 * and either builds the binding or throws an exception naming the first id it could not find. The
 * instance then holds the root and each child in final fields for as long as it is kept.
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

import com.bytedance.sdk.openadsdk.adapter.MediaView;
import com.ixvatia.R;

/**
 * Every public field is non-null once an instance exists, because bind stops before reaching the
 * constructor if any lookup returns null.
 */
public final class ActivityPangleNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * Declared as the adapter library's MediaView, so the view with id mediaView must be that class
   * or a subclass; otherwise bind throws ClassCastException when it assigns it.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSosicalContext;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments as given and
   * relies on bind's null checks.
   */
  private ActivityPangleNativeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCallToAction,
      @NonNull RelativeLayout iconView, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdChoises, @NonNull LinearLayout llCloseWrapper,
      @NonNull LinearLayout llTextContainer, @NonNull MediaView mediaView,
      @NonNull View preventMisclickOverlay, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvAds, @NonNull TextView tvBody, @NonNull TextView tvDisable,
      @NonNull TextView tvSosicalContext, @NonNull TextView tvSponsored, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.iconView = iconView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlParent = rlParent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no LayoutParams and nothing is
   * attached; the caller has to place getRoot itself.
   */
  @NonNull
  public static ActivityPangleNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangleNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here even when requested, because inflate with attach true returns
    // the parent rather than the inflated root, and bind needs the root; the parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_pangle_native, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangleNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; the only normal exit from the block is the return.
    missingId: {
      id = R.id.btnCallToAction;
      // The return type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of yielding null.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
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

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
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

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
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

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // RelativeLayout passes every check and then fails here with ClassCastException.
      return new ActivityPangleNativeBinding((RelativeLayout) rootView, btnCallToAction, iconView,
          ivBackground, ivClose, llAdChoises, llCloseWrapper, llTextContainer, mediaView,
          preventMisclickOverlay, rlParent, tvAds, tvBody, tvDisable, tvSosicalContext, tvSponsored,
          tvTimer, tvTitle);
    }
    // Only reached through a break. If tvBody is absent, the eleven lookups from btnCallToAction
    // through tvAds succeed, id is R.id.tvBody, and the message ends with a resource name of the
    // form package:id/tvBody; the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
