/*
 * Builds an end page whose description block slides down into place after a delay, with the title
 * narrowed so it stops short of the close button. bindCloseAndTitle stores the close button taken
 * from the host and the title, styles the title and bottom layout, and in compact mode removes the
 * description and its top gap. startDescAnimation hides the description and schedules a task that
 * reveals and animates it. That task reads the stored close button and title, and skips the width
 * fix when either is missing.
 */
package sg.bigo.ads.ad.interstitial.endpage;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.base.AdBean;
import sg.bigo.ads.ad.interstitial.InterstitialHost;
import sg.bigo.ads.ad.interstitial.listener.InterstitialListener;
import sg.bigo.ads.ad.interstitial.multi_img.MultiImageData;
import sg.bigo.ads.api.config.AdConfig;
import sg.bigo.ads.common.utils.DisplayUtils;

/**
 * 全屏广告 - 结尾页 - 描述区自上而下滑入
 */
public class SlideEndPage extends SlideEndPageBase {

    // 关闭按钮
    private View closeButton;
    // 标题
    private TextView titleView;

    public SlideEndPage(AdBean bean, int orientation, AdConfig adConfig,
                        MultiImageData multiImg, InterstitialListener listener) {
        super(bean, orientation, adConfig, multiImg, listener);
    }

    /**
     * delayTime is in seconds. A negative value leaves the description invisible with no
     * animation, while 0 schedules it for the next message.
     */
    @Override
    protected void startDescAnimation(InterstitialHost data, int delayTime) {
        super.startDescAnimation(data, delayTime);

        View descView = rootView.findViewById(R.id.inter_media_ad_desc);
        if (descView == null) {
            return;
        }
        descView.setVisibility(View.INVISIBLE);

        // 显示描述，自上而下滑入
        if (delayTime < 0) {
            return;
        }
        descView.postDelayed(
            () -> {
                descView.setVisibility(View.VISIBLE);
                if (closeButton != null && titleView != null) {
                    // 动态计算文字区域宽度，避免和按钮区域重叠
                    int[] closeLocationOnScreen = new int[2];
                    closeButton.getLocationOnScreen(closeLocationOnScreen);

                    int[] titleLocationOnScreen = new int[2];
                    titleView.getLocationOnScreen(titleLocationOnScreen);

                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    // For example, with the close button at x 900, the title at x 100 and 28dp
                    // equal to 84px, the title width becomes 716.
                    layoutParams.width = closeLocationOnScreen[0]
                        - titleLocationOnScreen[0]
                        - DisplayUtils.dpToPx(rootView.getContext(), 28);
                    titleView.setLayoutParams(layoutParams);
                    titleView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                // Y moves from -1.625 of the view's own height to 0 over 600ms; a 200px view
                // starts 325px above its place.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, -1.625f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
                translateAnimation.setDuration(600L);
                descView.startAnimation(translateAnimation);
            }, delayTime * 1000L);
    }

    @Override
    protected void bindCloseAndTitle(InterstitialHost data) {
        super.bindCloseAndTitle(data);

        // Without a host there is no close button, which skips the title width fix later.
        closeButton = data != null
            ? data.findView(R.id.inter_btn_close) : null;

        titleView = rootView.findViewById(R.id.inter_title);
        styler.applyStyle(titleView);

        styler.applyStyle(this.bottomLayout);

        // In compact mode the description is removed and the bottom layout moves up to take its
        // place.
        if (isCompact()) {
            // 紧凑模式，隐藏描述
            descView.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) this.bottomLayout.getLayoutParams();
            marginLayoutParams.topMargin =
                DisplayUtils.dpToPx(this.bottomLayout.getContext(), 0);
            this.bottomLayout.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bigo_ad_activity_interstitial_rich_video_end_6;
    }
}
