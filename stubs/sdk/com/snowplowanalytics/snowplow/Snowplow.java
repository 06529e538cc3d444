// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snowplowanalytics.snowplow.controller.TrackerController;

/** Entry point: the trackers made by createTracker; the first one made is the default. */
public final class Snowplow {
    private static TrackerController defaultTracker;

    private Snowplow() {
    }

    /**
     * Makes a tracker for {@code namespace} sending to {@code endpoint}; it becomes the default
     * tracker if there was none, or if it replaces the default one's namespace.
     */
    @NonNull
    public static synchronized TrackerController createTracker(@NonNull Context context, @NonNull String namespace,
                                                               @NonNull String endpoint) {
        TrackerController tracker = new TrackerController(namespace, endpoint);
        if (defaultTracker == null || defaultTracker.getNamespace().equals(namespace)) {
            defaultTracker = tracker;
        }
        return tracker;
    }

    /** The default tracker, or null if none was created. */
    @Nullable
    public static synchronized TrackerController getDefaultTracker() {
        return defaultTracker;
    }
}
