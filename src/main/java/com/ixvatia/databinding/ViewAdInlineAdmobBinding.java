/*
 * Binds the view_ad_inline_admob layout to six typed views under a ConstraintLayout root. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child by id
 * and, on the first miss, throws a NullPointerException naming that id. Unlike
 * ViewAdInlineAdmobBaseBinding, this root is a plain ConstraintLayout and the binding holds no
 * media view or ad view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.R;

/**
 * Instances are built only by bind, and their fields never change after construction.
 */
public final class ViewAdInlineAdmobBinding implements ViewBinding {
  /**
   * This is the view given to bind, exposed through getRoot. It must be a ConstraintLayout, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineAdmobBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Button btnCallToAction, @NonNull ImageView ivImage,
                                   @NonNull ImageView ivInfo, @NonNull TextView tvAds,
                                   @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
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
  public static ViewAdInlineAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineAdmobBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not parent, which bind needs. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_ad_inline_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineAdmobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The six lookups run in field order. The first null leaves id set to that view's id and jumps
    // to the throw.
    missingId: {
      id = R.id.btnCallToAction;
      // findChildViewById returns null if rootView is not a ViewGroup, so a childless view fails
      // here on btnCallToAction.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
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

      // This is reached only when all six views exist, and only then is the root cast.
      return new ViewAdInlineAdmobBinding((ConstraintLayout) rootView, btnCallToAction, ivImage,
              ivInfo, tvAds, tvBody, tvTitle);
    }
    // For a missing tvAds, id equals R.id.tvAds, and the message ends in ":id/tvAds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
