package com.ixvatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvatia.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part: runs the main looper while the app talks to the server stand-in, and follows its screens. */
public final class AppHost {

    private AppHost() {
    }

    public static StubServer server() {
        return TestApp.server;
    }

    /** Runs the main looper until the condition holds (network answers come back through it). */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten seconds at most; a condition that never holds fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Network answers are posted to the main looper, so nothing arrives unless it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives background threads time to post before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final answer posted, even when the condition held at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the activity started, once it has started one. */
    public static Activity next(Activity from) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so it is kept rather than asked
        // for again.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(intent[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name its component; the screen class is loaded by that name.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
