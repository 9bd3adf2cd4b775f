/*
 * Shows a single row for one order's customer: a photo, the name and a call button. getItemCount
 * is fixed at 1, so onBindViewHolder only ever sees position 0 and always reads the same Order.
 * ButtonVH finds its views by id when it is created and colours the name from the theme, using the
 * Context passed to the adapter.
 */
package com.evdevo.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.Order;
import com.squareup.picasso.Picasso;

public class CustomerItemAdapter extends RecyclerView.Adapter<CustomerItemAdapter.ButtonVH> {

    private final Order orderEntity;
    /**
     * Used only by ButtonVH to resolve the theme colour; ButtonVH is a non-static inner class, so
     * it reads this field directly.
     */
    private final Context context;

    public CustomerItemAdapter(Context baseAppActivity, Order orderEntity) {
        this.orderEntity = orderEntity;
        this.context = baseAppActivity;
    }

    @NonNull
    @Override
    public ButtonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dialog_customeritem, parent, false);
        return new ButtonVH(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonVH holder, int position) {
        // The photo is scaled to 250 by 250 pixels and centre-cropped, with the user drawable
        // shown while it loads.
        Picasso.get().load(orderEntity.getCustomerThumbURL()).resize(250, 250).placeholder(R.drawable.user).centerCrop().into(holder.photo);
        holder.name.setText(orderEntity.getNameCustomer());
        // An empty name is shown as " - ". getNameCustomer must not return null, because equals is
        // called on it.
        if (orderEntity.getNameCustomer().equals("")) {
            holder.name.setText(" - ");
        }
        // The tag carries the row position, which is always 0 with a single item.
        holder.button.setTag(position);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ButtonVH extends RecyclerView.ViewHolder {
        final TextView name;
        final Button button;
        final ImageView photo;
        final CustomerItemAdapter adapter;

        ButtonVH(View itemView, CustomerItemAdapter adapter) {
            super(itemView);
            name = itemView.findViewById(R.id.nameCustomer);
            button = itemView.findViewById(R.id.call);
            photo = itemView.findViewById(R.id.photo);

            // The colour is resolved once per holder, at creation rather than on each bind.
            int color = getThemeAccentColor(context);
            name.setTextColor(color);

            this.adapter = adapter;
        }

        @ColorInt
        private int getThemeAccentColor(final Context context) {
            final TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
            final int colorAccent = value.data;
            final TypedArray typedArray = context.obtainStyledAttributes(colorAccent, new int[]{android.R.attr.textColorPrimary});
            int color = typedArray.getColor(0, -1);
            // The TypedArray must be recycled after reading so the platform can reuse it.
            typedArray.recycle();
            return color;
        }

    }
}
