/*
 * Supplies the driver profile to observers through LiveData, reading the profile stored in Realm
 * first and fetching it from the server only when none is stored. A server fetch replaces the
 * stored profile inside a write transaction, then passes the response to an optional callback,
 * which initProfileEntity uses to post the fresh profile. The view model's own Realm instance is
 * opened at construction and closed in onCleared.
 */
package com.evdevo.fragments.driverData.profile

import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evdevo.App
import com.evdevo.api.UpdateData
import com.evdevo.model.ProfileEntity
import com.evdevo.model.RegisterAndLoginModel

import io.realm.Realm

class FragmentProfileViewModel : ViewModel() {
    private val TAG = "FragmentProfileViewMode"

    val profile = MutableLiveData<ProfileEntity>()
    private var realm: Realm = Realm.getDefaultInstance()

    init {
        initProfileEntity()
    }

    fun initProfileEntity() {
        val profileEntity: ProfileEntity? = realm.where(ProfileEntity::class.java).findFirst()

        if (profileEntity == null) {

            updateProfile(object : UpdateData.CallbackGeneric<RegisterAndLoginModel>{
                override fun onSuccess(result: RegisterAndLoginModel) {
                    // The profile from the response is already a detached object, so observers can
                    // read it without this Realm instance.
                    profile.postValue(result.getProfile())
                }
                // On failure nothing is posted, so observers keep seeing no value.
                override fun onError(message: String?, code: Int) {}
            })

        } else {
            // A detached copy stays readable after this Realm instance is closed in onCleared.
            profile.postValue(realm.copyFromRealm(profileEntity))
        }
    }

    fun updateProfile(optionalCallback: UpdateData.CallbackGeneric<RegisterAndLoginModel>? = null) {
        UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
            override fun onSuccess(result: RegisterAndLoginModel?) {
                // A response without a profile stops here, so nothing is stored and the callback
                // is not called.
                if (result!!.getProfile() == null) {
                    Log.e(TAG, "updateProfile: fragment_profile is null")
                    return
                }
                // Replace the stored profile with the one just received
                Realm.getDefaultInstance().use { responseRealm ->
                    responseRealm.executeTransaction { realm1 ->
                        realm1.delete(ProfileEntity::class.java)
                        realm1.copyToRealmOrUpdate(result.getProfile())
                    }
                }
                // Runs only after the transaction has committed.
                if (optionalCallback != null) optionalCallback.onSuccess(result)
            }

            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onCleared() {
        realm.close()
        super.onCleared()
    }

}
