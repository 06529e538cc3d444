/*
 * Renders the header row of an expandable group of log records. It shows the group title, copies
 * every record in the group to the clipboard, and rotates the arrow icon when the list library
 * calls expand or collapse.
 */
package com.ixvatia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ixvatia.App
import com.ixvatia.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class PlaceLogRecordViewHolder(itemView: View) : GroupViewHolder(itemView) {
    /**
     * Looked up once, on the first animation, and reused for the life of this holder.
     */
    private val arrow: ImageView by lazy { itemView.findViewById(R.id.list_item_genre_arrow) }

    fun bind(group: PlaceLogRecord) {
        val tvPlace = itemView.findViewById<TextView>(R.id.list_item_genre_name)
        tvPlace.text = group.title

        val btCopy = itemView.findViewById<View>(R.id.btnCopy)
        btCopy.setOnClickListener {
            val clipboard: ClipboardManager =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("Adv Log Record", group.items.joinToString("\n\n") { it.toString() })
            clipboard.setPrimaryClip(clip)
            Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show()
        }
    }

    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    private fun animateExpand() {
        // Turning from 360 to 180 degrees about the icon's centre flips the arrow, and fillAfter
        // keeps it at 180 after the 300 ms animation ends.
        val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.setDuration(300)
        rotate.setFillAfter(true)
        arrow.setAnimation(rotate)
    }

    private fun animateCollapse() {
        val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.setDuration(300)
        rotate.setFillAfter(true)
        arrow.setAnimation(rotate)
    }
}
