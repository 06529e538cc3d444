// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform; not served usably by any registry here): only the members the app calls.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A consent form the user answers. The stand-in has no form server, so
 * {@link UserMessagingPlatform#loadConsentForm} never hands one out.
 */
public interface ConsentForm {
    void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener onConsentFormDismissedListener);

    /** Told when the form is closed: the error is null when the user answered it. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
