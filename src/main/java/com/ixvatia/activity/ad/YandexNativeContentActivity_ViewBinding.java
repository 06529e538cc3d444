/*
 * Finds the content ad screen's views in a root view and assigns each to the matching activity
 * field, and unbind later nulls them. All lookups run in the constructor, so the layout must
 * already hold every id with the listed class. A second unbind throws.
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
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class YandexNativeContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; nulled by unbind so a repeat call can be detected.
   */
  private YandexNativeContentActivity target;

  public YandexNativeContentActivity_ViewBinding(YandexNativeContentActivity target) {
    // Searches from the decor view, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public YandexNativeContentActivity_ViewBinding(YandexNativeContentActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted name is used in that
    // error.
    target.llCloseWrapper = Utils.findRequiredViewAsType(source, R.id.llCloseWrapper, "field 'llCloseWrapper'", LinearLayout.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'adView'", NativeAdView.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    target.ivFavicon = Utils.findRequiredViewAsType(source, R.id.ivFavicon, "field 'ivFavicon'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
    target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tvDomain, "field 'tvDomain'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    // Plain View field, so no type check is made.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after the member is nulled.
    YandexNativeContentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling first makes any later unbind fail at the check above.
    this.target = null;

    // Releases every view reference so the views can be freed once the layout is gone.
    target.llCloseWrapper = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.ivBackground = null;
    target.adView = null;
    target.tvSponsored = null;
    target.tvAge = null;
    target.mediaView = null;
    target.ivFavicon = null;
    target.ivFeedback = null;
    target.tvDomain = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.tvWarning = null;
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
  }
}
