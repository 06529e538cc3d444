/*
 * Lays out an end page with an icon, title, advertiser label, an image area with a background
 * layer, and a CTA button placed below that area. bindData resolves the views into protected
 * fields shared with subclasses, registers a callback that runs layoutCta with the image area's
 * measured rect, and then styles the CTA through setCtaStyle. ctaButton is assigned only in
 * setCtaStyle, after the callback is registered, so layoutCta relies on the callback firing after
 * bindData returns. Subclasses change the look through getButtonStyle, getLayoutId, setCtaStyle
 * and layoutCta. On dismissal the CTA pulse plays before the caller's own callback.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.base.ClickAreaHelper;
import sg.bigo.ads.ad.interstitial.ClickHandler;
import sg.bigo.ads.ad.interstitial.InterstitialAnimations;
import sg.bigo.ads.ad.interstitial.InterstitialHost;
import sg.bigo.ads.ad.interstitial.InterstitialStyles;
import sg.bigo.ads.ad.interstitial.ThemeStyle;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.Size;
import sg.bigo.ads.common.color.ColorUtils;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.DrawableUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.RoundedImageView;

/**
 * 全屏广告 - 结尾页 - 图像区带背景，下方CTA按钮
 */
public class EndPageLayout extends EndPageBaseLayout {

    /**
     * May be null depending on the layout; subclasses check it before use.
     */
    protected View endPageView;
    protected RoundedImageView iconView;
    protected TextView titleView;
    /**
     * The container whose measured rect is passed to layoutCta and drives all image sizing.
     */
    protected View imageLayout;
    protected RoundedImageView imageView;
    // 封面背景
    protected RoundedImageView imageBackgroundView;
    // CTA按钮
    protected Button ctaButton;

    public EndPageLayout(AdBean bean, int orientation, AdConfig adConfig, InterstitialListener listener) {
        super(bean, orientation, adConfig, listener);
    }

    /**
     * The image and its background are bound to adBean only when closeButtonShown is true, and the
     * root only when endPageShown is true. Otherwise each keeps its tag but is bound to
     * ClickHandler.NONE with style 0.
     */
    @Override
    protected void animateViews(int styleId, boolean closeButtonShown, boolean endPageShown) {
        // 图像
        ClickAreaHelper.setAreaTag(imageView, 5);
        ClickAreaHelper.setAreaTag(imageBackgroundView, 5);
        if (closeButtonShown) {
            ClickAreaHelper.bindClickArea(container, imageView, 4, adBean, styleId);
            ClickAreaHelper.bindClickArea(container, imageBackgroundView, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, imageView, 4, ClickHandler.NONE, 0);
            ClickAreaHelper.bindClickArea(container, imageBackgroundView, 4, ClickHandler.NONE, 0);
        }

        // 根布局
        ClickAreaHelper.setAreaTag(rootView, 9);
        if (endPageShown) {
            ClickAreaHelper.bindClickArea(container, rootView, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, rootView, 4, ClickHandler.NONE, 0);
        }
    }

    /**
     * This is the only place ctaButton is assigned, and layoutCta and showCtaButton depend on it.
     * The background is an 8dp rounded rect in color, and the text contrast comes from the
     * colour's luminance. getButtonStyle is applied last, so its settings win over the earlier
     * ones.
     */
    protected void setCtaStyle(int color) {
        ctaButton = rootView.findViewById(R.id.inter_btn_cta);
        if (ctaButton != null) {
            float radius = DisplayUtils.dpToPx(rootView.getContext(), 8);
            ctaButton.setBackground(DrawableUtils
                .createRoundRect(radius, radius, radius, radius, null, color));
            double alpha = ColorUtils.luminance(color);
            InterstitialStyles.applyContrastColor(ctaButton, alpha);
            getButtonStyle().apply(ctaButton);
        }
    }

    /**
     * Only the text colour changes, to 60% alpha. A rating of 3.0 or below uses the secondary
     * colour, so 3.0 gives secondary and 3.5 gives primary.
     */
    @Override
    protected final void setRating(double rating) {
        TextView rating_view = ratingView;
        if (rating <= 3) {
            if (rating_view != null) {
                ratingView
                    .setTextColor(ColorUtils.withAlpha(InterstitialStyles.SECONDARY_TEXT_COLOR, 0.6f));
            }
        } else {
            if (rating_view != null) {
                ratingView
                    .setTextColor(ColorUtils.withAlpha(InterstitialStyles.PRIMARY_TEXT_COLOR, 0.6f));
            }
        }
    }

    /**
     * The views must be resolved here before animateViews or layoutCta use them. When there is no
     * root, nothing is bound.
     */
    @Override
    protected void bindData(InterstitialHost data) {
        if (rootView == null) {
            return;
        }
        endPageView = rootView.findViewById(R.id.inter_end_page);
        iconView = rootView.findViewById(R.id.inter_icon);
        titleView = rootView.findViewById(R.id.inter_title);
        getButtonStyle().apply(iconView);
        getButtonStyle().applyText(titleView, null);

        // 获取图片区
        imageLayout = rootView.findViewById(R.id.end_page_image_layout);
        imageView = rootView.findViewById(R.id.end_page_image);
        imageBackgroundView = rootView.findViewById(R.id.end_page_image_background);
        // The image and its background share the same 8dp corner radius.
        int cornerRadius = DisplayUtils.dpToPx(imageView.getContext(), 8);
        imageView.setCornerRadius(cornerRadius);
        imageBackgroundView.setCornerRadius(cornerRadius);
        imageBackgroundView.setBackgroundColor(0x26FFFFFF);

        // 图片区布局完成后，计算图像大小和边距
        ViewUtils.addLayoutCallback(imageLayout, rect -> {
            layoutCta(data, rect);
        });

        // 设置按钮背景色
        setCtaStyle(getCtaColor(data));
    }

    /**
     * The media is fitted into two boxes: one with 16dp trimmed off top and bottom, and one with
     * 16dp trimmed off left and right. The larger fit wins. For example, with a 48px margin, if
     * size1 comes out 1000x562 and wins, the area is 1000x658. The image is then inset top and
     * bottom, and the background is inset left and right. The other branch swaps these axes.
     */
    protected void layoutCta(InterstitialHost data, Rect rect) {
        // CTA按钮放到图像区下方
        RelativeLayout.LayoutParams ctaParams =
            (RelativeLayout.LayoutParams) ctaButton.getLayoutParams();
        // 去掉默认的对父布局底部对齐的约束
        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        // The CTA follows the image area, so its position tracks the area's height computed below.
        ctaParams.addRule(RelativeLayout.BELOW, imageLayout.getId());
        ctaButton.requestLayout();

        Size size = getSize(data);
        int margin = DisplayUtils.dpToPx(imageLayout.getContext(), 16);
        // 上下留边距时的可用宽高
        int availableWidth = rect.width();
        int availableHeight = rect.height() - margin * 2;
        // 左右留边距时的可用宽高
        int availableWidth2 = rect.width() - margin * 2;
        int availableHeight2 = rect.height();

        // 图像区域
        RelativeLayout.LayoutParams imageLayoutParams =
            (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        // Removing any ABOVE anchor lets the explicit width and height below take effect.
        imageLayoutParams.addRule(RelativeLayout.ABOVE, 0);
        // 图像
        ViewGroup.MarginLayoutParams imageParams =
            (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // 背景
        ViewGroup.MarginLayoutParams backgroundParams =
            (ViewGroup.MarginLayoutParams) imageBackgroundView.getLayoutParams();

        // 按两种边距方式分别缩放图像
        Size size1 = Size.fitInside(size.width, size.height, availableWidth,
            availableHeight);
        Size size2 = Size.fitInside(size.width, size.height, availableWidth2,
            availableHeight2);

        if (size1.isLargerThan(size2)) {
            // 上下留边距
            imageLayoutParams.width = size1.width;
            imageLayoutParams.height = size1.height + margin * 2;
            // 图像边距
            imageParams.topMargin = margin;
            imageParams.bottomMargin = margin;
            // 背景边距
            backgroundParams.leftMargin = margin;
            backgroundParams.rightMargin = margin;
        } else {
            // 左右留边距
            imageLayoutParams.width = size2.width + margin * 2;
            imageLayoutParams.height = size2.height;
            // 图像边距
            imageParams.leftMargin = margin;
            imageParams.rightMargin = margin;
            // 背景边距
            backgroundParams.topMargin = margin;
            backgroundParams.bottomMargin = margin;
        }

        // All three views had their params mutated in place, so each needs a layout pass.
        imageLayout.requestLayout();
        imageView.requestLayout();
        imageBackgroundView.requestLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bigo_ad_activity_interstitial_rich_video_end_18;
    }

    /**
     * The ad is treated as skippable when the ad or its info is missing. Otherwise the ad info's
     * flag decides.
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

    /**
     * adBean and its info must be non-null here. A null or empty advertiser hides the label;
     * otherwise the name is shown.
     */
    @Override
    protected final void bindAdvertiser() {
        String advertiser = adBean.getAdInfo().getAdvertiser();
        TextView advertiserView = rootView.findViewById(R.id.inter_advertiser);
        if (TextUtils.isEmpty(advertiser)) {
            advertiserView.setVisibility(View.GONE);
        } else {
            advertiserView.setText(advertiser);
        }
    }

    /**
     * The default style for the icon, title and CTA; subclasses override it.
     */
    protected ThemeStyle getButtonStyle() {
        return ThemeStyle.LTGRAY_BLUR;
    }

    /**
     * The CTA pulse runs before the caller's callback. A null callback is allowed.
     */
    @Override
    protected final void dismissThen(Runnable onDismiss) {
        super.dismissThen(
            () -> {
                EndPageLayout.this.showCtaButton();
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }
        );
    }

    /**
     * The pulse plays only when a CTA button was found and the CTA is enabled.
     */
    protected final void showCtaButton() {
        if (ctaButton != null && isCtaEnabled()) {
            InterstitialAnimations.playCtaAnimation(ctaButton);
        }
    }

    @Override
    public final boolean isEndCardShown() {
        return true;
    }
}
