// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
package com.snowplowanalytics.snowplow.controller;

import androidx.annotation.Nullable;

/** Who the tracked events are about. */
public class SubjectController {
    private volatile String userId;

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }
}
