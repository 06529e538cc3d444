/*
 * Adds a main CTA button to the rich video end page. When the CTA colour is set, the button is
 * shown with a fixed-colour rounded background, primary text colour and white style. After the
 * parent's delayed CTA step it pulses, provided the CTA is enabled.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.view.View;
import android.widget.Button;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.interstitial.InterstitialAnimations;
import sg.bigo.ads.ad.interstitial.InterstitialStyles;
import sg.bigo.ads.ad.interstitial.ThemeStyle;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.common.utils.DisplayUtils;
import sg.bigo.ads.common.utils.DrawableUtils;

public class RichVideoCtaEndPage extends RichVideoEndPage {

    private Button ctaButton;

    public RichVideoCtaEndPage(AdBean bean, int orientation, AdConfig adConfig,
                               InterstitialListener mediaListener) {
        super(bean, orientation, adConfig, mediaListener);
    }

    /**
     * The color argument goes only to super. This button always uses the fixed colour with an 8dp
     * radius.
     */
    @Override
    protected final void setCtaColor(int color) {
        super.setCtaColor(color);

        ctaButton = rootView.findViewById(R.id.inter_btn_cta_main);
        if (ctaButton != null) {
            ctaButton.setVisibility(View.VISIBLE);

            float radius = DisplayUtils.dpToPx(rootView.getContext(), 8);
            ctaButton.setBackground(
                DrawableUtils.createRoundRect(radius, radius, radius, radius, null, 0xFF00CC44));
            ctaButton.setTextColor(InterstitialStyles.PRIMARY_TEXT_COLOR);
            ThemeStyle.WHITE.apply(ctaButton);
        }
    }


    /**
     * The parent's dismissThen calls this after the caller's callback, so the pulse follows that
     * callback.
     */
    @Override
    protected final void showCtaDelayed() {
        super.showCtaDelayed();
        if (ctaButton != null && isCtaEnabled()) {
            InterstitialAnimations.playCtaAnimation(ctaButton);
        }
    }
}
