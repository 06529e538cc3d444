// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform; not served usably by any registry here): only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * The user's consent state, kept in the app's private storage like the consent service's own cache.
 * The stand-in has no consent server: an update request always succeeds and records that consent is
 * not required (the answer for a request from outside the EEA/UK).
 */
public final class ConsentInformation {
    /** Consent statuses as {@link #getConsentStatus()} reports them. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    /** Told when a consent-info update succeeded. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when a consent-info update failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }

    private static final String PREFS = "com.google.android.ump.standin";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;

    ConsentInformation(@NonNull Context context) {
        Context app = context.getApplicationContext();
        prefs = (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Asks for the user's consent state. Answers on the main looper: records NOT_REQUIRED, then tells the
     * success listener.
     */
    public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                         @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                         @NonNull OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            prefs.edit()
                    .putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED)
                    .apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /** The status the last update recorded; UNKNOWN before any update. */
    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    /** A form exists only when consent is required. */
    public boolean isConsentFormAvailable() {
        return getConsentStatus() == ConsentStatus.REQUIRED;
    }
}
