// Stand-in for the PND tracker SDK (cloud.itpub.api; not served by any registry here): only the members the app calls.
package cloud.itpub.api;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.appevents.AppEventsLogger;

import java.util.Locale;

/** What the tracker knows of the device. */
public final class DeviceInfo {
    @Nullable private final Context context;
    private String facebookADID;

    DeviceInfo(@Nullable Context context) {
        this.context = context;
    }

    /** ISO 3166 country code of the current default locale ("" when the locale has none). */
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * The Facebook SDK's anonymous app-device id (kept by the Facebook SDK in its preferences);
     * null before {@link PNDTracker#init} gave a context, or when the Facebook SDK can't answer.
     */
    @Nullable
    public synchronized String getFacebookADID() {
        if (facebookADID == null && context != null) {
            try {
                facebookADID = AppEventsLogger.getAnonymousAppDeviceGUID(context);
            } catch (Throwable t) {
                Log.w("PNDTracker", "no Facebook anonymous id: " + t);
            }
        }
        return facebookADID;
    }
}
