package com.evdevo.fragments.counter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevo.api.UpdateData
import com.evdevo.counter.services.BaseLocationServiceModel
import com.evdevo.layers.MainRepository
import com.evdevo.model.TariffEntity
import com.evdevo.model.Trip
import io.realm.Realm

/**
 * State of the stand-alone taximeter: the tariffs the driver can choose from and the trip shown,
 * which follows the counter broadcasts of LocationService.
 */
class CounterViewModel : ViewModel() {
    private val _availableTariffs = MutableLiveData<List<TariffEntity>?>()
    val availableTariffs: LiveData<List<TariffEntity>?> = _availableTariffs

    var trip: Trip = Trip()
        private set

    private var selectedTariff: TariffEntity? = null

    /**
     * The stored tariffs are shown at once; they are then refreshed from the server and shown
     * again.
     */
    init {
        postStoredTariffs()
        UpdateData.getInstance().getAvailableTariffs { postStoredTariffs() }
    }

    private fun postStoredTariffs() {
        Realm.getDefaultInstance().use { realm ->
            _availableTariffs.postValue(realm.copyFromRealm(realm.where(TariffEntity::class.java).findAll()))
        }
    }

    /**
     * Clears the running totals (the stored trip too, so the next trip starts from zero) and keeps
     * the chosen tariff.
     */
    fun resetTrip() {
        BaseLocationServiceModel.reset()
        trip = Trip()
        selectedTariff?.let { applyTariff(it) }
    }

    fun setEnabledQueueOrders(isEnabled: Boolean) {
        MainRepository.setEnabledQueueOrders(isEnabled)
    }

    fun updateTripBySelectedTariffEntity(tariff: TariffEntity) {
        selectedTariff = tariff
        applyTariff(tariff)
    }

    private fun applyTariff(tariff: TariffEntity) {
        trip.setCarType(tariff.carType)
        trip.setPricePerKm(tariff.pricePerKm)
        trip.setPriceOutCity(tariff.pricePerKmOutCity)
        trip.setPricePerMinute(tariff.pricePerMinute)
        trip.setPriceMinimum(tariff.priceMinimum)
        trip.currencySymbol = tariff.currencySymbol
        trip.currencyCode = tariff.currencyCode
    }

    /**
     * Copies the values of a counter broadcast (BaseLocationServiceModel.ACTION_BROADCAST) into the
     * trip. Missing numbers read as 0 and a missing in-city flag as true.
     */
    fun updateTrip(extras: Bundle?) {
        if (extras == null) return
        trip.fullTime = extras.getInt(BaseLocationServiceModel.FULL_TIME, 0)
        trip.stopTime = extras.getInt(BaseLocationServiceModel.STOP_TIME, 0)
        trip.distance = extras.getFloat(BaseLocationServiceModel.DISTANCE, 0f)
        trip.price = extras.getFloat(BaseLocationServiceModel.PRICE, 0f)
        extras.getString(BaseLocationServiceModel.CAR_TYPE)?.let { trip.setCarType(it) }
        trip.setPricePerKm(extras.getFloat(BaseLocationServiceModel.IN_CITY, 0f))
        trip.setPriceOutCity(extras.getFloat(BaseLocationServiceModel.OUT_CITY, 0f))
        trip.setPriceMinimum(extras.getFloat(BaseLocationServiceModel.MINIMUM, 0f))
        trip.setPricePerMinute(extras.getFloat(BaseLocationServiceModel.PER_MIN, 0f))
        trip.setInCity(extras.getBoolean(BaseLocationServiceModel.IS_IN_CITY, true))
        trip.currencySymbol = extras.getString(BaseLocationServiceModel.CURRENCY_SYMBOL, "")
        trip.isPaidWaiting = extras.getBoolean(BaseLocationServiceModel.IS_PAID_WAITING, false)
        if (extras.containsKey(BaseLocationServiceModel.FINAL_PRICE)) {
            trip.finalPrice = extras.getDouble(BaseLocationServiceModel.FINAL_PRICE)
        }
    }
}
