/*
 * Firebase messaging service that handles token refreshes and incoming data messages. onCreate
 * injects the notifications database helper and the analytics manager, and onNewToken stores the
 * token in persistent prefs. onMessageReceived logs a receipt event and reads type, title, text,
 * from_id, url and icon from the data payload. It then either cancels and deletes earlier
 * notifications from one sender, or shows a new notification through sendNotification. Afterwards
 * it records the payload as an event, forwards it to a resumed MainActivity and sends queued
 * analytics events. Messages lacking a title or text stop before any of that.
 */
package com.ixvatia.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.dagger.components.DaggerAppComponent;
import com.ixvatia.dagger.modules.AppModule;
import com.ixvatia.db.entities.NotificationEntity;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.utils.ClickHouseEventKt;
import com.ixvatia.utils.NotificationsDbUtils;
import com.ixvatia.utils.SharedPrefs;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

public class FCMReceiver extends FirebaseMessagingService {

    /**
     * Message type that clears the notifications stored for the sender in from_id instead of
     * showing a new one.
     */
    static String TYPE_DELETE_NOTIFICATIONS_FROM_USER = "1001";

    @Inject NotificationsDbUtils dbUtils;
    @Inject AnalyticsManager analyticsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // If building the component throws, the exception is ignored and both injected fields stay
        // null.
        try {
            DaggerAppComponent.builder()
                    .appModule(new AppModule(getApplicationContext()))
                    .build().inject(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The newest token overwrites the previous value under firebase_token. No request is sent
        // here.
        SharedPrefs.getPersistPrefs().put("firebase_token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try { // report the push receipt to Firebase Analytics
            // Only push_id is set, taken from the data's type. If type is absent, put with a null
            // value stores no key, so the event is logged with an empty bundle.
            JSONObject params = new JSONObject();
            params.put("push_id", remoteMessage.getData().get("type"));
            Bundle bundle = new Bundle();
            Iterator iter = params.keys();
            // Copies each JSON entry into a Bundle by its runtime type, because logEvent takes a
            // Bundle. A string type value ends up in the putString branch.
            while (iter.hasNext()) {
                String key = iter.next().toString();
                Object value = params.get(key);
                if (value instanceof Integer) {
                    bundle.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Double) value).doubleValue());
                } else if (key instanceof String) {
                    bundle.putString(key, (String) value);
                }
            }
            FirebaseAnalytics.getInstance(App.getContext()).logEvent("push_receive", bundle);
        } catch (Exception ignored) {
        }

        NotificationData data = new NotificationData();
        data.type = remoteMessage.getData().get("type");
        data.title = remoteMessage.getData().get("title");
        data.text = remoteMessage.getData().get("text");
        data.from = "";
        // Rendering is on by default. Only a no_render value of exactly "1" turns it off, and it
        // matters only outside the delete branch.
        boolean shouldRender = true;
        try {
            if (remoteMessage.getData().containsKey("no_render")) {
                shouldRender = !remoteMessage.getData().get("no_render").equals("1");
            }
            // If from_id is absent, from becomes null rather than the empty default set above.
            data.from = remoteMessage.getData().get("from_id");
        } catch (Exception err) {
        }

        // Without both a title and a text the method returns here. No notification, delete
        // handling, event insert, activity forwarding or analytics send happens for such a
        // message.
        if (data.title == null || data.text == null) {
            try {
                JSONObject params = new JSONObject();
                params.put("data", remoteMessage.getData().toString());
                if (remoteMessage.getNotification() != null) {
                    params.put("notification_title",
                            remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "null");
                }
                if (remoteMessage.getMessageId() != null)
                    params.put("message_id", remoteMessage.getMessageId());
                if (remoteMessage.getFrom() != null)
                    params.put("from", remoteMessage.getFrom());
                if (remoteMessage.getCollapseKey() != null)
                    params.put("collapse_key", remoteMessage.getCollapseKey());
                params.put("sent_time", remoteMessage.getSentTime());
            } catch (Throwable throwable) {
            }
            return;
        }

        // A leading slash is added to the url, so news/5 becomes /news/5. The result reaches
        // MainActivity as the url extra.
        if (remoteMessage.getData().containsKey("url"))
            data.url = "/" + remoteMessage.getData().get("url");
        try {
            // The icon is downloaded while this callback waits. Any failure leaves image null, and
            // sendNotification then falls back to the app icon.
            if (remoteMessage.getData().containsKey("icon")) {
                try (InputStream icon = new URL(remoteMessage.getData().get("icon")).openConnection().getInputStream()) {
                    data.image = BitmapFactory.decodeStream(icon);
                }
            }
        } catch (Throwable e) {
        }
        if (TYPE_DELETE_NOTIFICATIONS_FROM_USER.equals(data.type)) {
            final NotificationManager notificationManager =
                    (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Loads the notifications stored for this sender and cancels each by its database id.
            // That id is the one sendNotification passed to notify. The rows are deleted
            // afterwards.
            dbUtils.getNotifications(data.from, notifications -> {
                for (NotificationEntity notification : notifications) {
                    if (notificationManager != null) {
                        notificationManager.cancel((int) (long) notification.getId());
                    }
                }
                dbUtils.deleteNotificationsFrom(data.from);
                return null;
            });
        } else {
            // Type 1001 messages never reach this call, so they are never shown.
            if (shouldRender) sendNotification(data);
        }

        // Runs for both branches and regardless of shouldRender. The data map is copied into a
        // HashMap first.
        ClickHouseEventKt.insertNotificationEvent(new HashMap<>(remoteMessage.getData()));
        // sResumed is read once into a local, so the null check and the call use the same
        // activity.
        MainActivity mainActivity = MainActivity.sResumed;
        if (mainActivity != null) {
            // The data map is serialized as a JSON object of strings. For example, type 5 and
            // title Hi become {"type":"5","title":"Hi"}.
            mainActivity.receiveRemoteNotification(new JSONObject(remoteMessage.getData()).toString());
        }

        try {
            // Failures while sending queued events are ignored, including a null analyticsManager.
            analyticsManager.sendClickHouseEvents();
        } catch (Exception fail){

        }
    }

    /**
     * Builds a notification whose tap opens MainActivity with the type and url extras. It is
     * posted under the row id returned by dbUtils.insertNotification, so a later delete message
     * can cancel it.
     */
    private void sendNotification(NotificationData data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message is allowed, because creating a channel whose id
            // already exists updates it instead of adding a second one.
            notificationManager.createNotificationChannel(
                    new NotificationChannel("channel-01", "Channel 1", NotificationManager.IMPORTANCE_HIGH));
        }
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.getContext(), "channel-01")
                .setContentTitle(Html.fromHtml(data.title))
                .setContentText(Html.fromHtml(data.text))
                .setSmallIcon(R.drawable.ic_push_notify)
                .setLargeIcon(data.image != null ? data.image : BitmapFactory.decodeResource(getResources(), R.drawable.ic_push_notify))
                .setSound(ringtoneUri);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(App.getContext());
        Intent intent = new Intent(App.getContext(), MainActivity.class);
        intent.putExtra("type", data.type);
        intent.putExtra("url", data.url);
        stackBuilder.addNextIntent(intent);
        Notification notification = notificationBuilder.build();
        // The request code is random in 1..9999999 so that pending intents stay apart. With
        // FLAG_UPDATE_CURRENT, a reused code would overwrite the extras of an earlier
        // notification's intent.
        int id = new Random().nextInt(9999999) + 1;
        // FLAG_IMMUTABLE exists from API 23, hence the version check. Android 12 and later require
        // a mutability flag on pending intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification.contentIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            notification.contentIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Assignment rather than OR replaces any flags set by the builder, leaving auto-cancel
        // alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // notify runs only after the insert returns the row id, so the notification id equals the
        // stored id that the delete branch cancels. The id is narrowed from long to int.
        dbUtils.insertNotification(data.from, data.type, notificationId -> {
            notificationManager.notify(notificationId.intValue(), notification);
            dbUtils.getNotifications(data.from, notifications -> null);
            return null;
        });

    }

    /**
     * Holds one message's fields between onMessageReceived and sendNotification. image stays null
     * when no icon was loaded.
     */
    private class NotificationData {
        public String type, title, text, url, from;
        public Bitmap image;
    }
}
