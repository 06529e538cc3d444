/*
 * Room access to the notifications table: inserts one NotificationEntity and returns its new row
 * id, reads or deletes the rows whose from_user column matches, or clears the whole table.
 */
package com.ixvatia.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixvatia.db.entities.NotificationEntity;

import java.util.List;

@Dao
public interface NotificationDao {

    @Insert
    long insertNotification(NotificationEntity notification);

    @Query("SELECT * FROM notifications WHERE from_user = :from")
    List<NotificationEntity> getAllNotificationsFromUserId(String from);

    @Query("DELETE FROM notifications WHERE from_user = :from")
    void deleteAllNotificationsFromUserId(String from);

    @Query("DELETE FROM notifications")
    void deleteAllNotifications();
}
