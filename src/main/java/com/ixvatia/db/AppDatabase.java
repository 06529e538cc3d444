/*
 * Room database at schema version 1 with one notifications table, reached through notificationDao;
 * no schema file is exported.
 */
package com.ixvatia.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixvatia.db.dao.NotificationDao;
import com.ixvatia.db.entities.NotificationEntity;

@Database(entities = {NotificationEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract NotificationDao notificationDao();
}
