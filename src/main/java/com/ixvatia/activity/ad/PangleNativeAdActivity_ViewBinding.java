/*
 * ButterKnife binding for the Pangle native ad activity. The constructor looks up each bound view
 * by id in a source view and stores it in the matching activity field. unbind reverses this by
 * clearing every field and dropping the target. A binding can be unbound only once.
 */
package com.ixvatia.activity.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.openadsdk.adapter.MediaView;
import com.ixvatia.R;

public class PangleNativeAdActivity_ViewBinding implements Unbinder {
  private PangleNativeAdActivity target;

  public PangleNativeAdActivity_ViewBinding(PangleNativeAdActivity target) {
    // With no source given, the lookup runs over the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PangleNativeAdActivity_ViewBinding(PangleNativeAdActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife fails with an error naming the field when the id
    // is missing from the layout or the view has another type.
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.llAdChoises = Utils.findRequiredViewAsType(source, R.id.llAdChoises, "field 'llAdChoises'", LinearLayout.class);
    target.tvSponsored = Utils.findRequiredViewAsType(source, R.id.tvSponsored, "field 'tvSponsored'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
    target.tvSosicalContext = Utils.findRequiredViewAsType(source, R.id.tvSosicalContext, "field 'tvSosicalContext'", TextView.class);
    target.btnCallToAction = Utils.findRequiredViewAsType(source, R.id.btnCallToAction, "field 'btnCallToAction'", Button.class);
    // Uses the untyped lookup because preventMisclickOverlay is declared only as a View.
    target.preventMisclickOverlay = Utils.findRequiredView(source, R.id.preventMisclickOverlay, "field 'preventMisclickOverlay'");
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mediaView'", MediaView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'iconView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PangleNativeAdActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to views of the old layout.
    target.tvDisable = null;
    target.ivClose = null;
    target.tvTimer = null;
    target.ivBackground = null;
    target.llAdChoises = null;
    target.tvSponsored = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.tvSosicalContext = null;
    target.btnCallToAction = null;
    target.preventMisclickOverlay = null;
    target.rlParent = null;
    target.mediaView = null;
    target.iconView = null;
  }
}
