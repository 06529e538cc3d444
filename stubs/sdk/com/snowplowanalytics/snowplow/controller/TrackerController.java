// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow; not served by any registry here): only the members the app calls.
package com.snowplowanalytics.snowplow.controller;

import android.util.Log;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.event.Event;
import com.snowplowanalytics.snowplow.event.SelfDescribing;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * A tracker: builds each tracked event's Snowplow payload (event id, timestamp, namespace, user
 * id, the event's self-describing data and its entities) and logs it (tag "Snowplow"); nothing
 * is sent from here.
 */
public class TrackerController {
    private static final String TAG = "Snowplow";
    private static final String UNSTRUCT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0";
    private static final String CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1";

    private final String namespace;
    private final String endpoint;
    private final SubjectController subject = new SubjectController();

    public TrackerController(@NonNull String namespace, @NonNull String endpoint) {
        this.namespace = namespace;
        this.endpoint = endpoint;
    }

    @NonNull
    public String getNamespace() {
        return namespace;
    }

    @NonNull
    public SubjectController getSubject() {
        return subject;
    }

    /** Tracks {@code event}; returns its event id. */
    @NonNull
    public UUID track(@NonNull Event event) {
        UUID eventId = UUID.randomUUID();
        JSONObject payload = new JSONObject();
        try {
            payload.put("eid", eventId.toString());
            payload.put("dtm", System.currentTimeMillis());
            payload.put("tna", namespace);
            payload.put("url", endpoint);
            String userId = subject.getUserId();
            if (userId != null) payload.put("uid", userId);
            if (event instanceof SelfDescribing) {
                payload.put("e", "ue");
                payload.put("ue_pr", new JSONObject()
                        .put("schema", UNSTRUCT_SCHEMA)
                        .put("data", ((SelfDescribing) event).getEventData().toJson()));
            }
            if (!event.getEntities().isEmpty()) {
                JSONArray entities = new JSONArray();
                for (SelfDescribingJson entity : event.getEntities()) entities.put(entity.toJson());
                payload.put("co", new JSONObject().put("schema", CONTEXTS_SCHEMA).put("data", entities));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("event can't be written as JSON", e);
        }
        Log.d(TAG, payload.toString());
        return eventId;
    }
}
