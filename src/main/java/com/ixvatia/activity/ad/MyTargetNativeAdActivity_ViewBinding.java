/*
 * Connects a MyTargetNativeAdActivity's annotated fields to the views in its layout, and clears
 * them through ButterKnife's Unbinder. The constructor looks up each id under a source view,
 * checks its type where one is given, and assigns it to the matching field. unbind nulls the same
 * fields, and it works only once. Every lookup is required, so the layout must contain every
 * listed id, including tvUrl and ivBackground, which the Facebook binding does not have.
 */
package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatia.R;
import com.my.target.nativeads.views.MediaAdView;

public class MyTargetNativeAdActivity_ViewBinding implements Unbinder {
  private MyTargetNativeAdActivity target;

  /**
   * Searches from the window's decor view, which works only after setContentView has run; onCreate
   * calls ButterKnife.bind right after that.
   */
  public MyTargetNativeAdActivity_ViewBinding(MyTargetNativeAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTargetNativeAdActivity_ViewBinding(MyTargetNativeAdActivity target, View source) {
    this.target = target;

    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    // Here the nativeAdView id must resolve to a LinearLayout, because that is the type of adView
    // in this activity.
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", LinearLayout.class);
    target.llAdChoises = Utils.findRequiredViewAsType(source, R.id.llAdChoises, "field 'llAdChoises'", LinearLayout.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    // mediaView must be a myTarget MediaAdView. It is bound here even though bindAd never touches
    // it.
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaAdView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    // The overlay is found without a type check, matching its View-typed field.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyTargetNativeAdActivity target = this.target;
    // Calling unbind a second time throws here, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each nulled field drops this activity's reference to a bound view.
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.adView = null;
    target.llAdChoises = null;
    target.tvSponsored = null;
    target.mediaView = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
    target.tvUrl = null;
    target.ivBackground = null;
  }
}
