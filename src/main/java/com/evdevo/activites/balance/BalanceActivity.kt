/*
 * Shows the stored balance and a list of transactions grouped into date sections, with
 * pull-to-refresh. onCreate opens a Realm, reads the first ProfileEntity for the balance, sets up
 * the toolbar, the view model observer and a sectioned RecyclerView, then calls load(). load()
 * fetches transactions through UpdateData, sorts them newest first, queues a Realm write and
 * passes them to the view model. The observer on groupedListByOrderId rebuilds the sections only
 * while the refresh indicator is on, then turns it off.
 */
package com.evdevo.activites.balance

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.R
import com.evdevo.activites.BaseActivity
import com.evdevo.adapters.AdapterTransaction
import com.evdevo.api.UpdateData
import com.evdevo.databinding.BalanceActivityBinding
import com.evdevo.model.ProfileEntity
import com.evdevo.model.Transaction
import com.evdevo.model.TransactionItem
import com.evdevo.utils.SystemUtils
import com.google.android.play.core.review.ReviewManagerFactory
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.realm.Realm
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

class BalanceActivity : BaseActivity() {

    private val TAG = "BalanceActivity"

    private lateinit var mBinding: BalanceActivityBinding

    private val viewModelFactory = BalanceViewModelFactory()

    private lateinit var viewModel: BalanceViewModel

    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    private val KEY_ROTATED = "rotated"


    /**
     * Opened in onCreate and closed in onDestroy; profileEntity is read from this instance.
     */
    private var balanceRealm: Realm? = null

    private var profileEntity: ProfileEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.balance_activity)

        balanceRealm = Realm.getDefaultInstance()
        profileEntity = balanceRealm?.where(ProfileEntity::class.java)?.findFirst()

        setSupportActionBar(mBinding.toolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BalanceViewModel::class.java)

        bindObserves()

        mBinding.currentIncome.text = profileEntity!!.currentBalance.toString()

        mAdapter = SectionedRecyclerViewAdapter()

        mBinding.listView.layoutManager = LinearLayoutManager(this)
        mBinding.listView.itemAnimator = DefaultItemAnimator()
        mBinding.listView.adapter = mAdapter

        // load() turns the refresh indicator on itself, which the observer needs before it will
        // apply a result.
        mBinding.balanceSwipeRefresh.setOnRefreshListener {
            load()
        }
        load()

        checkInAppReview()
    }

    private fun bindObserves() {
        viewModel.groupedListByOrderId.observe(this, Observer {
            // A value delivered while the indicator is off is dropped, so only results that follow
            // a load() reach the list.
            if (mBinding.balanceSwipeRefresh.isRefreshing) {

                updateViews(it)

                mBinding.balanceSwipeRefresh.isRefreshing = false
            }
        })
    }

    /**
     * Merges transactions into one TransactionItem per orderId, kept in first-seen order because
     * mutableMapOf keeps insertion order. An item with orderId 0 is folded into the entry of the
     * last nonzero orderId seen before it. For example, ids 7, 0, 7, 9 give entries 7, 0 and 9,
     * and the value of the 0 item is written into entry 7.
     */
    private fun groupListByOrderId(list: List<TransactionItem>): ArrayList<TransactionItem> {

        val map = mutableMapOf<Int?, TransactionItem>()

        var beforeOrderId = 0

        list.forEach {

            var orderId = it.orderId

            if (!map.containsKey(orderId))
                map[orderId!!] = it

            val orderItem =
                if (it.orderId == null || it.orderId != 0) map[it.orderId]!!
                else map[beforeOrderId]!!

            // Cash and card payments overwrite the order's value and comment. Any other type is
            // matched by reflection to a mutable property with the same name, and to one named
            // type plus "Comment". Types with no such property change nothing.
            when (it.type) {

                "payDriverByCash", "payDriverByCreditCard" -> {
                    orderItem.transactionValue = it.transactionValue
                    orderItem.comment = it.comment
                }

                else -> {
                    val field = TransactionItem::class.memberProperties.find { pr -> pr.name == it.type }
                    if (field is KMutableProperty<*>) field.setter.call(orderItem, it.transactionValue)

                    val commentField = TransactionItem::class.memberProperties.find { pr -> pr.name == it.type + "Comment" }
                    if (commentField is KMutableProperty<*>) commentField.setter.call(orderItem, it.comment)
                }
            }

            // Its for transaction without orderId. Info showing with transaction near
            if (it.orderId == null || it.orderId != 0) {
                beforeOrderId = it.orderId!!
            }
        }

        val list = arrayListOf<TransactionItem>()
        map.forEach {
            list.add(it.value)
        }

        return list
    }

    fun load() {
        mBinding.balanceSwipeRefresh.isRefreshing = true
        UpdateData.getInstance().getTransactions(object : UpdateData.CallbackGeneric<Transaction> {
            override fun onSuccess(result: Transaction) {
                result.data?.let {
                    val mList =
                        it.sortedWith(compareBy { it.timestamp })
                            .reversed()

                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.executeTransactionAsync(Realm.Transaction { r ->
                            r.copyToRealmOrUpdate(mList)
                        })
                    } finally {
                        realm.close()
                    }

                    viewModel.getGroupedListByOrderId(mList)
                }
            }

            // Stopping the indicator here also makes the observer ignore any later value until the
            // next load().
            override fun onError(message: String, code: Int) {
                Toast.makeText(
                    this@BalanceActivity,
                    message,
                    Toast.LENGTH_LONG
                ).show()
                mBinding.balanceSwipeRefresh.isRefreshing = false
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ROTATED, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call profileEntity belongs to a closed Realm and must not be read again.
        balanceRealm?.close()
        balanceRealm = null
    }

    /**
     * Removes every section and rebuilds from the full list on each call. Each distinct date key
     * becomes one section, and inside it items are grouped by day.
     */
    private fun updateViews(data: List<TransactionItem>) {
        Log.d(TAG, "updateViews: ")
        mAdapter.removeAllSections()

        val dates = createDates(data)
        for (date in dates) {
            // Items whose date is null get a null key in createDates. Their derived date is still
            // null here, so it never equals the empty string, and they land in no section.
            val orders = getOrdersByDate(date ?: "", data)

            // linkedMapOf keeps the day groups in the order they are met, which is newest first.
            val map = linkedMapOf<String?, ArrayList<TransactionItem>>()
            for (order in orders) {
                if (map.containsKey(order.day)) {
                    map[order.day]?.add(order)
                    continue
                }
                map[order.day] = arrayListOf()
                map[order.day]?.add(order)
            }

            if (map.isNotEmpty()) {
                // The section header comes from the first item of that date.
                val dateHeader = orders[0].timeHeader()
                mAdapter.addSection(
                    AdapterTransaction(
                        dateHeader,
                        map,
                        this
                    )
                )
            }
        }

        mAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the date key by cutting the string three characters before its first space. For
     * example, a space at index 10 gives cutIndex 7, which keeps characters 0 to 6. A string
     * without a space, or with its first space before index 3, makes substring throw. Keys are
     * kept unique, in first-seen order.
     */
    private fun createDates(list: List<TransactionItem>): ArrayList<String?> {
        val dates = arrayListOf<String?>()
        list.forEach { o ->
            val date =
                o.date?.let {
                    val cutIndex = it.indexOf(" ") - 3
                    it.substring(0, cutIndex)
                }

            if (!dates.contains(date)) {
                dates.add(date)
            }
        }

        return dates
    }

    /**
     * Must derive the key exactly as createDates does, or sections come out empty and are skipped.
     * It scans the whole list once for each date.
     */
    private fun getOrdersByDate(
        date: String,
        orders: List<TransactionItem>
    ): List<TransactionItem> {
        val ordersByDate = arrayListOf<TransactionItem>()

        orders.forEach {
            val orderDate =
                it.date?.let {
                    val cutIndex = it.indexOf(" ") - 3
                    it.substring(0, cutIndex)
                }

            if (orderDate == date) {
                ordersByDate.add(it)
            }
        }

        return ordersByDate
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Starts the Play in-app review flow only when SystemUtils allows it. If the review request
     * fails, nothing happens, and the result of the flow is not used.
     */
    private fun checkInAppReview() {
        if (SystemUtils.isShouldCheckReview()) {
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().apply {
                addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@BalanceActivity, reviewInfo)
                        // The result of the review flow is ignored
                        flow.addOnCompleteListener {
                        }
                    }
                }
            }
        }
    }

}
