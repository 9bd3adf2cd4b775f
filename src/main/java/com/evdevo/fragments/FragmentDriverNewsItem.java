/*
 * Shows the text of one driver news item, looked up by the "id" argument, and puts its title in
 * the SelectedActivity toolbar.
 */
package com.evdevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.databinding.FragmentDriverNewsItemBinding;
import com.evdevo.model.DriverNewsEntity;

import io.realm.Realm;

public class FragmentDriverNewsItem extends Fragment {
    private static final String TAG = "FragmentDriverNewsItem";
    private Realm realm;
    private FragmentDriverNewsItemBinding binding;

    private DriverNewsEntity entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_news_item, container, false);
        // Opens a Realm only when none is open, so a recreated view reuses this fragment's
        // instance. It is closed in onDestroy.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // getInt returns 0 when "id" is missing. If no entity has that id, the screen stays empty.
        final Integer id = getArguments().getInt("id");
        // Only reads inside the transaction. The text and title are set synchronously on the
        // calling thread.
        realm.executeTransaction(realm -> {
            DriverNewsEntity driverNewsEntity = realm.where(DriverNewsEntity.class).equalTo("id", id).findFirst();
            entity = driverNewsEntity;
            // Both the null check and the validity check must pass before the entity's text and
            // title are read.
            if (entity != null && entity.isValid()) {
                binding.descriptionNewsItem.setText(entity.getText());
                ((SelectedActivity) requireActivity()).toolBarTitle.postValue(entity.getTitle());
            }

        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }
}
