/*
 * Finds seven views in an AdmobNativeAdActivity's layout and assigns them to its fields: the
 * native ad container, the disable and close controls, the timer label, the misclick overlay and
 * two close wrappers. unbind sets all seven back to null. This binding attaches no click
 * listeners.
 */
package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvatia.R;

public class AdmobNativeAdActivity_ViewBinding implements Unbinder {
  private AdmobNativeAdActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target, View source) {
    this.target = target;

    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'nativeAdView'", NativeAdView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    // These three are looked up as plain Views with no cast, so any view type is accepted for
    // these ids.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
    target.closeWrapperBig = Utils.findRequiredView(source, R.id.closeWrapperBig, "field 'closeWrapperBig'");
    target.closeWrapperSmall = Utils.findRequiredView(source, R.id.closeWrapperSmall, "field 'closeWrapperSmall'");
  }

  @Override
  public void unbind() {
    AdmobNativeAdActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdView = null;
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.preventMisclickOverlay = null;
    target.closeWrapperBig = null;
    target.closeWrapperSmall = null;
  }
}
