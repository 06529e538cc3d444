/*
 * Looks up the activity's views by resource id, stores them in its fields, and clears them again
 * on unbind. The views must already be in the window when the binding is built, because each
 * lookup is required and fails when the id is absent or the view has another type.
 */
package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatia.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class YandexNativeImageActivity_ViewBinding implements Unbinder {
  private YandexNativeImageActivity target;

  public YandexNativeImageActivity_ViewBinding(YandexNativeImageActivity target) {
    // Uses the window's decor view as the search root, so the whole inflated layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public YandexNativeImageActivity_ViewBinding(YandexNativeImageActivity target, View source) {
    this.target = target;

    target.llCloseWrapper = Utils.findRequiredViewAsType(source, R.id.llCloseWrapper, "field 'llCloseWrapper'", LinearLayout.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", NativeAdView.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    // Looked up without a type check, since this field holds a plain View.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    YandexNativeImageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity. The nulls below drop
    // the activity's references to every bound view.
    this.target = null;

    target.llCloseWrapper = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.adView = null;
    target.tvSponsored = null;
    target.tvAge = null;
    target.ivFeedback = null;
    target.mediaView = null;
    target.preventMisclickOverlay = null;
  }
}
