// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The targeting a load sends with it: per-adapter extras and the URLs of the content next to the ad. */
public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final List<String> neighboringContentUrls;

    private AdRequest(Builder builder) {
        networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtras));
        neighboringContentUrls = Collections.unmodifiableList(new ArrayList<>(builder.neighboringContentUrls));
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();
        private final List<String> neighboringContentUrls = new ArrayList<>();

        public Builder() {
        }

        /** Extras for the adapter of one mediation network, keyed by the adapter's class. */
        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        /** URLs of content shown next to the ad; null or empty sends none. */
        @NonNull
        public Builder setNeighboringContentUrls(List<String> neighboringContentUrls) {
            this.neighboringContentUrls.clear();
            if (neighboringContentUrls != null) {
                for (String url : neighboringContentUrls) {
                    if (url != null) {
                        this.neighboringContentUrls.add(url);
                    }
                }
            }
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
