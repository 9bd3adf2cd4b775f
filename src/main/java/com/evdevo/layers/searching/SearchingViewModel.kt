/*
 * Backs the searching screen by passing profile, income, car-type and active-order requests to the
 * shared MainRepository, which fills the LiveData objects that callers hand in. The view model's
 * own profile LiveData starts loading as soon as the view model is built. Location reporting is
 * the one path that skips the repository: it reads the fused provider's last fix through GPSHelper
 * and sends the coordinates through UpdateData.
 */
package com.evdevo.layers.searching

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevo.api.UpdateData
import com.evdevo.gps.GPSHelper
import com.evdevo.layers.MainRepository
import com.evdevo.model.OrderEntity
import com.evdevo.model.ProfileEntity
import com.evdevo.model.SetDriverLocation
import com.evdevo.model.TodayIncome
import com.google.android.gms.tasks.OnSuccessListener

class SearchingViewModel : ViewModel() {

    /**
     * One shared repository object is used, not an instance created per view model.
     */
    private val repository: MainRepository = MainRepository

    private val _profileEntity = MutableLiveData<ProfileEntity>()

    val profileEntity: LiveData<ProfileEntity> = _profileEntity

    /**
     * Loading starts at construction, so observers of profileEntity need no extra call to start
     * it.
     */
    init {
        repository.getProfileAsyncWithLiveData(_profileEntity)
    }

    /**
     * Unlike the load in init, the result goes into the caller's LiveData rather than into
     * profileEntity.
     */
    fun getProfileAsync(profileMutableLiveData: MutableLiveData<ProfileEntity>) {
        repository.getProfileAsyncWithLiveData(profileMutableLiveData)
    }

    fun setProfileWorking(isWorking: Boolean) {
        repository.setProfileWorking(isWorking)
    }

    fun getServerProfileAsync(profileMutableLiveData: MutableLiveData<ProfileEntity>) {
        repository.getServerProfileAsyncWithLiveData(profileMutableLiveData)
    }

    /**
     * Nothing is sent when the fused client is missing or the provider has no cached fix (null
     * location). The method returns at once, the upload happens later in the success listener, and
     * its outcome is not passed back to the caller.
     */
    fun setLastKnownLocation() {

        val gpsHelper = GPSHelper.getInstance()

        if (gpsHelper.fusedLocationClient != null) {
            GPSHelper.getInstance()
                    .fusedLocationClient
                    .lastLocation
                    .addOnSuccessListener(OnSuccessListener<Location> { location ->
                        if (location != null) {
                            val setDriverLocation = UpdateData.getInstance()
                            setDriverLocation.setDriverLocation(location.latitude, location.longitude,
                                    object : UpdateData.CallbackGeneric<SetDriverLocation> {
                                        override fun onSuccess(result: SetDriverLocation?) {

                                        }

                                        override fun onError(message: String, code: Int) {

                                        }
                                    })
                        }
                    })
        }

    }

    /**
     * The repository fills the supplied LiveData, so nothing is returned directly.
     */
    fun getTodayIncome(todayIncomeMutableLiveData: MutableLiveData<TodayIncome>) {
        repository.getTodayIncome(todayIncomeMutableLiveData)
    }

    fun updateCarTypes() {
        repository.updateCarTypes()
    }

    /**
     * Unlike the other calls here, this one returns its result synchronously, and null means the
     * repository gave no order.
     */
    fun getActiveOrder(): OrderEntity? {
        return repository.getActiveOrder()
    }
}
