/*
 * Runs notification inserts, queries and deletes as fire-and-forget coroutines on the IO
 * dispatcher. Results come back through callbacks that run on that background thread, not on the
 * main thread.
 */
package com.ixvatia.utils

import android.util.Log
import com.google.gson.Gson
import com.ixvatia.db.AppDatabase
import com.ixvatia.db.entities.NotificationEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationsDbUtils @Inject constructor(val appDb: AppDatabase) {
    fun insertNotification(from: String?, type: String?, f: (id: Long) -> Unit) {
        // A null or empty sender skips the insert and reports id 0 at once, which is the same
        // value a failed insert reports.
        if (from == null || from.isEmpty())
            return f(0)

        MainScope().launch(Dispatchers.IO) {
            val id = try {
                appDb.notificationDao().insertNotification(
                    NotificationEntity(
                        0L,
                        from,
                        type
                    )
                )
            } catch (e: Exception) {
                0L
            }
            f(id)
        }
    }

    fun getNotifications(from: String?, f: (List<NotificationEntity>) -> Unit) {
        // A null sender returns without calling the callback at all.
        if (from == null)
            return
        MainScope().launch(Dispatchers.IO) {
            val notifications = appDb.notificationDao().getAllNotificationsFromUserId(from)
            // The callback runs before the result is logged as JSON.
            f(notifications)
            Log.d("DBTEST", Gson().toJson(notifications))
        }
    }

    fun deleteNotificationsFrom(from: String?) {
        if (from == null)
            return
        MainScope().launch(Dispatchers.IO) {
            appDb.notificationDao().deleteAllNotificationsFromUserId(from)
        }
    }

    fun deleteAllNotifications() {
        // Clears the table whatever the sender.
        MainScope().launch(Dispatchers.IO) {
            appDb.notificationDao().deleteAllNotifications()
        }
    }
}
