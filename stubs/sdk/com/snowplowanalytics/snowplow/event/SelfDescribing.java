// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
package com.snowplowanalytics.snowplow.event;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

/** A custom event whose data is a self-describing JSON. */
public class SelfDescribing extends Event {
    private final SelfDescribingJson eventData;

    public SelfDescribing(@NonNull SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    @NonNull
    public SelfDescribingJson getEventData() {
        return eventData;
    }
}
