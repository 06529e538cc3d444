/*
 * Builds an end page that adds a company label, a description and a list of icons, all in white
 * style, to the image-and-CTA layout it inherits. bindData first lets the parent resolve the
 * shared views, register the image-area layout callback and style the CTA, then resolves the
 * description and icon list and fills the list from the inherited icons. When the image area is
 * measured, layoutCta stacks the image area, icon list and CTA button vertically and sets the
 * image height. layoutCta reads iconListView, which is assigned only after super.bindData
 * registers the callback, so the callback must not run before bindData returns.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.base.ClickAreaHelper;
import sg.bigo.ads.ad.interstitial.ClickHandler;
import sg.bigo.ads.ad.interstitial.InterstitialHost;
import sg.bigo.ads.ad.interstitial.ThemeStyle;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.ad.interstitial.multi_img.view.IconListView;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.common.Size;
import sg.bigo.ads.common.utils.CollectionUtils;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.DrawableUtils;

/**
 * 全屏广告 - 结尾页 - 带公司名、描述和图标列表
 */
public class CompanyEndPage extends EndPageLayout {

    // icon列表
    private IconListView iconListView;
    /**
     * Styled with white text in bindData; nothing else reads it here.
     */
    private TextView descriptionView;

    /**
     * Resolved in setCtaStyle rather than bindData, so its text colour always follows the CTA
     * colour passed to that call.
     */
    private TextView companyView;

    public CompanyEndPage(AdBean bean, int orientation, AdConfig adConfig,
                          InterstitialListener listener) {
        super(bean, orientation, adConfig, listener);
    }

    /**
     * The parent gives the button a rounded background in color, a contrast text colour and then
     * getButtonStyle, which is WHITE here, so WHITE is applied twice. The company label is tinted
     * with the same color. The parent's bindData calls this before iconListView and
     * descriptionView are set, so only views looked up here may be used.
     */
    @Override
    protected final void setCtaStyle(int color) {
        super.setCtaStyle(color);
        ThemeStyle.WHITE.apply(ctaButton);

        if (rootView != null) {
            companyView = rootView.findViewById(R.id.inter_company);
            if (companyView != null) {
                companyView.setTextColor(color);
            }
        }
    }

    /**
     * The image and its background are bound to adBean only when closeBtnAnim is true, and the
     * root only when closeEndPageViewAnim is true. The end page card follows the config switch.
     * Every icon row is always bound to adBean, whichever flags are passed. Otherwise regions keep
     * their area tag but are bound to ClickHandler.NONE with style 0.
     */
    @Override
    protected final void animateViews(int styleId, boolean closeBtnAnim,
                                      boolean closeEndPageViewAnim) {
        // 图像
        ClickAreaHelper.setAreaTag(imageView, 5);
        ClickAreaHelper.setAreaTag(imageBackgroundView, 5);
        if (closeBtnAnim) {
            ClickAreaHelper.bindClickArea(container, imageView, 4, adBean, styleId);
            ClickAreaHelper.bindClickArea(container, imageBackgroundView, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, imageView, 4, ClickHandler.NONE, 0);
            ClickAreaHelper.bindClickArea(container, imageBackgroundView, 4, ClickHandler.NONE, 0);
        }

        // 根布局
        ClickAreaHelper.setAreaTag(rootView, 9);
        if (closeEndPageViewAnim) {
            ClickAreaHelper.bindClickArea(container, rootView, 4, adBean, styleId);
        } else {
            ClickAreaHelper.bindClickArea(container, rootView, 4, ClickHandler.NONE, 0);
        }

        // 结尾页区域，按配置决定是否可点击
        boolean canClick = adConfig == null || adConfig.getInt(
            "endpage.ad_component_clickable_switch") == 1;
        // canClick is true when no config exists or the switch equals 1. For example, a value of 0
        // leaves the card tagged 18 but bound to ClickHandler.NONE.
        if (endPageView != null) {
            ClickAreaHelper.setAreaTag(endPageView, 18);
            if (canClick) {
                ClickAreaHelper.bindClickArea(container, endPageView, 8, adBean, styleId);
            } else {
                ClickAreaHelper.bindClickArea(container, endPageView, 8, ClickHandler.NONE, 0);
            }
        }

        // 列表
        if (iconListView != null) {
            List<IconListView.Item> items = iconListView.getItems();
            // The null check sits in the loop condition, so a null list skips the loop. Both the
            // icon and the text of each row are tagged and bound.
            for (int i = 0; items != null && i < items.size(); i++) {
                IconListView.Item item = items.get(i);
                ClickAreaHelper.setAreaTag(item.iconView, 26);
                ClickAreaHelper.bindClickArea(container, item.iconView, 8, adBean, styleId);
                ClickAreaHelper.setAreaTag(item.textView, 26);
                ClickAreaHelper.bindClickArea(container, item.textView, 8, adBean, styleId);
            }
        }
    }

    /**
     * The parent bindData runs first and also returns early when there is no root. In that case
     * none of the views below are resolved.
     */
    @Override
    protected final void bindData(InterstitialHost data) {
        super.bindData(data);
        if (rootView == null) {
            return;
        }

        descriptionView = rootView.findViewById(R.id.inter_description);
        ThemeStyle.WHITE
            .applyText(null, descriptionView);
        iconListView = rootView.findViewById(R.id.download_msg);
        // 绑定Icon
        iconListView.setIcons(icons);
        // Visibility is read after setIcons, so an icon source that yields no items hides the list
        // instead of leaving an empty gap.
        iconListView.setVisibility(
            CollectionUtils.isEmpty(iconListView.getItems()) ? View.GONE
                : View.VISIBLE);

        // The end page card gets a white rounded background with 16dp on all four corners. The
        // white theme background is then applied on top of it.
        int cornerRadius = DisplayUtils.dpToPx(rootView.getContext(), 16);
        if (endPageView != null) {
            endPageView.setBackground(DrawableUtils
                .createRoundRect(cornerRadius, cornerRadius, cornerRadius, cornerRadius, null,
                    Color.WHITE));
            ThemeStyle.WHITE
                .applyBackground(endPageView);
        }

        bindImageBackground(data, imageBackgroundView);
    }

    /**
     * This replaces the parent's layout: the icon list goes below the image area, and the CTA goes
     * below the list, or below the image area when the list is empty. Only the image area's height
     * is set here; its width is left unchanged. Each anchor is cleared by passing 0, so earlier
     * rules don't pin the views.
     */
    @Override
    protected final void layoutCta(InterstitialHost data, Rect rect) {
        // 图标列表放到图像区下方
        RelativeLayout.LayoutParams iconListLayoutParams =
            (RelativeLayout.LayoutParams) iconListView.getLayoutParams();
        iconListLayoutParams.addRule(RelativeLayout.BELOW, imageLayout.getId());
        iconListLayoutParams.addRule(RelativeLayout.ABOVE, 0);
        iconListView.requestLayout();

        RelativeLayout.LayoutParams ctaParams =
            (RelativeLayout.LayoutParams) ctaButton.getLayoutParams();
        // 去掉默认的对父布局底部对齐的约束
        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        // CTA按钮在图标列表下，列表为空时在图像区下
        ctaParams.addRule(RelativeLayout.BELOW,
            CollectionUtils.isEmpty(iconListView.getItems()) ? imageLayout.getId()
                : iconListView.getId());
        ctaButton.requestLayout();

        // The media is first fitted to the full width. For example, if the fitted height is 607
        // and the rect is 1200 tall, the image area becomes 607 high with no image margins. If the
        // rect is only 500 tall, the media is fitted into the rect shrunk by 16dp on each side,
        // and twice the margin is added back to its height.
        Size size = getSize(data);
        int margin = DisplayUtils.dpToPx(imageLayout.getContext(), 16);
        int availableWidth = rect.width();
        int availableHeight = rect.height();

        // 图像区域
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, 0);

        // 填满宽度
        Size size1 = Size.fitWidth(size.width, size.height, availableWidth);
        // Image margins are set only in the overflow branch; the first branch leaves them as they
        // were.
        if (size1.height <= availableHeight) {
            layoutParams.height = size1.height;
        } else {
            // 高度超出时，四周留边距缩放
            int height = Size.fitInside(size.width, size.height, availableWidth - margin * 2,
                availableHeight - margin * 2).height + margin * 2;
            layoutParams.height = height;
            // 图像边距
            ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            imageView.requestLayout();
        }
        imageLayout.requestLayout();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.bigo_ad_activity_interstitial_rich_video_end_19;
    }

    /**
     * This style also reaches the icon, the title and the CTA, through the parent's bindData and
     * setCtaStyle.
     */
    @Override
    protected final ThemeStyle getButtonStyle() {
        return ThemeStyle.WHITE;
    }
}
