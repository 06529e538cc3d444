/*
 * Binds the inline ad layout view_ad_inline_pangle to typed fields, one of which is the ad
 * adapter's MediaView. inflate creates the tree and passes it to bind, which checks six child ids
 * in a fixed order and only then calls the private constructor. Every field of a returned binding
 * is therefore non-null. A missing child ends in an error that names the first absent id.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.adapter.MediaView;
import com.ixvatia.R;

public final class ViewAdInlinePangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  /**
   * The layout element with this id must be the adapter's MediaView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediaView pgMediaView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlinePangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCallToAction, @NonNull ImageView ivImage,
      @NonNull MediaView pgMediaView, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.pgMediaView = pgMediaView;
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
  public static ViewAdInlinePangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlinePangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView here rather than by the inflater, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_ad_inline_pangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlinePangleBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      TextView btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pgMediaView;
      MediaView pgMediaView = ViewBindings.findChildViewById(rootView, id);
      if (pgMediaView == null) {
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

      // The root is cast, not looked up, so bind needs a ConstraintLayout as its root view and
      // throws ClassCastException for any other type.
      return new ViewAdInlinePangleBinding((ConstraintLayout) rootView, btnCallToAction, ivImage,
          pgMediaView, tvAds, tvBody, tvTitle);
    }
    // id holds whichever lookup broke out; with only pgMediaView missing, the message ends in
    // id/pgMediaView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
