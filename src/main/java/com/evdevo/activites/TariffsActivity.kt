/*
 * Lists the car types that have a tariff and sends each change of a type's enabled flag to the
 * server. In onCreate, the car types are fetched through UpdateData, filtered, and handed to
 * CarTypesAdapter. The adapter's callback routes each toggle into onCarTypeEnabledChanged, which
 * issues the update and reports the outcome with a toast.
 */
package com.evdevo.activites

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration

import com.evdevo.App
import com.evdevo.R
import com.evdevo.adapters.CarTypesAdapter
import com.evdevo.api.UpdateData
import com.evdevo.databinding.ActivityTariffBinding
import com.evdevo.model.u421arTypesResponse

class TariffsActivity: BaseActivity() {


    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityTariffBinding
    private val TAG = "TariffsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tariff)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        mBinding.progressLoading.visibility = View.VISIBLE
        UpdateData.getInstance().getCarTypes(object : UpdateData.CallbackCarTypes {
            override fun carTypes(response: u421arTypesResponse) {
                // only car types that have a tariff are listed
                val list = response.data.filter { it.tariff != null }
                // The lambda forwards each enabled change from a row, with its car type, to
                // onCarTypeEnabledChanged.
                val adapter = CarTypesAdapter(list) { carType, enabled -> onCarTypeEnabledChanged(carType, enabled) }
                mBinding.listTariffs.adapter = adapter
                mBinding.listTariffs.addItemDecoration(DividerItemDecoration(this@TariffsActivity, DividerItemDecoration.VERTICAL))
            }

        })
        mBinding.progressLoading.visibility = View.GONE
    }


    /**
     * Toasts use the application context, which stays valid even if the activity has finished
     * before the result arrives.
     */
    internal fun onCarTypeEnabledChanged(carType: u421arTypesResponse.CarType, enabled: Boolean) {
        // tariff is nullable, so the safe call logs null for a car type without one instead of
        // throwing.
        Log.d(TAG, "onCarTypeEnabledChanged: ${carType.tariff?.name} $enabled")
        UpdateData.getInstance().updateCarType(carType.id, enabled,
                UpdateData.CallbackSuccess { Toast.makeText(App.getInstance() as Context, R.string.profileUpdated, Toast.LENGTH_SHORT).show() },
                UpdateData.CallbackError { Toast.makeText(App.getInstance() as Context, R.string.alert_payment_failure_title, Toast.LENGTH_SHORT).show() })
    }


}
