// Stand-in for the Google User Messaging Platform SDK (user-messaging-platform; not served usably by any registry here): only the members the app calls.
package com.google.android.ump;

import androidx.annotation.NonNull;

/** Why a consent-info update or a consent form failed: a numeric code and a readable message. */
public final class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "FormError{errorCode=" + errorCode + ", message=" + message + "}";
    }
}
