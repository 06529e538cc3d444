/*
 * Drives FCMReceiver directly as a Robolectric service, feeding it RemoteMessage objects built
 * from data bundles. It checks the token kept in persist prefs and later registered with the
 * server, the notifications posted to the system notification manager, the push_received events
 * reported to the server, and messages forwarded to an open main screen. message builds the
 * bundle, notifications reads what the notification manager's shadow holds, and receivedPushes
 * joins the matching request bodies. Because of that join, receipts are checked by substring.
 */
package com.ixvatia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.network.FCMReceiver;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.web.WebHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.Map;

/** Push tokens and messages through FCMReceiver. */
@RunWith(RobolectricTestRunner.class)
public class FCMReceiverTest {

    @Test
    public void tokenIsSubscribedAtLoginAndAMessageOpensItsPage() {
        FCMReceiver receiver = Robolectric.setupService(FCMReceiver.class);
        // The token arrives before any login. The wait after login checks that it then reaches the
        // server for this user.
        receiver.onNewToken("push-token-7");
        assertEquals("push-token-7", SharedPrefs.getPersistPrefs().getString("firebase_token", null));

        Map<String, Object> user = WebHost.newUser();
        new FsAuthManager().login((String) user.get("access_token"), (String) user.get("user_id"),
                (String) user.get("regless_password"));
        AppHost.waitUntil(() -> AppHost.server().pushTokens((String) user.get("user_id")).contains("push-token-7"));

        // A type 5 message with a url. The notification takes its title and text from the data,
        // and its content intent must open that url in the main screen.
        receiver.onMessageReceived(message("5", "Olga", "New message", "77", "messages/77"));
        AppHost.waitUntil(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        assertEquals("Olga", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New message", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The receipt report carries the message type as a quoted JSON string, hence the quoted
        // match against the joined bodies.
        AppHost.waitUntil(() -> receivedPushes(user).contains("\"type\":\"5\""));

        // The last saved intent of the pending intent is the one that launches the screen. It
        // carries the message data as extras, checked here through type.
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("type"));
        MainActivity main = (MainActivity) AppHost.start(open);
        // The relative url "messages/77" resolves against the server's base url with one slash
        // between them.
        assertEquals(AppHost.server().url() + "/messages/77", WebHost.lastUrl(main));
    }

    @Test
    public void type1001RemovesThatSendersNotifications() {
        FCMReceiver receiver = Robolectric.setupService(FCMReceiver.class);
        // Two messages from sender 77 and one from 88 give three notifications, so repeat messages
        // from one sender are not merged.
        receiver.onMessageReceived(message("5", "Olga", "Hi", "77", null));
        receiver.onMessageReceived(message("5", "Olga", "Are you there?", "77", null));
        receiver.onMessageReceived(message("5", "Ivan", "Hello", "88", null));
        AppHost.waitUntil(() -> notifications().size() == 3);

        // Type 1001 posts nothing itself. The count drops from three to one, because both of
        // sender 77's notifications are removed and 88's stays. Its title and text are just
        // dashes.
        receiver.onMessageReceived(message("1001", "-", "-", "77", null));
        AppHost.waitUntil(() -> notifications().size() == 1);
        assertEquals("Ivan", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aMessageWhileTheMainScreenIsShownReachesThePage() {
        MainActivity main = WebHost.mainScreen(WebHost.newUser());
        // With the main screen up, the message is passed to the page by a receive_push call on the
        // JS bridge, with the data as a JSON object.
        Robolectric.setupService(FCMReceiver.class).onMessageReceived(message("5", "Olga", "Hi", "77", "messages/77"));
        AppHost.waitUntil(() -> WebHost.lastJs(main).startsWith("window.webviewBridgeJs.invokeMethod('receive_push', {"));
        assertTrue(WebHost.lastJs(main).contains("\"from_id\":\"77\""));
        AppHost.waitUntil(() -> notifications().size() == 1); // and it is shown as well
    }

    @Test
    public void silentAndIncompleteMessages() {
        Map<String, Object> user = WebHost.newUser();
        new FsAuthManager().login((String) user.get("access_token"), (String) user.get("user_id"),
                (String) user.get("regless_password"));
        FCMReceiver receiver = Robolectric.setupService(FCMReceiver.class);

        // Starting from a complete type 9 message and adding only no_render=1 isolates that flag,
        // since every other field is valid.
        Bundle silent = message("9", "Olga", "Hi", "77", null).toIntent().getExtras();
        silent.putString("no_render", "1");
        receiver.onMessageReceived(new RemoteMessage(silent)); // counted, not shown
        AppHost.waitUntil(() -> receivedPushes(user).contains("\"type\":\"9\""));

        // This bundle has a type and text but no title or from_id.
        Bundle untitled = new Bundle();
        untitled.putString("type", "10");
        untitled.putString("text", "Hi");
        receiver.onMessageReceived(new RemoteMessage(untitled)); // neither shown nor counted
        // A complete message after it acts as a marker. Once type 11 is counted and one
        // notification is shown, the untitled message has left neither a notification nor a
        // receipt.
        receiver.onMessageReceived(message("11", "Ivan", "Hi", "88", null));
        AppHost.waitUntil(() -> receivedPushes(user).contains("\"type\":\"11\"") && notifications().size() == 1);

        assertEquals("Ivan", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(!receivedPushes(user).contains("\"type\":\"10\""));

        Bundle untyped = new Bundle();
        untyped.putString("title", "Anna");
        untyped.putString("text", "Hello");
        // With no type and no from_id, a titled message still yields a notification, bringing the
        // count to two.
        receiver.onMessageReceived(new RemoteMessage(untyped)); // no type: shown all the same
        AppHost.waitUntil(() -> notifications().size() == 2);
    }

    private static RemoteMessage message(String type, String title, String text, String from, String url) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", title);
        data.putString("text", text);
        data.putString("from_id", from);
        // When no url is given, the key is left out of the bundle rather than set to null.
        if (url != null) {
            data.putString("url", url);
        }
        return new RemoteMessage(data);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        // Only notifications still posted are returned, so cancelled ones drop out. The 1001 test
        // relies on that.
        return shadow.getAllNotifications();
    }

    /** The bodies of the push_received events posted to ClickHouse for the user. */
    private static String receivedPushes(Map<String, Object> user) {
        StringBuilder bodies = new StringBuilder();
        for (Map<String, String> request : WebHost.requestsOf("/api/postNativeEvents", user.get("user_id"))) {
            // This is a plain substring test on the raw body, so a request holding several events
            // is kept whole, including its other events.
            if (request.get("_body").contains("\"name\":\"push_received\"")) {
                bodies.append(request.get("_body"));
            }
        }
        return bodies.toString();
    }
}
