/*
 * Shows one order of the stored history. onCreateView inflates the binding and reads the order id
 * from the arguments, using 0 when there are none. It then looks that id up as an OrderHistory in
 * the default Realm and binds a detached copy. onResume sets the host's toolbar title.
 */
package com.evdevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.databinding.FragmentOrderDetailsBinding;
import com.evdevo.model.OrderHistory;

import io.realm.Realm;

/**
 * The details of one order of the history (argument "order": its id), read from the history that
 * OrdersHistoryActivity stored.
 */
public class FragmentOrderDetails extends Fragment {
    public static final String ARG_ORDER = "order";

    private FragmentOrderDetailsBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        // getInt returns 0 when the key is absent.
        int orderId = getArguments() == null ? 0 : getArguments().getInt(ARG_ORDER);
        // try-with-resources closes the Realm instance when the lookup ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            OrderHistory order = realm.where(OrderHistory.class).equalTo("id", orderId).findFirst();
            // When no order has this id, nothing is bound and the layout keeps its empty state.
            if (order != null) {
                // The copy is unmanaged, so the binding can still read it after the Realm closes.
                mBinding.setOrder(realm.copyFromRealm(order));
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // After the super call, the title is set on the host, which must be a SelectedActivity or
        // the cast throws.
        super.onResume();
        ((SelectedActivity) requireActivity()).setToolBarTitle(getString(R.string.nav_order_history));
    }
}
