/*
 * Fills one child row of an expandable list from a LogRecord: its label, an optional block id, the
 * timestamp formatted with the caller's format and an optional description. Tapping the label
 * shows or hides the details panel, and the copy button puts the record's three-line text on the
 * clipboard. Rows newer than the given last-visit time get a light green background.
 */
package com.ixvatia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ixvatia.App
import com.ixvatia.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class LogRecordViewHolder(itemView: View) : ChildViewHolder(itemView) {
    fun bind(record: LogRecord, mLastVisitTimestamp: Long, mDateFormat: SimpleDateFormat) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
        val tvBlockId = itemView.findViewById<TextView>(R.id.tvBlockId)
        tvLabel.text = record.label
        // A blank or null block id hides the line entirely rather than showing an empty label.
        if (!record.blockId.isNullOrBlank()) {
            tvBlockId.visibility = View.VISIBLE
            tvBlockId.text = "Block id: ${record.blockId}"
        } else {
            tvBlockId.visibility = View.GONE
        }
        val llInfo = itemView.findViewById<LinearLayout>(R.id.llInfo)
        // Listeners are set on every bind, which replaces the ones left from the record this
        // recycled view showed before.
        tvLabel.setOnClickListener {
            if (llInfo.visibility == View.VISIBLE)
                llInfo.visibility = View.GONE
            else
                llInfo.visibility = View.VISIBLE
        }
        val tvTimestamp = itemView.findViewById<TextView>(R.id.tvTimestamp)
        val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        tvTimestamp.text = mDateFormat.format(Date(record.timestamp))
        if (!record.description.isNullOrBlank()) {
            tvDescription.visibility = View.VISIBLE
            tvDescription.text = record.description
        } else {
            tvDescription.visibility = View.GONE
        }
        val btCopy = itemView.findViewById<View>(R.id.btnCopy)
        btCopy.setOnClickListener {
            val clipboard: ClipboardManager =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Adv Log Record", record.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show()
        }
        // An equal timestamp counts as already seen, so only strictly newer records are
        // highlighted. The else branch resets any color a recycled row may still carry.
        if (record.timestamp > mLastVisitTimestamp) {
            itemView.setBackgroundColor(App.getContext().resources.getColor(R.color.light_green_bg))
        } else {
            itemView.setBackgroundColor(App.getContext().resources.getColor(R.color.white_100))
        }
    }
}
