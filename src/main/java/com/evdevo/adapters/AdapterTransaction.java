/*
 * A section for a sectioned RecyclerView adapter that shows a title header and one item per key of
 * the grouped transaction map. Each item shows the day and short month of its group's first
 * transaction. It also nests a RecyclerView that lists the group's transactions through
 * TransactionItemAdapter, labelled with the currency name from resources.
 */
package com.evdevo.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.TransactionItem;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AdapterTransaction extends StatelessSection {
    private static final String TAG = "AdapterTransaction";
    private String title;
    private LinkedHashMap<String, ArrayList<TransactionItem>> list;
    private Context context;

    public AdapterTransaction(String title, LinkedHashMap<String, ArrayList<TransactionItem>> data, Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.new_balance_list_item)
                .headerResourceId(R.layout.header)
                .build());
        this.title = title;
        this.list = data;
        // The application context is enough for layout managers and string lookups and does not
        // tie the section to an activity's lifetime.
        this.context = context.getApplicationContext();
    }

    @Override
    public int getContentItemsTotal() {
        // The item count is the number of groups, not of transactions.
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder holderItem = (ItemViewHolder) holder;
        // Values are copied in insertion order on each bind, so position n is the n-th group added
        // to the map; each group must be non-empty for get(0) to return its first transaction.
        List<ArrayList<TransactionItem>> items = new ArrayList<>(list.values());
        TransactionItem transactionItem = items.get(position).get(0);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        // The nested list gets a fresh adapter on each bind. Nested scrolling is off so it scrolls
        // with the parent, and fixed size tells RecyclerView that its size does not depend on
        // adapter contents.
        TransactionItemAdapter itemAdapter = new TransactionItemAdapter(items.get(position), context.getString(R.string.currency_name));
        holderItem.transactions.setLayoutManager(llm);
        holderItem.transactions.setAdapter(itemAdapter);
        holderItem.transactions.setNestedScrollingEnabled(false);
        holderItem.transactions.setHasFixedSize(true);
        holderItem.day.setText(transactionItem.getDay());
        holderItem.month.setText(transactionItem.getShortMonth());

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvTitle.setText(title);
    }

    /**
     * Returns true when the transaction type equals one of the listed kinds; equals is called on
     * the item's type, so a null type throws NullPointerException.
     */
    private boolean checkIfOnlyComment(TransactionItem item) {
        String type = item.getType();
        return type.equals("initial")
                || type.equals("registrationCustomer")
                || type.equals("registrationDriver")
                || type.equals("promoCustomerReferred")
                || type.equals("promoCustomerReference")
                || type.equals("promoDriverReferred")
                || type.equals("promoDriverReference")
                || type.equals("chargeByCreditCard")
                || type.equals("chargeByAdmin")
                || type.equals("chargeByIbox")
                || type.equals("penalty")
                || type.equals("addBalanceByCreditCard")
                || type.equals("shareReceive")
                || type.equals("share");
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        HeaderViewHolder(View view) {
            super(view);
            // Header and item layouts use the same ids, date_text and orders_history_details, as
            // the order history section.
            tvTitle = view.findViewById(R.id.date_text);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView day;
        private final TextView month;
        private final RecyclerView transactions;

        ItemViewHolder(View view) {
            super(view);
            day = view.findViewById(R.id.day);
            month = view.findViewById(R.id.month);
            transactions = view.findViewById(R.id.orders_history_details);
        }
    }
}
