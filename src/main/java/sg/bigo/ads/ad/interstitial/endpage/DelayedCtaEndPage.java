/*
 * Extends the slide-in end page so the CTA button gets a delayed background-colour animation, plus
 * the CTA pulse when getCtaInfo allows it. The description starts invisible, and the bottom
 * layout's top margin is always zeroed.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.interstitial.InterstitialAnimations;
import sg.bigo.ads.ad.interstitial.InterstitialHost;
import sg.bigo.ads.ad.interstitial.InterstitialStyles;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.ad.interstitial.multi_img.MultiImageData;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.common.color.ColorUtils;
import sg.bigo.ads.common.utils.DisplayUtils;

/**
 * 全屏广告 - 结尾页 - 描述区滑入后延迟显示CTA按钮
 */
public class DelayedCtaEndPage extends SlideEndPage {

    public DelayedCtaEndPage(AdBean bean, int orientation, AdConfig adConfig,
                             MultiImageData multiImg,
                             InterstitialListener listener) {
        super(bean, orientation, adConfig, multiImg, listener);
    }

    /**
     * The parent handles the description slide. The CTA work is skipped when there is no config or
     * no CTA button. The delay is clamped to at least 1 second, so 0 or -1 gives 1000ms and 3
     * gives 3000ms. The CTA is therefore still scheduled when the parent skips the slide for a
     * negative delay.
     */
    @Override
    protected final void startDescAnimation(InterstitialHost data, int delayTime) {
        super.startDescAnimation(data, delayTime);

        if (adConfig == null) {
            return;
        }

        View ctaLayout = rootView.findViewById(R.id.inter_btn_cta_layout);
        Button ctaButton = rootView.findViewById(R.id.inter_btn_cta);
        if (ctaButton == null) {
            return;
        }

        int ctaDelayTime = Math.max(1, delayTime);
        // The pair's first value is the target colour, and its second value gates the pulse on the
        // CTA layout.
        Pair<Integer, Boolean> ctaInfo = getCtaInfo(data);
        ctaButton.postDelayed(
            () -> InterstitialStyles
                .animateBackgroundColor(ctaButton, ctaInfo.first, new ColorUtils.ColorAnimationListener() {
                    @Override
                    public void onColorChanged(int progress) {
                        // Without the CTA layout only the colour changes.
                        if (ctaLayout != null && ctaInfo.second) {
                            InterstitialAnimations.playCtaAnimation(ctaLayout);
                        }
                    }
                }), ctaDelayTime * 1000L);
    }

    /**
     * The parent sets the description to GONE in compact mode; this later call overrides that with
     * INVISIBLE, which keeps its space. The top margin of the bottom layout is zeroed whether or
     * not the page is compact.
     */
    @Override
    protected final void bindCloseAndTitle(InterstitialHost data) {
        super.bindCloseAndTitle(data);

        descView.setVisibility(View.INVISIBLE);

        ViewGroup.MarginLayoutParams marginLayoutParams =
            (ViewGroup.MarginLayoutParams) this.bottomLayout.getLayoutParams();
        marginLayoutParams.topMargin =
            DisplayUtils.dpToPx(this.bottomLayout.getContext(), 0);
        this.bottomLayout.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.bigo_ad_activity_interstitial_rich_video_end_7;
    }
}
