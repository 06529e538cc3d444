package com.ixvatia.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// A shown push notification: its id in the NotificationManager and the sender it came from
@Entity(tableName = "notifications")
public class NotificationEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "from_user")
    private String from;

    private String type;

    public NotificationEntity(long id, String from, String type) {
        this.id = id;
        this.from = from;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public String getType() {
        return type;
    }
}
