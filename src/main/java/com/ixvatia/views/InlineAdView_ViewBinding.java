/*
 * ButterKnife binding for InlineAdView. The constructor looks up the banner container and the
 * shimmer root under source by id and assigns them to the target. It fails if either is missing or
 * has the wrong type. unbind nulls both fields.
 */
package com.ixvatia.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvatia.R;

public class InlineAdView_ViewBinding implements Unbinder {
  private InlineAdView target;

  /**
   * Uses the view itself as the root for the lookup.
   */
  public InlineAdView_ViewBinding(InlineAdView target) {
    this(target, target);
  }

  public InlineAdView_ViewBinding(InlineAdView target, View source) {
    this.target = target;

    target.mBannerAdViewContainer = Utils.findRequiredViewAsType(source, R.id.bannerAdViewContainer, "field 'mBannerAdViewContainer'", LinearLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerRoot, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    InlineAdView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerAdViewContainer = null;
    target.shimmerFrameLayout = null;
  }
}
