/*
 * Shows a paged history of orders, grouped into sections by a date key and then by `day`, with
 * summary counts above. `load()` asks for the first page at offset 0, and `complete()` stores the
 * orders in Realm and appends the new ones to `list`. It then calls `updateViews()`, which
 * rebuilds every section and fetches the header counts. As the user scrolls,
 * `OrderHistoryItemAdapter.currentId` emits ids; near `lastAddedId`, `addViews()` fetches the page
 * at `start` and appends sections until an empty page arrives. Realm is opened in `onCreate` and
 * closed in `onDestroy`, and network callbacks check `isClosed` first.
 */
package com.evdevo.activites

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.R
import com.evdevo.adapters.AdapterOrderHistory
import com.evdevo.adapters.OrderHistoryItemAdapter
import com.evdevo.api.UpdateData
import com.evdevo.databinding.NewActivityOrdersHistoryBinding
import com.evdevo.model.HistoryHeaderResponse
import com.evdevo.model.OrderHistory
import com.evdevo.model.OrdersHistory
import com.evdevo.model.ProfileEntity
import com.evdevo.utils.SystemUtils
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.realm.Realm
import retrofit2.Response
import retrofit2.Retrofit

class OrdersHistoryActivity : BaseActivity(), UpdateData.CallBackOrdersHistory {

    private lateinit var mBinding: NewActivityOrdersHistoryBinding
    /**
     * Nullable, but it is set in `onCreate` before any callback can run, which the `!!` calls rely
     * on.
     */
    var mAdapter: SectionedRecyclerViewAdapter? = null

    lateinit var realm: Realm
    /**
     * Holds every order shown, in arrival order; duplicate checks use `contains`, so they depend
     * on how `OrderHistory` defines equality.
     */
    lateinit var list: ArrayList<OrderHistory>
    /**
     * Offset for the next page request: it grows by one per distinct order appended, so orders the
     * server repeats do not advance it.
     */
    var start = 0
    /**
     * Id of the last item in the last date group of the most recently rendered batch; the scroll
     * observer compares incoming ids against it.
     */
    var lastAddedId = 0
    /**
     * Once an empty page sets this, the observer stops calling `addViews()`; nothing in this class
     * sets it back to false.
     */
    var isAllOrdersLoaded = false

    companion object {
        const val ORDER = "order"
        const val KEY_ROTATED = "rotated"
        private const val TAG = "OrdersHistoryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_orders_history)
        setSupportActionBar(mBinding.toolbar)
        realm = Realm.getDefaultInstance()

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        list = arrayListOf()

        this.mAdapter = SectionedRecyclerViewAdapter()
        mBinding.ordersHistoryList.layoutManager = LinearLayoutManager(this)
        mBinding.ordersHistoryList.itemAnimator = DefaultItemAnimator()
        mBinding.ordersHistoryList.adapter = mAdapter
        mBinding.ordersHistoryList.setItemViewCacheSize(30)
        mBinding.swipeRefreshLayout.setOnRefreshListener { load() }

        OrderHistoryItemAdapter.currentId.observe(this, Observer {
            it ?: return@Observer

            //Если все не загружено
            if (!isAllOrdersLoaded) {
                // The test compares item ids, not list positions: with `lastAddedId` 120, id 124
                // gives 119 < 120 and fetches more, while id 130 gives 125 and does not.
                if (it - 5 < lastAddedId) {
                    addViews()
                }
            }
        })

        // A fresh start loads from the network; a recreated activity rebuilds from the orders
        // already stored in Realm.
        if (savedInstanceState == null) {
            load()
        } else {
            if (savedInstanceState.getBoolean(KEY_ROTATED, false)) {
                list.addAll(realm.where(OrderHistory::class.java).findAll())
                // Setting the offset to the restored count makes the next page continue after the
                // stored orders.
                start = list.size
                if (list.isEmpty())
                    load()
                else updateViews()
            }
        }
    }

    private fun load() {

        mBinding.swipeRefreshLayout.isRefreshing = true
        // The offset is always 0 here, so a pull-to-refresh asks for the first page again.
        return UpdateData.getInstance().updateOrderHistory(SystemUtils.getToken(), 0, this)
    }

    override fun error(t: Throwable) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        showEmptyView()
    }

    /**
     * A null body, null data or an empty page leads to the empty view, unless an earlier branch
     * returns first.
     */
    override fun complete(response: Response<OrdersHistory>, retrofit: Retrofit) {
        if (realm.isClosed) return
        if (response.body() != null) {
            if (response.body()!!.data != null) {
                if (response.body()!!.data.size != 0) {
                    if (response.body()!!.data.isNotEmpty()) {
                        realm.executeTransaction {
                            // `copyToRealmOrUpdate` returns the managed copies, and only those not
                            // already in `list` are appended and counted.
                            realm.copyToRealmOrUpdate(response.body()!!.data).forEach { order: OrderHistory ->
                                if (!list.contains(order)) {
                                    list.add(order)
                                    start++
                                }
                            }
                        }
                        updateViews()
                        return
                    } else {
                        if (list.isEmpty()) {
                            showEmptyView()
                        }
                        return
                    }
                }
            }
        }
        showEmptyView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {


            android.R.id.home -> onBackPressed()

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun updateViews() {

        mBinding.textEmpty.visibility = View.GONE
        val dates = createDates(list)

        // All sections are dropped and rebuilt from the full list, so a refresh redraws from
        // scratch instead of adding duplicates.
        mAdapter!!.removeAllSections()
        dates.forEachIndexed { indexDate, date ->

            val list = getOrdersByDate(date, list)
            val hashMap: LinkedHashMap<String, ArrayList<OrderHistory>> = LinkedHashMap()


            // `LinkedHashMap` keeps the days in first-seen order, and each day keeps its orders in
            // list order.
            list.forEachIndexed { index, item ->
                if (hashMap.containsKey(item.day)) {
                    hashMap[item.day]?.add(item)

                } else {
                    hashMap[item.day] = arrayListOf()
                    hashMap[item.day]?.add(item)
                }
                // Only the final item of the final date group is recorded as `lastAddedId`.
                if (indexDate == dates.size - 1 && index == list.size - 1) {
                    lastAddedId = item.id
                }

            }
            if (hashMap.isNotEmpty()) {
                // The section title comes from the first order in the group.
                mAdapter!!.addSection(AdapterOrderHistory(list[0].dataFormatHeader(), hashMap, this))
            }


        }

        mAdapter!!.notifyDataSetChanged()

        // The rating shown is taken from the first stored profile, if there is one.
        val profile: ProfileEntity? = realm.where(ProfileEntity::class.java).findFirst()
        if (profile != null) {
            mBinding.averageRating.text = profile.avarageRating.toString()
        }

        // The refresh spinner is stopped only when this header request finishes, so it stays
        // visible until then.
        UpdateData.getInstance().getHistoryHeader(SystemUtils.getToken(), object : UpdateData
        .CallBackOrdersHistoryHeader {
            override fun complete(response: Response<HistoryHeaderResponse>) {
                if (response.body() == null) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    return
                }
                val canceledByMe = response.body()!!.data.canceledByMe
                val canceled = response.body()!!.data.canceled
                val skipped = response.body()!!.data.skipped
                val distance = response.body()!!.data.distance
                val cost = response.body()!!.data.cost
                val done = response.body()!!.data.done

                mBinding.tvOrdersDiscardedByMe.text = "${canceledByMe}"
                mBinding.tvOrdersDiscardedByPassenger.text = "${canceled}"
                mBinding.tvOrdersSkipped.text = "${skipped}"
                mBinding.tvOrdersDistance.text = "${distance}${getString(R.string.km)}"
                mBinding.tvOrdersSuccessful.text = "${done}"
                // `toInt()` truncates toward zero, so a cost of 149.9 shows as "149".
                mBinding.currentIncome.text = "${cost.toInt()}"

                mBinding.swipeRefreshLayout.isRefreshing = false
            }

            override fun error(t: Throwable) {
                mBinding.tvOrdersDiscardedByMe.text = "0"
                mBinding.tvOrdersDiscardedByPassenger.text = "0"
                mBinding.tvOrdersSkipped.text = "0"
                // On failure the distance shows "0" without the km suffix.
                mBinding.tvOrdersDistance.text = "0"
                mBinding.tvOrdersSuccessful.text = "0"
                mBinding.currentIncome.text = "0"

                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        })

    }

    /**
     * Asks for the next page at `start` and adds sections only for orders that are new, leaving
     * existing sections in place.
     */
    private fun addViews() {
        UpdateData.getInstance().updateOrderHistory(SystemUtils.getToken(), start, object :
                UpdateData
        .CallBackOrdersHistory {
            override fun complete(response: Response<OrdersHistory>?, retrofit: Retrofit?) {
                if (realm.isClosed || response!!.body() == null) return
                // An empty page is treated as the end of the history.
                if (response!!.body()!!.data.size == 0) {
                    this@OrdersHistoryActivity.isAllOrdersLoaded = true
                    return
                }

                var myOrders: ArrayList<OrderHistory> = arrayListOf()

                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(response.body()!!
                            .data).forEach { order: OrderHistory ->
                        if (!list.contains(order)) {
                            list.add(order)
                            myOrders.add(order)
                            start++
                        }
                    }
                }
                // Only this page's new orders are grouped, so the new sections are appended after
                // the ones already shown.
                val dates = createDates(myOrders)

                dates.forEachIndexed { indexDate, date ->

                    val list = getOrdersByDate(date, myOrders)
                    val hashMap: LinkedHashMap<String, ArrayList<OrderHistory>> =
                            LinkedHashMap()


                    list.forEachIndexed { index, item ->
                        if (hashMap.containsKey(item.day)) {
                            hashMap[item.day]?.add(item)

                        } else {
                            hashMap[item.day] = arrayListOf()
                            hashMap[item.day]?.add(item)
                        }
                        if (indexDate == dates.size - 1 && index == list.size - 1) {
                            lastAddedId = item.id
                        }

                    }
                    if (hashMap.isNotEmpty()) {
                        mAdapter!!.addSection(AdapterOrderHistory(list[0].dataFormatHeader(), hashMap, this@OrdersHistoryActivity))
                    }


                }

                mAdapter!!.notifyDataSetChanged()
            }

            // Failures are ignored, and `isAllOrdersLoaded` stays false, so a later scroll can
            // trigger another request.
            override fun error(t: Throwable?) {

            }
        })
    }

    /**
     * Returns the distinct keys in first-seen order, so the sections follow the order in which
     * orders arrived.
     */
    fun createDates(list: List<OrderHistory>): List<String> {
        val dates: ArrayList<String> = arrayListOf()
        list.forEach {
            // The key is the text that ends three characters before the first space: for "abcdefgh
            // 10:00", the space is at 8, so the key is "abcde". A date without a space gives an
            // end index of -4, and `substring` throws.
            val dateHour = it.date.substring(0, it.date.indexOf(" ") - 3)
            if (!dates.contains(dateHour)) dates.add(dateHour)
        }
        return dates
    }

    fun getOrdersByDate(date: String, orders: List<OrderHistory>): List<OrderHistory> {
        val ordersByDate: ArrayList<OrderHistory> = arrayListOf()
        orders.forEach {
            // Uses the same key rule as `createDates`, so every key it produces finds its orders
            // here.
            val dateHour = it.date.substring(0, it.date.indexOf(" ") - 3)
            if (dateHour == date) {
                ordersByDate.add(it)
            }
        }
        return ordersByDate
    }

    private fun showEmptyView() {
        mBinding.textEmpty.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, `realm.isClosed` is true, and late responses return early instead of
        // touching Realm.
        realm.close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Recreation checks this flag to rebuild from Realm instead of reloading from the network.
        outState.putBoolean(KEY_ROTATED, true)
    }
}
