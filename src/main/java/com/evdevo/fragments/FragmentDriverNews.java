/*
 * Shows the driver news stored in Realm in a list that updates itself, and marks an item read when
 * it is opened. The view opens a Realm and queries every DriverNewsEntity. It attaches a change
 * listener that refreshes the adapter, and it asks UpdateData to fetch news, which can then arrive
 * through Realm. A tap opens FragmentDriverNewsItem for the tapped id and sets its read flag in a
 * transaction. onDestroyView detaches the listener and closes the Realm that onCreateView opened.
 */
package com.evdevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdevo.R;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.adapters.AdapterDriverNews;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentDriverNewsBinding;
import com.evdevo.model.DriverNewsEntity;
import com.evdevo.utils.Loger;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

public class FragmentDriverNews extends Fragment {
    private FragmentDriverNewsBinding binding;
    private Realm realm;
    private AdapterDriverNews adapterDriverNews;
    private SectionedRecyclerViewAdapter mAdapter;
    private RealmResults<DriverNewsEntity> news;

    /**
     * Any change to the results reloads the whole adapter, with no per-item animations. This
     * covers both newly fetched news and the read flag set on tap.
     */
    private final OrderedRealmCollectionChangeListener<RealmResults<DriverNewsEntity>> changeListener =
            new OrderedRealmCollectionChangeListener<RealmResults<DriverNewsEntity>>() {
                @Override
                public void onChange(RealmResults<DriverNewsEntity> collection, OrderedCollectionChangeSet changeSet) {
                    adapterDriverNews.notifyDataSetChanged();
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_news, container, false);
        binding.recycleViewDriverNews.setLayoutManager(new LinearLayoutManager(getContext()));
        // This Realm belongs to the view's lifetime and is closed in onDestroyView. news and the
        // click transaction both depend on it staying open until then.
        realm = Realm.getDefaultInstance();
        // These are live results over all news entities, unsorted and unfiltered. The adapter
        // reads straight from them.
        news = realm.where(DriverNewsEntity.class).findAll();
        news.addChangeListener(changeListener);
        mAdapter = new SectionedRecyclerViewAdapter();
        adapterDriverNews = new AdapterDriverNews(news);
        binding.recycleViewDriverNews.setAdapter(adapterDriverNews);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recycleViewDriverNews.getContext(), DividerItemDecoration.VERTICAL);
        binding.recycleViewDriverNews.addItemDecoration(dividerItemDecoration);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Any exception from the refresh is logged, so a failing fetch does not crash
                    // the screen.
                    load();
                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }
        });

        adapterDriverNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is expected to tag each row view with its news id as an Integer. A
                // null tag would fail when it is unboxed in putInt.
                final Integer id = (Integer) view.getTag();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                // Starts the detail screen before the read flag is written.
                SelectedActivity.startActivityWithFragment(getActivity(), FragmentDriverNewsItem.class, bundle);

                // Runs synchronously on this Realm. The change listener then sees the new read
                // value and refreshes the list.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        DriverNewsEntity driverNewsEntity = realm.where(DriverNewsEntity.class).equalTo("id", id).findFirst();
                        if (driverNewsEntity != null) {
                            driverNewsEntity.setRead(1);
                        }
                    }
                });
            }
        });

        // Requests news again each time the view is created. The list shows whatever Realm already
        // holds until the request finishes.
        UpdateData.getInstance().getDriverNews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        SelectedActivity activity = (SelectedActivity) getActivity();

        if (activity != null) {
            // postValue lets the activity's LiveData set the title asynchronously.
            activity.toolBarTitle.postValue(requireContext().getString(R.string.news));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before closing the Realm, and both are null-checked in case
        // onCreateView never ran.
        if (news != null) {
            news.removeChangeListener(changeListener);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void load() {
        // Stops the refresh spinner at once instead of waiting for the request. New data is shown
        // later through the Realm listener.
        binding.swipeRefreshLayout.setRefreshing(false);
        UpdateData.getInstance().getDriverNews();
    }

}
