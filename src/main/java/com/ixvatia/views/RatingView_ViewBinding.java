/*
 * ButterKnife binding for RatingView. It finds the RatingBar by id under source and assigns it to
 * the target, failing if it is absent or not a RatingBar. unbind nulls the field.
 */
package com.ixvatia.views;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatia.R;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  /**
   * Uses the view itself as the root for the lookup.
   */
  public RatingView_ViewBinding(RatingView target) {
    this(target, target);
  }

  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    RatingView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
  }
}
