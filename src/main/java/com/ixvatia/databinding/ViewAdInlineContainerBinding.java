/*
 * Binds the view_ad_inline_container layout to a RelativeLayout root and five children. Those
 * children are a LinearLayout, a com.facebook.shimmer ShimmerFrameLayout and three plain Views.
 * Each inflate overload inflates the layout and passes the root to bind. bind finds each child by
 * id in field order and stops with a NullPointerException naming the first one that is missing.
 * Otherwise the private constructor stores the references, and getRoot returns the RelativeLayout.
 */
package com.ixvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvatia.R;

/**
 * Instances come only from bind and keep no state beyond the view references.
 */
public final class ViewAdInlineContainerBinding implements ViewBinding {
  /**
   * This is the view given to bind. A root that is not a RelativeLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  /**
   * view1, view2 and view3 are typed as plain View, so any view class in the layout with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ViewAdInlineContainerBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout bannerAdViewContainer,
                                       @NonNull ShimmerFrameLayout shimmerRoot, @NonNull View view1,
                                       @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.shimmerRoot = shimmerRoot;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_ad_inline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks to the throw below with id set to that view's id.
    missingId: {
      id = R.id.bannerAdViewContainer;
      // findChildViewById returns null when rootView is not a ViewGroup, so this first lookup
      // fails in that case.
      LinearLayout bannerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerRoot;
      ShimmerFrameLayout shimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRoot == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast happens only after all five children are found.
      return new ViewAdInlineContainerBinding((RelativeLayout) rootView, bannerAdViewContainer,
              shimmerRoot, view1, view2, view3);
    }
    // If view2 is missing, id equals R.id.view2, and the message ends in ":id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
