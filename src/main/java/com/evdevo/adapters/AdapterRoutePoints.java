/*
 * Binds an ordered list of route addresses into rows, marking the first as the start point, the
 * last as the destination and all others as waypoints, and hiding the separator under the last
 * row. Row clicks report the bound position to an AddressButtonOnClickListener, and a touch
 * listener is attached to every row; both listeners are held through weak references. An optional
 * flag renders titles in large white text.
 */
package com.evdevo.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.databinding.ItemPointBinding;
import com.evdevo.model.OrderAddressModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdapterRoutePoints extends RecyclerView.Adapter<AdapterRoutePoints.RoutePointViewHolder> {
    private List<OrderAddressModel> data;
    /**
     * Weak references let the adapter hold its listeners without keeping them alive; once a
     * reference is cleared, clicks are ignored and rows get no touch listener.
     */
    private final WeakReference<AddressButtonOnClickListener> listenerOnAddress;
    private final WeakReference<View.OnTouchListener> onTouchListener;
    private boolean isColor = false;

    /**
     * Listener on item click.
     */
    public interface AddressButtonOnClickListener {
        void addressOnClickListener(int i);
    }

    public AdapterRoutePoints(List<OrderAddressModel> addresses, AddressButtonOnClickListener listenerOnAddress, View.OnTouchListener touchListener) {
        this.data = addresses;
        this.listenerOnAddress = new WeakReference<>(listenerOnAddress);
        this.onTouchListener = new WeakReference<>(touchListener);
    }

    public AdapterRoutePoints(List<OrderAddressModel> addresses, AddressButtonOnClickListener listenerOnAddress,
                              View.OnTouchListener touchListener, boolean isColor) {
        this.data = addresses;
        this.listenerOnAddress = new WeakReference<>(listenerOnAddress);
        this.onTouchListener = new WeakReference<>(touchListener);
        this.isColor = isColor;
    }

    @Override
    public RoutePointViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemPointBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point, parent, false);

        return new RoutePointViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final RoutePointViewHolder holder, final int position) {
        if (isColor){
            // Text size 20 is in scaled pixels, the unit of the single-argument setTextSize.
            holder.binding.title.setTextColor(Color.WHITE);
            holder.binding.title.setTextSize(20);
        }
        data.get(position).setAddress(data.get(position).getAddress());
        // The model is set first and then adjusted: for three points, position 0 gets from_point,
        // 1 ic_waypoint and 2 to_point, and only position 2 hides its separator. A single point is
        // both first and last; the first check wins, so it shows from_point and still hides its
        // separator.
        holder.binding.setModel(data.get(position));
        // First point?
        if (position == 0)
            holder.binding.getModel().setIndicatorType(R.drawable.from_point);
            // Last point?
        else if (position == data.size()-1)
            holder.binding.getModel().setIndicatorType(R.drawable.to_point);
            // Means waypoint
        else
            holder.binding.getModel().setIndicatorType(R.drawable.ic_waypoint);

        // Hide separator for last view
        if (data.size()-1 == position)
            holder.binding.getModel().hideSeparator();
        else
            holder.binding.getModel().showSeparator();

        // The click reports the position captured when this row was bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenerOnAddress.get() != null) {
                    listenerOnAddress.get().addressOnClickListener(position);
                }
            }
        });

        // If the touch listener has been collected, null is set, which also clears any touch
        // listener left from a previous bind.
        holder.binding.getRoot().setOnTouchListener(onTouchListener.get());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RoutePointViewHolder extends RecyclerView.ViewHolder {
        ItemPointBinding binding;

        public RoutePointViewHolder(View itemView) {
            super(itemView);

            // Returns the binding that was already created when onCreateViewHolder inflated this
            // view.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Returns the adapter's own list, so edits made through it change what the rows show once the
     * adapter is notified.
     */
    public List<OrderAddressModel> getData(){
        return data;
    }
}
