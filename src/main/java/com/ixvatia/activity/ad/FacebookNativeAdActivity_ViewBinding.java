package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.ixvatia.R;

public class FacebookNativeAdActivity_ViewBinding implements Unbinder {
  private FacebookNativeAdActivity target;

  public FacebookNativeAdActivity_ViewBinding(FacebookNativeAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacebookNativeAdActivity_ViewBinding(FacebookNativeAdActivity target, View source) {
    this.target = target;

    target.tvDisable = Utils.findRequiredViewAsType(source, R.ViewIds.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.ViewIds.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimer, "field 'tvTimer'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.ViewIds.nativeAdView, "field 'adView'", NativeAdLayout.class);
    target.llAdChoises = Utils.findRequiredViewAsType(source, R.ViewIds.llAdChoises, "field 'llAdChoises'", LinearLayout.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.ViewIds.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.ViewIds.mediaView, "field 'mediaView'", MediaView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.ViewIds.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.ViewIds.tvBody, "field 'tvBody'", TextView.class);
    target.tvSosicalContext = Utils.findRequiredViewAsType(source, R.ViewIds.tvSosicalContext, "field 'tvSosicalContext'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.ViewIds.btnCallToAction, "field 'btnCallToAction'", Button.class);
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.ViewIds.preventMisclickOverlay, "field 'preventMisclickOverlay'");
  }

  @Override
  public void unbind() {
    FacebookNativeAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvSosicalContext = null;
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
  }
}
