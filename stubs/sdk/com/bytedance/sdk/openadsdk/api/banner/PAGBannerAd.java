// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner ad whose view is a blank frame of the requested size. Loading posts the result to the
 * main looper: an ad for a non-empty slot id, an error for an empty one.
 */
public class PAGBannerAd {

    private static final int ERROR_NO_SLOT_ID = 40000;
    private static final int ERROR_NO_CONTEXT = 40001;

    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(ERROR_NO_SLOT_ID, "empty slot id");
                return;
            }
            Context context = applicationContext();
            if (context == null) {
                listener.onError(ERROR_NO_CONTEXT, "no application context to build the banner view");
                return;
            }
            FrameLayout view = new FrameLayout(context);
            if (request != null && request.size != null) {
                float density = context.getResources().getDisplayMetrics().density;
                view.setMinimumWidth(Math.round(request.size.width * density));
                view.setMinimumHeight(Math.round(request.size.height * density));
            }
            listener.onAdLoaded(new PAGBannerAd(view));
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    /** The load call carries no Context: the banner view is built on the running application. */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
