/*
 * Shows one order's details. onCreate looks up the order named by the "orderId" extra in Realm, or
 * takes the repository's active order, and keeps the result in mOrder. setupViews then fills the
 * bound sub-layouts and attaches click listeners. The listeners read mOrder when clicked, so they
 * act on the order loaded in onCreate. If neither source yields an order, setupViews never runs
 * and the layout stays unfilled.
 */
package com.evdevo.activites

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdevo.R
import com.evdevo.adapters.OrderDetailsAddressAdapter
import com.evdevo.databinding.ActivityOrderDetailsBinding
import com.evdevo.layers.MainRepository
import com.evdevo.model.OrderAddressModel
import com.evdevo.model.OrderEntity
import com.squareup.picasso.Picasso

import io.realm.Realm

class OrderDetailsActivity : BaseActivity() {

    lateinit var mBinding: ActivityOrderDetailsBinding
    private var mOrder: OrderEntity? = null
    private val TAG = "OrderDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        // A missing extra gives 0, which is then searched as id 0.
        val orderId = intent.getIntExtra("orderId", 0)
        Realm.getDefaultInstance().use { realm ->
            val order = realm.where(OrderEntity::class.java).equalTo("id", orderId).findFirst()
            // Falls back to the active order when the requested one is not stored locally
            if (order == null) {
                mOrder = MainRepository.getActiveOrder()
            } else {
                // copyFromRealm detaches the object so its fields stay readable after use closes
                // the Realm at the end of this block.
                mOrder = realm.copyFromRealm(order)
            }
        }
        mOrder?.let { orderEntity ->
            setupViews(orderEntity)
        }
    }

    private val callPassengerClickListener = View.OnClickListener {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + mOrder?.phoneNumber)
        startActivity(intent)
    }

    private val smsPassengerClickListener = View.OnClickListener {
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mOrder?.phoneNumber))
        startActivity(smsIntent)
    }


    private fun setupViews(order: OrderEntity) {
        Picasso.get()
            .load(getString(R.string.host_url) + order.photoThumbCustomer)
            .placeholder(R.drawable.user)
            .into(mBinding.layoutPassengerDetail.profileUserPhoto)

        // Rows are built in this order: the start, each waypoint in stored order, then the finish
        // or the in-city label when the finish is empty. For example, two waypoints give four
        // rows.
        val addresses = mutableListOf<OrderAddressModel>()
        addresses.add(OrderAddressModel(order.addressStart))
        mBinding.layoutAddress.textComment.text = order.commentForLayout
        order.waypoints.forEach { waypointEntity ->
            addresses.add(OrderAddressModel(waypointEntity.address))
        }
        if (order.addressFinish.isEmpty()) {
            addresses.add(OrderAddressModel(this.getString(R.string.in_сity)))
        } else {
            addresses.add(OrderAddressModel(order.addressFinish))
        }

        mBinding.layoutAddress.additionalPointsAddress.layoutManager = LinearLayoutManager(this)
        mBinding.layoutAddress.additionalPointsAddress.adapter =
            OrderDetailsAddressAdapter(addresses)

        mBinding.layoutPayment.order = order
        mBinding.layoutPassengerDetail.order = order
        mBinding.setOnPassengerClickListener(passengerDetailsClickListener)
        mBinding.layoutArrival.order = order
        // The status value indexes the string array directly, so status 3 shows the fourth entry.
        val orderStatus = resources.getStringArray(R.array.order_statuses)[order.status]
        // The five steps get blank labels, and the completed position is one less than the status.
        // For example, status 3 marks index 2 as completed.
        mBinding.layoutStatus.stepsView
            .setLabels(arrayOf("", "", "", "", ""))
            .setCompletedPosition(order.status-1)
            .setProgressColorIndicator(ContextCompat.getColor(this, R.color.primary_material_light))
            .setBarColorIndicator(ContextCompat.getColor(this, R.color.gray57))
            .scaleY = 0.8f
        // Together with scaleY above, this shrinks the steps view to 0.8 on both axes.
        mBinding.layoutStatus.stepsView.scaleX = 0.8f
        mBinding.layoutStatus.textStatus.text = orderStatus
        mBinding.setOnBackToMyOrderClickListener(backToOrderClickListener)
        mBinding.setOnCallPassengerClickListener(callPassengerClickListener)
        mBinding.setOnSmsPassengerClickListener(smsPassengerClickListener)
    }

    /**
     * Property initializers run when the activity is constructed, so this listener exists before
     * onCreate passes it to the binding.
     */
    private val passengerDetailsClickListener = View.OnClickListener {
        val activityIntent = Intent(this, CustomerInfoActivity::class.java)
        activityIntent.putExtra("orderId", mOrder?.id)
        startActivity(activityIntent)
    }

    private val backToOrderClickListener = View.OnClickListener {
        finish()
    }


}
