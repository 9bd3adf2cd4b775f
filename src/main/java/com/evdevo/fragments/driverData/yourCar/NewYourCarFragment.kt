/*
 * Builds a screen from a data-binding layout, filling it with the stored profile or, if none is
 * stored, a profile fetched from the server. It also wires a call button to the support phone
 * number for the current city, fetching and caching the support record when no record is stored.
 * Under the GoGo flavor it loads car types into a list, and toggling one sends an update back
 * through UpdateData. Server results arrive through callbacks. The fragment's own Realm field is
 * opened in onViewCreated, read by bindViews and callSupport, and closed in onDestroy, while the
 * callbacks open short-lived instances of their own.
 */
package com.evdevo.fragments.driverData.yourCar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import com.evdevo.App
import com.evdevo.R
import com.evdevo.adapters.CarTypesAdapter
import com.evdevo.api.UpdateData
import com.evdevo.databinding.NewFragmentAutoBinding
import com.evdevo.flavor.Flavor
import com.evdevo.model.RegisterAndLoginModel
import com.evdevo.model.Support
import com.evdevo.model.SupportEntity
import com.evdevo.model.ProfileEntity
import com.evdevo.model.u421arTypesResponse
import com.evdevo.utils.ScopedFragment
import com.evdevo.utils.SystemUtils
import io.realm.Realm
import kotlinx.coroutines.launch

class NewYourCarFragment : ScopedFragment() {


    lateinit var binding: NewFragmentAutoBinding
    lateinit var realm: Realm
    var support: SupportEntity? = null
    private val TAG = "NewYourCarFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = NewFragmentAutoBinding.inflate(inflater, container, false)
        // The car type list is made visible only under this flavor; bindViews fills it under the
        // same check.
        if (Flavor.getInstance().isGoGo){
            binding.listCarTypes.visibility = View.VISIBLE
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while the fragment lives, so an instance left open by an
        // earlier onViewCreated is closed before a new one replaces it.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        realm = Realm.getDefaultInstance()

        bindViews()
    }

    /**
     * Runs as a coroutine launched in the fragment's scope; every server call inside is
     * callback-based, so the coroutine does not wait for results.
     */
    private fun bindViews() = launch {
        support = realm.where(SupportEntity::class.java).equalTo("cityId", SystemUtils.getCityId()).findFirst()

        // A stored profile is copied out of Realm so the binding holds an unmanaged object; only
        // when none is stored does loadProfile fetch one.
        realm.where(ProfileEntity::class.java).findFirst()?.let {profile ->
            binding.profile = realm.copyFromRealm(profile)
        }?: loadProfile()

        // With no stored record for this city, a blank server phone number hides the button;
        // otherwise the fresh record is cached and the button is wired.
        if (support == null) {
            loadSupportInfo { support ->
                val phoneNumber: String = support.data.phoneNumber

                if (phoneNumber.isBlank()) {
                    binding.callCurator.visibility = View.GONE
                } else {
                    // Replace the cached support info with the fresh one
                    Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                        realm.delete(SupportEntity::class.java)
                        realm.copyToRealmOrUpdate(support.data)
                    } }

                    binding.callCurator.setOnClickListener { callSupport() }
                }
            }
        } else {
            val phoneNumber: String = support!!.phoneNumber

            if (phoneNumber.isBlank()) {
                binding.callCurator.visibility = View.GONE
            } else {
                binding.callCurator.setOnClickListener { callSupport() }
            }
        }

        if (Flavor.getInstance().isGoGo) {
            UpdateData.getInstance().getCarTypes(object:UpdateData.CallbackCarTypes{
                override fun carTypes(response: u421arTypesResponse) {
                    val adapter = CarTypesAdapter(
                        carTypes = response.data.filter { it.tariff != null},
                        listener = this@NewYourCarFragment::onCarTypeEnabledChanged
                    )
                    // The adapter and divider are attached only while an activity is present, and
                    // that activity supplies the divider's context.
                    activity?.let {
                        binding.listCarTypes.adapter = adapter
                        binding.listCarTypes.addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
                    }
                }
            })
        }
    }

    /**
     * Reads the stored record at click time; when none is found, it fetches the record and dials
     * without caching it.
     */
    fun callSupport() {
        val support =
            realm.where(SupportEntity::class.java).equalTo("cityId", SystemUtils.getCityId())
                .findFirst()

        if (support != null) {
            supportCall(support.phoneNumber)
        } else {
            UpdateData.getInstance().support(SystemUtils.getCityId(), object : UpdateData.CallbackGeneric<Support> {
                override fun onError(message: String, code: Int) {
                    Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(result: Support) {
                    supportCall(result.data.phoneNumber)
                }
            })
        }
    }

    private fun supportCall(number: String) {
        val i = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        i.data = Uri.parse("tel:$number")
        requireContext().startActivity(i)
    }

    /**
     * Stores the fetched profile through an instance that is closed right after the transaction,
     * then binds the same unmanaged object.
     */
    fun loadProfile() {
        UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
            override fun onSuccess(result: RegisterAndLoginModel) {
                val profile = result.profile
                val r = Realm.getDefaultInstance()
                r.executeTransaction { r.copyToRealmOrUpdate(profile) }
                r.close()
                binding.profile = profile
            }

            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Called by the adapter on each toggle; success shows profileUpdated and any failure shows
     * alert_payment_failure_title.
     */
    fun onCarTypeEnabledChanged(carType:u421arTypesResponse.CarType, checked: Boolean) {
        Log.d(TAG, "onCarTypeEnabledChanged: ${carType.tariff?.name} $checked")
        UpdateData.getInstance().updateCarType(
            carType.id,
            checked,
            object :UpdateData.CallbackSuccess{
                override fun onSuccess() {
                    Toast.makeText(App.getInstance(), R.string.profileUpdated, Toast.LENGTH_SHORT).show()
                }
            },
            object : UpdateData.CallbackError{
                override fun onError() {
                    Toast.makeText(App.getInstance(), R.string.alert_payment_failure_title, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Errors are shown as a toast and never reach the consumer.
     */
    private fun loadSupportInfo(consumer: (Support) -> Unit) {
        UpdateData.getInstance().support(SystemUtils.getCityId(), object : UpdateData.CallbackGeneric<Support> {
            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(result: Support) {
                consumer(result)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance opened by the latest onViewCreated.
        realm.close()
    }
}
