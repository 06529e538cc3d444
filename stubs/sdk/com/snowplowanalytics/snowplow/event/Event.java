// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
package com.snowplowanalytics.snowplow.event;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

/** An event to track, with the entities (context documents) attached to it. */
public abstract class Event {
    private final List<SelfDescribingJson> entities = new ArrayList<>();

    /** The attached entities; add to it to attach more. */
    @NonNull
    public List<SelfDescribingJson> getEntities() {
        return entities;
    }
}
