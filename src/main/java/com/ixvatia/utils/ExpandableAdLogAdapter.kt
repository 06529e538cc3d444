/*
 * Shows PlaceLogRecord groups in an expandable RecyclerView. Each group row inflates
 * list_item_place_log_record and binds the whole group. Each child row inflates item_ad_log_recors
 * and binds one entry from the group's items, along with lastVisitTimestamp and the adapter's
 * shared date format. The base adapter tracks expansion and turns flat positions into a group and
 * child index.
 */
package com.ixvatia.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixvatia.R
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.text.SimpleDateFormat
import java.util.Locale

class ExpandableAdLogAdapter(
    groups: List<PlaceLogRecord>,
    private val lastVisitTimestamp: Long
) :
    ExpandableRecyclerViewAdapter<PlaceLogRecordViewHolder, LogRecordViewHolder>(groups) {

    /**
     * Single-letter fields are not zero-padded, so 09:05:03.007 formats as "9:5:3.7"; one instance
     * is reused across all child binds.
     */
    private val mDateFormat = SimpleDateFormat("H:m:s.S", Locale.getDefault())


    override fun onCreateGroupViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaceLogRecordViewHolder {
        val inflater =
            parent.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return PlaceLogRecordViewHolder(
            inflater.inflate(
                R.layout.list_item_place_log_record,
                parent, false
            )
        )
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): LogRecordViewHolder {
        val inflater =
            parent.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return LogRecordViewHolder(
            inflater.inflate(
                R.layout.item_ad_log_recors,
                parent, false
            )
        )
    }

    override fun onBindChildViewHolder(
        holder: LogRecordViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // The cast requires every group to be a PlaceLogRecord, or it throws ClassCastException.
        val item = (group as PlaceLogRecord).items[childIndex]
        holder.bind(item, lastVisitTimestamp, mDateFormat)

    }

    override fun onBindGroupViewHolder(
        holder: PlaceLogRecordViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        holder.bind(group as PlaceLogRecord)
    }
}
