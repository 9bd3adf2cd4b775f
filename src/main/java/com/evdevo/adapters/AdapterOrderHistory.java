/*
 * A section for a sectioned RecyclerView adapter that shows one header with the title and one item
 * per key of the grouped order map. Each item displays the day and short month of its group's
 * first order. It also hosts a nested RecyclerView that lists every order in that group through
 * OrderHistoryItemAdapter.
 */
package com.evdevo.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.OrderHistory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AdapterOrderHistory extends StatelessSection {
    private OnHistoryItemClickListener listener;
    private String title;
    private LinkedHashMap<String, ArrayList<OrderHistory>> list;
    private Context context;

    public interface OnHistoryItemClickListener {
    }

    public AdapterOrderHistory(String title, LinkedHashMap<String, ArrayList<OrderHistory>> data, Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.new_orders_history_list_item)
                .headerResourceId(R.layout.header)
                .build());
        this.listener = listener;
        this.title = title;
        this.list = data;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        // Counts groups (map keys), not individual orders.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HistoryItemViewHolder hol = (HistoryItemViewHolder) holder;
        // Map values are copied into a list on each bind so a position can index them in the map's
        // insertion order; with keys for two days, position 1 is the second day inserted.
        List<ArrayList<OrderHistory>> orders = new ArrayList<>(list.values());
        LinearLayoutManager llm = new LinearLayoutManager(context);
        // A new layout manager and adapter are created on each bind; nested scrolling is turned
        // off so the inner list scrolls with the outer one.
        OrderHistoryItemAdapter adapter = new OrderHistoryItemAdapter(orders.get(position), context);
        hol.detailsList.setLayoutManager(llm);
        hol.detailsList.setAdapter(adapter);
        hol.detailsList.setNestedScrollingEnabled(false);

        // Each group needs at least one order, since its first entry supplies the day and month
        // shown.
        OrderHistory orderHistory = orders.get(position).get(0);
        hol.day.setText(orderHistory.getDay());
        hol.month.setText(orderHistory.getShortMonth());

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        // The same title is shown once above all groups of this section.
        headerHolder.dateText.setText(title);

    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;

        HeaderViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.date_text);
        }
    }

    public static class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView detailsList;
        private final TextView day;
        private final TextView month;

        HistoryItemViewHolder(View itemView) {
            super(itemView);
            detailsList = itemView.findViewById(R.id.orders_history_details);
            day = itemView.findViewById(R.id.day);
            month = itemView.findViewById(R.id.month);
        }
    }
}
