/*
 * Shows a customer's profile for one order and pages through that customer's comments. The order
 * id travels in the intent, the order is reread from Realm, and the name, photo and rating are
 * filled from it. Comments come page by page from UpdateData into mCommentsList, which the adapter
 * shares. The scroll listener, loadComments and the saved-state methods all share mPage and
 * mCommentsList, and the progress bar's visibility marks a request in flight.
 */
package com.evdevo.activites

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R
import com.evdevo.adapters.CustomerCommentsAdapter
import com.evdevo.api.UpdateData
import com.evdevo.databinding.ActivityCustomerInfoBinding
import com.evdevo.model.CustomerComments
import com.evdevo.model.Order
import com.evdevo.model.OrderEntity
import com.evdevo.utils.SystemUtils
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import io.realm.Realm

class CustomerInfoActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCustomerInfoBinding
    private var mCustomerId: Int = 0
    private var mPage: Int = 0
    private var mCommentsAdapter: CustomerCommentsAdapter? = null
    private var mCommentsList: ArrayList<CustomerComments.Comment>? = null

    companion object {
        private const val EXTRA_ORDER_ID = "orderId"

        private const val EXTRA_PAGE = "page"
        private const val EXTRA_LIST = "list"
        private const val EXTRA_LIST_STATE = "list_state"

        fun getStartIntent(context: Context, jsonOrder: String): Intent {
            val intent = Intent(context, CustomerInfoActivity::class.java)
            // The JSON is parsed only to pull out the order id; the screen reloads everything else
            // from Realm.
            intent.putExtra(EXTRA_ORDER_ID, Gson().fromJson(jsonOrder, Order::class.java).id)
            return intent
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityCustomerInfoBinding>(this, R.layout.activity_customer_info)

        val binding = mBinding

        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        var idOrder = intent.getIntExtra(EXTRA_ORDER_ID, 0)

        var order : Order
        var orderEntity: OrderEntity? = null

        var list = mutableListOf<Order>()

        // use closes the Realm instance after the block; copyFromRealm gives an unmanaged object,
        // so orderEntity can still be read afterwards.
        Realm.getDefaultInstance().use { realm ->
            val mOrderEntity = realm.where(OrderEntity::class.java).equalTo("id", idOrder).findFirst()
            if (mOrderEntity != null) {
                list.add(mOrderEntity.copy)
                orderEntity = realm.copyFromRealm(mOrderEntity)
            }
        }

        // An OrderEntity with this id must exist in Realm; otherwise list is empty and list[0]
        // throws.
        order = list[0]
        mCustomerId = order.idCustomer

        supportActionBar!!.setTitle(order.nameCustomer)

        // The photo URL is host_url with the thumbnail path appended; the user drawable shows
        // until the image loads.
        Picasso.get()
                .load(getString(R.string.host_url) + orderEntity?.photoThumbCustomer)
                .placeholder(R.drawable.user)
                .into(binding.imagePhoto)

        // An average of 4.5 from 12 ratings shows as "4.5 (12)".
        binding.textRating.text = order.averageRatingCustomer.toString() + " (" + order.countRatingCustomer + ")"

        mCommentsList = ArrayList()
        // The adapter holds this same list, so appending to mCommentsList and then notifying the
        // adapter updates the display.
        mCommentsAdapter = CustomerCommentsAdapter(mCommentsList!!)
        val layoutManager = LinearLayoutManager(this)
        binding.listComments.layoutManager = layoutManager
        binding.listComments.adapter = mCommentsAdapter
        binding.listComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // mPage is the next page to fetch; a repeat scroll event during a request is
                    // ignored by loadComments' progress check.
                    loadComments(mPage)
                }
            }
        })

        // After recreation, the loaded comments and page counter are restored instead of fetching
        // again, and the layout manager state restores the scroll position.
        if (savedInstanceState != null) {
            val listState = savedInstanceState.getParcelable<Parcelable>(EXTRA_LIST_STATE)
            mPage = savedInstanceState.getInt(EXTRA_PAGE)
            savedInstanceState.getParcelableArrayList<Parcelable>(EXTRA_LIST)
            val list = savedInstanceState.getParcelableArrayList<Parcelable>(EXTRA_LIST)
            if (list != null) {
                mCommentsList!!.addAll(list as Collection<CustomerComments.Comment>)
            }
            binding.listComments.layoutManager!!.onRestoreInstanceState(listState)
        } else {
            // A fresh start fetches the first page, since mPage is still 0.
            loadComments(mPage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the scroll state, page counter and comments lets a recreated screen continue
        // where it was; the cast needs every comment to be Parcelable.
        outState.putParcelable(EXTRA_LIST_STATE, mBinding!!.listComments.layoutManager!!.onSaveInstanceState())
        outState.putInt(EXTRA_PAGE, mPage)
        outState.putParcelableArrayList(EXTRA_LIST, mCommentsList as ArrayList<out Parcelable>?)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only one request runs at a time: a visible progress bar means one is already pending. Each
     * result is appended, the bar is hidden and mPage is incremented, so after pages 0 and 1 have
     * arrived, mPage is 2.
     */
    private fun loadComments(page: Int) {
        val binding = mBinding

        if (binding.progressComments.visibility == View.VISIBLE) {
            return
        }

        binding.progressComments.visibility = View.VISIBLE
        UpdateData.getInstance().getCustomerComments(SystemUtils.getToken(), mCustomerId, page,
                object : UpdateData.CallbackCustomerComments {
                    override fun onResult(comments: CustomerComments) {
                        mCommentsList!!.addAll(comments.comments)
                        mCommentsAdapter!!.notifyDataSetChanged()
                        mBinding.progressComments.visibility = View.GONE
                        mPage++
                    }
                })
    }
}
