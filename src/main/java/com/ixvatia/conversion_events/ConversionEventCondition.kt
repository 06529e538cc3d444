package com.ixvatia.conversion_events

/** When [count] [trigger] events have been logged, [eventName] is sent to [partner] */
data class ConversionEventCondition(
    val trigger: String,
    val count: Int,
    val eventName: String,
    val partner: String,
)
