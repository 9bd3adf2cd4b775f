/*
 * Shows a trip counter that starts, stops and resets a LocationService trip, lets the user pick a
 * tariff, and toggles receiving queued orders. Tariffs flow from CounterViewModel's LiveData into
 * the spinner. Live trip updates arrive as broadcasts that counterReceiver passes to the view
 * model before it refreshes the spinner label and GPS status. The binding exists only between
 * onCreateView and onDestroyView. The broadcast receiver and preference listener are registered in
 * onStart and removed in onStop, so updates reach the UI only while the fragment is started.
 */
package com.evdevo.fragments.counter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.counter.services.BaseLocationServiceModel
import com.evdevo.counter.services.LocationService
import com.evdevo.databinding.CounterFragmentBinding
import com.evdevo.model.TariffEntity
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NewCounterFragment : Fragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each dialog is built on first use and then reused by later clicks.
     */
    private var startReceivingOrdersInQueueDialog: AlertDialog? = null
    private var stopReceivingOrdersInQueueDialog: AlertDialog? = null
    private var _binding: CounterFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so only touch the binding while the view exists.
     */
    private val mBinding get() = _binding!!
    private val TAG = "NewCounterFragment"
    private lateinit var viewModel: CounterViewModel

    private var mTariffsAdapter: ArrayAdapter<String>? = null
    /**
     * Backing list for mTariffsAdapter: it is edited in place and then notifyDataSetChanged is
     * called, and index i holds the label for tariffs[i].
     */
    private val mTariffNames = ArrayList<String>()

    companion object {
        fun newInstance(): NewCounterFragment {
            return NewCounterFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CounterFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keep-screen-on flag added in onViewCreated, so the screen can sleep once the
        // counter view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the trip and tariff state survive view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(CounterViewModel::class.java)
        initObservers()

        refreshReceiveOrdersInQueueBtn()

        setClickListeners()

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The default reads the stored flag at call time; callers that have just changed the flag pass
     * the new value directly.
     */
    private fun refreshReceiveOrdersInQueueBtn(isQueueOrdersEnabled: Boolean = SystemUtils.getEnabledQueueOrders()) {
        if (!isQueueOrdersEnabled) {
            mBinding.buttonReceiveOrdersInQueue.setImageResource(R.drawable.ic_do_not_receive_orders_in_queue_button)
        } else mBinding.buttonReceiveOrdersInQueue.setImageResource(R.drawable.ic_online_button)
    }

    private fun initObservers() {
        viewModel.availableTariffs.observe(viewLifecycleOwner, {
            // Null emissions are ignored, leaving the previous spinner contents in place.
            if (it != null) updateViews(it)
        })
    }

    private fun setClickListeners() {
        mBinding.btnStartTrip.setOnClickListener {
            App.getInstance().analytics.logEvent("Start_trip_counter_pressed")
            // resetTrip also logs its own reset event and sets the buttons and custom-trip flag to
            // false, so the two lines after it must run afterwards to switch them to the running
            // state.
            resetTrip()
            SystemUtils.saveOrderId(requireActivity(), "")
            setButtonsState(true)
            SystemUtils.saveCustomTrip(requireActivity(), true)

            // The service is started with the application context, so its start is not tied to
            // this activity.
            val startIntent = LocationService.getStartIntent(requireContext().applicationContext, viewModel.trip.carTypeUnformatted, false, 0)
            App.getInstance().startService(requireContext().applicationContext, startIntent)
        }
        mBinding.btnStopTrip.setOnClickListener {
            setButtonsState(false)
            SystemUtils.saveCustomTrip(activity, false)
            // The final trip is shown before the service is stopped.
            mBinding.trip = BaseLocationServiceModel.getTripForInvoice()
            val intent = Intent(requireContext().applicationContext, LocationService::class.java)
            requireContext().applicationContext.stopService(intent)

            // Stopping or resetting a trip also turns queued orders off, and the icon is updated
            // with the known value instead of reading it back.
            SystemUtils.setEnabledQueueOrders(false)
            refreshReceiveOrdersInQueueBtn(false)
        }
        mBinding.btnResetTrip.setOnClickListener {
            resetTrip()
            SystemUtils.saveCustomTrip(activity, false)
            val intent = Intent(requireContext().applicationContext, LocationService::class.java)
            requireContext().applicationContext.stopService(intent)

            SystemUtils.setEnabledQueueOrders(false)
            refreshReceiveOrdersInQueueBtn(false)
        }

        mBinding.buttonReceiveOrdersInQueue.setOnClickListener {
            handleOnButtonReceiveOrdersInQueueClick()
        }
    }

    private fun handleOnButtonReceiveOrdersInQueueClick() {
        // The stored flag picks the dialog: if queued orders are on, the stop dialog is shown,
        // otherwise the start dialog.
        if (SystemUtils.getEnabledQueueOrders()) {
            if (stopReceivingOrdersInQueueDialog == null) {
                stopReceivingOrdersInQueueDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.do_you_want_to_stop_receiving_orders_in_queue)
                    .setPositiveButton(R.string.stop) { di, _ ->
                        viewModel.setEnabledQueueOrders(false)
                        // The icon is set from the value just requested rather than reloaded from
                        // storage.
                        refreshReceiveOrdersInQueueBtn(false)
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .create()
            }
            stopReceivingOrdersInQueueDialog?.show()
        } else {
            if (startReceivingOrdersInQueueDialog == null) {
                startReceivingOrdersInQueueDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.do_you_want_to_start_receiving_orders_in_queue)
                    .setPositiveButton(R.string.start) { di, _ ->
                        viewModel.setEnabledQueueOrders(true)
                        refreshReceiveOrdersInQueueBtn(true)
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .create()
            }
            startReceivingOrdersInQueueDialog?.show()
        }
    }

    private fun resetTrip() {
        App.getInstance().analytics.logEvent("Reset_trip_counter_pressed")
        viewModel.resetTrip()
        mBinding.trip = viewModel.trip
        setButtonsState(false)
        SystemUtils.saveCustomTrip(activity, false)
    }

    override fun onStart() {
        super.onStart()
        App.setIsCounterFragmentActive(true)
        // The running state is shown if either a custom trip was saved or the service reports it
        // is running. For example, a running service with the flag false still shows the stop
        // button.
        setButtonsState(SystemUtils.loadCustomTrip(requireContext()) || LocationService.isRun)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(this)
        startCounterReceiver()
        (requireActivity() as SelectedActivity).setToolBarTitle(requireContext().getString(R.string.counter))
    }

    override fun onStop() {
        super.onStop()
        App.setIsCounterFragmentActive(false)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(this)
        stopCounterReceiver()
    }

    private fun updateViews(tariffs: List<TariffEntity>) {
        // Rebuild the names so they stay aligned with the tariff positions
        mTariffNames.clear()
        for (tariff in tariffs) {
            // Position i in the spinner matches tariffs[i], which onItemSelected relies on.
            mTariffNames.add(tariff.formattedPrice)
        }

        // A new adapter is built for each emission, so the spinner always reflects the latest
        // list.
        mTariffsAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_tariff, mTariffNames)
        mTariffsAdapter!!.setDropDownViewResource(R.layout.item_spinner_tariff_dropdown)
        mBinding.spinnerTariff.adapter = mTariffsAdapter

        mBinding.spinnerTariff.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads from the list captured for this emission, which has the same indices as
                // the adapter set above.
                val selectedTariff = tariffs[position]
                viewModel.updateTripBySelectedTariffEntity(selectedTariff)
                mBinding.trip = viewModel.trip
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setButtonsState(requestingLocationUpdates: Boolean) {
        if (requestingLocationUpdates) {
            mBinding.btnStartTrip.visibility = View.INVISIBLE
            mBinding.btnStartTrip.isClickable = false
            mBinding.btnStopTrip.visibility = View.VISIBLE
            mBinding.btnStopTrip.isClickable = true
        } else {
            mBinding.btnStartTrip.visibility = View.VISIBLE
            mBinding.btnStartTrip.isClickable = true
            mBinding.btnStopTrip.visibility = View.INVISIBLE
            mBinding.btnStopTrip.isClickable = false
        }
        // The tariff can only be changed while no trip is running
        mBinding.spinnerTariff.setEnabled(!requestingLocationUpdates)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, s: String?) {
        // Only this key is handled. If the key is absent, getBoolean returns false and the start
        // button is shown.
        if (s == "requesting_location_updates" && sharedPreferences != null) {
            setButtonsState(sharedPreferences.getBoolean("requesting_location_updates", false))
        }
    }

    private val counterReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            val intentExtras = intent.extras
            // The extras are passed on as they are, including when the intent carries none.
            viewModel.updateTrip(intentExtras)

            val spinnerTariff = mBinding.spinnerTariff
            // With no selection, no label is touched. Otherwise the selected label is replaced by
            // the trip's carType text until the next updateViews rebuilds the labels from
            // formattedPrice.
            if (spinnerTariff.selectedItemPosition != AdapterView.INVALID_POSITION) {
                mTariffNames[spinnerTariff.selectedItemPosition] =
                    viewModel.trip.carType.toString()
                mTariffsAdapter?.notifyDataSetChanged()
            }

            // The location extra is optional, so the GPS status only changes when a broadcast
            // carries one.
            val location =
                intent.getParcelableExtra<Location>("com.evdevo.services.locationupdatesforegroundservice.location")
            if (location != null) {
                updateLocationView(location)
            }
        }
    }

    private fun startCounterReceiver() {
        // The receiver is registered on the application context with RECEIVER_NOT_EXPORTED, so it
        // only accepts broadcasts from this app. It must be removed from the same context in
        // stopCounterReceiver.
        ContextCompat.registerReceiver(
            App.getInstance().applicationContext,
            counterReceiver,
            IntentFilter("com.evdevo.services.locationupdatesforegroundservice.broadcast"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun stopCounterReceiver() {
        App.getInstance().applicationContext.unregisterReceiver(counterReceiver)
    }

    private fun updateLocationView(location: Location) {
        // Accuracy bands in metres: 35 shows green, 75 shows yellow and 150 shows red. Values of
        // 20 or less, or exactly 50 or 100, match no branch and leave the status view as it was.
        if (location.accuracy > 20 && location.accuracy < 50) {
            mBinding.txtGpsStatus.visibility = View.VISIBLE
            mBinding.txtGpsStatus.setTextColor(Color.GREEN)
        } else if (location.accuracy > 50 && location.accuracy < 100) {
            mBinding.txtGpsStatus.visibility = View.VISIBLE
            mBinding.txtGpsStatus.setTextColor(Color.YELLOW)
        } else if (location.accuracy > 100) {
            mBinding.txtGpsStatus.visibility = View.VISIBLE
            mBinding.txtGpsStatus.setTextColor(Color.RED)
        }
    }
}
