/*
 * Holds one log entry (label, optional description, timestamp, optional block id) that can pass
 * between Android components as a Parcelable and can render itself as three-line text for copying.
 */
package com.ixvatia.utils

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogRecord(label: String, description: String?, timestamp: Long, blockId: String?): Parcelable {
    val label: String
    val description: String?
    val timestamp: Long

    val blockId: String?

    init {
        this.label = label
        this.description = description
        this.timestamp = timestamp
        this.blockId = blockId
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, and a null label throws here.
     */
    internal constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readLong(), parcel.readString())

    override fun toString(): String {
        val date = Date(timestamp)
        // The pattern has no zero padding, so single-digit fields print as one digit.
        val format = SimpleDateFormat("y-M-d H:m:s.S", Locale.getDefault())
        val dateFormatted = format.format(date)

        return String.format("%s\n%s\n%s", dateFormatted, label, description ?: "")
    }

    override fun describeContents() = 0

    /**
     * The field order must match the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(description)
        writeLong(timestamp)
        writeString(blockId)
    }

    companion object CREATOR : Parcelable.Creator<LogRecord> {
        override fun createFromParcel(parcel: Parcel) = LogRecord(parcel)

        override fun newArray(size: Int): Array<LogRecord?> = arrayOfNulls(size)
    }
}
