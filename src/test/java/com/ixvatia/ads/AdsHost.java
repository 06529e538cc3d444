package com.ixvatia.ads;

import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.utils.LogRecord;
import com.ixvatia.web.WebHost;

import java.util.ArrayList;
import java.util.List;

/** The ads area's part of the host: the app's ad manager, its places and its log. */
public final class AdsHost {

    private AdsHost() {
    }

    /** The page calls a bridge method that answers nothing; what it started on the main looper is left to run. */
    public static void send(MainActivity main, String method, String json) {
        WebHost.bridge(main).invokeMethod(method, json, 0);
    }

    public static FsAdManager ads() {
        // A SuppressedIntentAd is built only to reach its ad manager.
        return new SuppressedIntentAd().getMAdManager();
    }

    public static void awaitStatus(int placeId, FsAdPlace.PlaceStatus status) {
        // Polls through the host's looper loop, ten seconds at most.
        AppHost.waitUntil(() -> ads().getAd().getPlaceStatus(placeId) == status);
    }

    /** The FsAd log as "label: description" lines. */
    public static List<String> log() {
        List<String> lines = new ArrayList<>();
        for (LogRecord record : ads().getAd().getLog()) {
            // The "label: description" form that the tests compare against.
            lines.add(record.getLabel() + ": " + record.getDescription());
        }
        return lines;
    }

    public static void awaitLog(String line) {
        AppHost.waitUntil(() -> log().contains(line));
    }

    /** Runs what is due on the main looper. */
    public static void settle() {
        // An always-true condition still idles the main looper once before returning.
        AppHost.waitUntil(() -> true);
    }
}
