/*
 * Shows a rich video end page whose image is centred in an image area and sized once that area has
 * been laid out. Click areas are bound on the image, the image area and the end page card.
 * bindData lets the parent bind first, then resolves the image views and registers the sizing
 * callback. dismissThen runs the caller's callback before showCtaDelayed, the reverse of the order
 * in EndPageLayout. setRating does nothing, the rating text is white and the end page background
 * is plain white.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.base.ClickAreaHelper;
import sg.bigo.ads.ad.interstitial.ClickHandler;
import sg.bigo.ads.ad.interstitial.InterstitialHost;
import sg.bigo.ads.ad.interstitial.InterstitialStyles;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.Size;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.RoundedImageView;

/**
 * 全屏广告 - 结尾页
 */
public class RichVideoEndPage extends EndPageBase {

    // 图片区
    private View imageLayout;
    private RoundedImageView image;

    public RichVideoEndPage(AdBean bean, int orientation, AdConfig adConfig,
                            InterstitialListener mediaListener) {
        super(bean, orientation, adConfig, mediaListener);
    }

    /**
     * Left empty, so the rating value never changes any colour here.
     */
    @Override
    protected final void setRating(double rating) {
    }

    /**
     * Unlike the parent layouts, the second flag binds the image area rather than the root. The
     * card follows the same config switch: bound when there is no config or the value is 1.
     */
    @Override
    protected final void animateViews(int styleId, boolean closeBtnAnim,
                                      boolean closeEndPageViewAnim) {
        // 图片
        ClickAreaHelper.setAreaTag(image, 5);
        if (closeBtnAnim) {
            ClickAreaHelper.bindClickArea(container, image, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, image, 4, ClickHandler.NONE, 0);
        }

        // 图片区
        ClickAreaHelper.setAreaTag(imageLayout, 9);
        if (closeEndPageViewAnim) {
            ClickAreaHelper.bindClickArea(container, imageLayout, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, imageLayout, 4, ClickHandler.NONE, 0);
        }

        // 结尾页区域，按配置决定是否可点击
        boolean canClick = adConfig == null || adConfig.getInt(
            "endpage.ad_component_clickable_switch") == 1;
        if (endPageView != null) {
            ClickAreaHelper.setAreaTag(endPageView, 18);
            if (canClick) {
                ClickAreaHelper.bindClickArea(container, endPageView, 8, adBean, styleId);
            } else {
                ClickAreaHelper.bindClickArea(container, endPageView, 8, ClickHandler.NONE, 0);
            }
        }
    }

    /**
     * The caller's callback runs first, then showCtaDelayed.
     */
    @Override
    protected final void dismissThen(Runnable onDismiss) {
        dismiss(
            () -> {
                if (onDismiss != null) {
                    onDismiss.run();
                }
                RichVideoEndPage.this.showCtaDelayed();
            }
        );
    }

    @Override
    protected final void bindData(InterstitialHost data) {
        super.bindData(data);
        if (rootView == null) {
            return;
        }

        // 获取图片区
        imageLayout = rootView.findViewById(R.id.end_page_image_layout);
        image = rootView.findViewById(R.id.end_page_image);
        // 图像区域居中，占满空间，计算图像实际大小以设置图片大小和边距
        ViewUtils.addLayoutCallback(imageLayout, rect -> {
            Size size = getSize(data);
            int imageWidth;
            int imageHeight;
            int margin;
            float cornerRadius;
            if (size.matches(rect.width(), rect.height())) {
                // 忽略边距
                imageWidth = -1;
                imageHeight = -1;
                margin = 0;
                cornerRadius = 0;
            } else {
                margin = DisplayUtils.dpToPx(image.getContext(), 20);
                Size imageSize = Size.fitInside(size.width, size.height,
                    rect.width() - margin * 2, rect.height() - margin * 2);
                imageWidth = imageSize.width;
                imageHeight = imageSize.height;
                cornerRadius = DisplayUtils.dpToPx(image.getContext(), 8);
            }

            // 设置尺寸
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
            layoutParams.setMargins(margin, margin, margin, margin);
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            image.requestLayout();
            image.setCornerRadius(cornerRadius);
        });

        // The rating text is white whatever the rating, because setRating is a no-op.
        if (ratingView != null) {
            InterstitialStyles.applyTextColor(ratingView, Color.WHITE);
        }
    }

    /**
     * Skippable by default when the ad or its info is missing.
     */
    @Override
    public final boolean canSkip() {
        AdBean adBean = this.adBean;
        if (adBean != null) {
            AdInfo info = adBean.getAdInfo();
            if (info != null) {
                return info.isSkippable();
            }
        }
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.bigo_ad_activity_interstitial_rich_video_end_16_17;
    }

    /**
     * Does nothing when the layout has no end page view.
     */
    @Override
    protected final void applyBackground() {
        if (endPageView != null) {
            endPageView.setBackgroundColor(Color.WHITE);
        }
    }
}
