/*
 * Groups log records under one title as an expandable list section.
 */
package com.ixvatia.utils

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PlaceLogRecord(title: String, items: List<LogRecord>) :
    ExpandableGroup<LogRecord>(title, items)
