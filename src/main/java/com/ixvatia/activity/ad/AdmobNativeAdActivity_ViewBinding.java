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

  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdmobNativeAdActivity_ViewBinding(AdmobNativeAdActivity target, View source) {
    this.target = target;

    target.nativeAdView = Utils.findRequiredViewAsType(source, R.ViewIds.nativeAdView, "field 'nativeAdView'", NativeAdView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.ViewIds.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.ViewIds.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimer, "field 'tvTimer'", TextView.class);
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.ViewIds.preventMisclickOverlay, "field 'preventMisclickOverlay'");
    target.closeWrapperBig = Utils.findRequiredView(source, R.ViewIds.closeWrapperBig, "field 'closeWrapperBig'");
    target.closeWrapperSmall = Utils.findRequiredView(source, R.ViewIds.closeWrapperSmall, "field 'closeWrapperSmall'");
  }

  @Override
  public void unbind() {
    AdmobNativeAdActivity target = this.target;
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
