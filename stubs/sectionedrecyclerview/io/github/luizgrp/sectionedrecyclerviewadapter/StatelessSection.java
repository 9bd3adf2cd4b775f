// Stand-in for SectionedRecyclerViewAdapter's StatelessSection (io.github.luizgrp): one section,
// an optional header followed by getContentItemsTotal() items, each bound by the subclass.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StatelessSection {
    final SectionParameters parameters;
    private boolean visible = true;

    public StatelessSection(SectionParameters parameters) { this.parameters = parameters; }

    public final boolean hasHeader() { return parameters.headerResourceId != null; }

    public final boolean isVisible() { return visible; }

    public final void setVisible(boolean visible) { this.visible = visible; }

    /** Rows this section takes in the list: its header (if any) and its items. */
    public final int getSectionItemsTotal() { return visible ? getContentItemsTotal() + (hasHeader() ? 1 : 0) : 0; }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) { }
}
