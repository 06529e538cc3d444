// Stand-in for thoughtbot's expandable-recycler-view (the served 1.0 is built on the old support library, not AndroidX): only the members the app calls.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A group's row: a click on it expands or collapses the group. */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public interface OnGroupClickListener {
        /** @return whether the group is expanded after the click */
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                if (listener.onGroupClick(getAdapterPosition())) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
    }

    public void collapse() {
    }
}
