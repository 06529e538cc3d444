// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform; not served usably by any registry here): only the members the app calls.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/** Entry point of the consent service: the consent state and the consent form. */
public final class UserMessagingPlatform {
    /** Told when a consent form has loaded. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm);
    }

    /** Told when a consent form could not be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(@NonNull FormError formError);
    }

    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Loads the consent form. The stand-in has no form to load: it reports a FormError on the main looper,
     * saying whether that is because no form is available for the recorded status.
     */
    public static void loadConsentForm(@NonNull Context context,
                                       @NonNull OnConsentFormLoadSuccessListener onSuccess,
                                       @NonNull OnConsentFormLoadFailureListener onFailure) {
        ConsentInformation consentInformation = getConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            String message = consentInformation.isConsentFormAvailable()
                    ? "No consent form can be loaded: there is no form server."
                    : "No consent form is available for consent status " + consentInformation.getConsentStatus() + ".";
            onFailure.onConsentFormLoadFailure(new FormError(3, message));
        });
    }
}
