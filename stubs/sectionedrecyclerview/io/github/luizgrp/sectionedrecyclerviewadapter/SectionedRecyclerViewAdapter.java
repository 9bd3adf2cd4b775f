// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp): a RecyclerView adapter over a list
// of sections; each list position maps to a section's header or to one of its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0, ITEM = 1;
    private final Map<String, StatelessSection> sections = new LinkedHashMap<>();
    /** View types: (index of the section's first registration) * 2 + HEADER or ITEM. */
    private final Map<Integer, StatelessSection> typeOwners = new LinkedHashMap<>();
    private int nextType;

    public String addSection(StatelessSection section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, StatelessSection section) {
        sections.put(tag, section);
        typeOwners.put(nextType, section);
        nextType += 2;
    }

    public StatelessSection getSection(String tag) { return sections.get(tag); }

    public void removeSection(String tag) { sections.remove(tag); typeOwners.values().removeIf(s -> !sections.containsValue(s)); }

    public void removeAllSections() { sections.clear(); typeOwners.clear(); }

    @Override public int getItemCount() {
        int count = 0;
        for (StatelessSection s : sections.values()) count += s.getSectionItemsTotal();
        return count;
    }

    @Override public int getItemViewType(int position) {
        for (StatelessSection s : sections.values()) {
            int size = s.getSectionItemsTotal();
            // Only headers and items get view types here, two per section; the library also gives
            // view types to footers and to loading, failed and empty sections.
            if (position < size) return typeOf(s) + (s.hasHeader() && position == 0 ? HEADER : ITEM);
            position -= size;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    private int typeOf(StatelessSection section) {
        for (Map.Entry<Integer, StatelessSection> e : typeOwners.entrySet()) if (e.getValue() == section) return e.getKey();
        throw new IllegalStateException("section not in adapter");
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection s = typeOwners.get(viewType - viewType % 2);
        boolean header = viewType % 2 == HEADER;
        int layout = header ? s.parameters.headerResourceId : s.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? s.getHeaderViewHolder(view) : s.getItemViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (StatelessSection s : sections.values()) {
            int size = s.getSectionItemsTotal();
            if (position < size) {
                if (s.hasHeader() && position == 0) s.onBindHeaderViewHolder(holder);
                else s.onBindItemViewHolder(holder, s.hasHeader() ? position - 1 : position);
                return;
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }
}
