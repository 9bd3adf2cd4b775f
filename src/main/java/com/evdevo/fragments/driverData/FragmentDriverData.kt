/*
 * Shows the driver's profile, car and car photo screens as three tabs in a pager and offers
 * sign-out from the options menu. After the view is created, bindViews detaches stale profile and
 * photo fragments, installs the adapter and reopens the last tab. That tab index is read from
 * shared preferences and written back in onDestroyView. Sign-out asks for confirmation first, then
 * calls UpdateData.setWorking(false), wipes the local Realm data and token, stops DataService and
 * restarts MainActivity.
 */
package com.evdevo.fragments.driverData

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.activites.main.MainActivity
import com.evdevo.api.UpdateData
import com.evdevo.databinding.FragmentDriverDataBinding
import com.evdevo.fragments.FragmentSetupCarPhotos
import com.evdevo.fragments.driverData.addCarPhotos.AddCarPhotosFragment
import com.evdevo.fragments.driverData.profile.FragmentProfile
import com.evdevo.fragments.driverData.yourCar.NewYourCarFragment
import com.evdevo.model.ApiError
import com.evdevo.model.ProfileEntity
import com.evdevo.services.DataService
import com.evdevo.utils.ScopedFragment
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.realm.Realm

import kotlin.io.use

import kotlinx.coroutines.launch

class FragmentDriverData : ScopedFragment() {
	private lateinit var mBinding: FragmentDriverDataBinding

	override fun onCreateView(inflater: LayoutInflater,
	                         container: ViewGroup?,
	                         savedInstanceState: Bundle?): View {

		mBinding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_driver_data, container, false)

		setHasOptionsMenu(true)

		return mBinding.root

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindViews()
	}

	/**
	 * Runs through launch on this ScopedFragment as a coroutine scope. The progress bar is shown
	 * and hidden around the setup.
	 */
	private fun bindViews() = launch {

		mBinding.progressBar.visibility = View.VISIBLE

		val fm = requireActivity().supportFragmentManager

		// Detach profile and car photo fragments still held by the activity's fragment manager
		fm.fragments.filter {
			it is FragmentProfile || it is FragmentSetupCarPhotos
		}.forEach {
			fm.beginTransaction().detach(it).commit()
		}

		// The adapter is given the activity's fragment manager, not the child manager, so pages
		// from an earlier visit can still be registered there; that is why they are detached just
		// above.
		mBinding.pager.adapter = ViewPagerAdapter(fm = fm,
				behavior = NUMBER_FRAGMENTS)
		// A limit of 3 keeps every page alive, so switching tabs does not recreate them.
		mBinding.pager.offscreenPageLimit = NUMBER_FRAGMENTS
		mBinding.tabs.setupWithViewPager(mBinding.pager)

		val prefs = requireActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE)

		// The preferences file is named after this class. On the first visit there is no saved
		// value, so the pager opens on tab 0, the profile.
		mBinding.pager.currentItem = prefs.getInt(POSITION,0)

		mBinding.progressBar.visibility = View.GONE

	}

	private fun signOut() {
		// The result is not awaited, and the local wipe below goes ahead either way. Errors are
		// toasted through the App instance because this fragment may already be gone.
		UpdateData.getInstance().setWorking(false, object : UpdateData.CallbackGeneric<ApiError> {
			override fun onSuccess(result: ApiError?) {}

			override fun onError(message: String, code: Int) {
				Toast.makeText(App.getInstance(),
						message,
						Toast.LENGTH_LONG).show()
			}
		})
		// Any exception from the wipe or the navigation is only printed, leaving the user on this
		// screen.
		try {
			Realm.getDefaultInstance().use { realm ->
				realm.executeTransaction {
					// No profile may be stored; deleteAll below clears the rest either way.
					realm.where(ProfileEntity::class.java).findFirst()?.deleteFromRealm()
					realm.deleteAll()
				}
			}
			SystemUtils.setToken("")
			requireActivity().stopService(DataService.getStartIntent(requireActivity()))
			val intent = Intent(activity, MainActivity::class.java)
			// CLEAR_TOP together with finishAffinity below closes the signed-in activities, so
			// Back cannot return to them.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			requireActivity().startActivity(intent)
			requireActivity().finishAffinity()
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.profile_menu, menu)

		// Assumes the logout action is the first item in profile_menu.
		if (SystemUtils.isLightTheme(activity))
			menu.getItem(0).setIcon(R.drawable.ic_logout_black)

		else
			menu.getItem(0).setIcon(R.drawable.ic_logout_grey)

		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onResume() {
		super.onResume()

		(activity as SelectedActivity).toolBarTitle
				.postValue(requireContext()
						.getString(R.string.profile_and_car))

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The superclass result is returned even when the exit item has been handled.
		if (item.itemId == R.id.button_exit) {
			showLogOutDialog()
		}
		return super.onOptionsItemSelected(item)
	}

	private fun showLogOutDialog() {

		MaterialAlertDialogBuilder(requireActivity())
				.setTitle(R.string.alert_sign_out_title)
				.setMessage(R.string.alert_sign_out)
				.setPositiveButton(R.string.alert_yes) { dialog, which ->
					signOut()
					dialog.dismiss()
				}
				.setNegativeButton(R.string.alert_no) { dialog, which ->
					dialog.dismiss()
				}.show()

	}

	override fun onDestroyView() {
		// Saves the visible tab before the view goes away so bindViews can restore it. apply
		// writes in the background.
		val editor = requireActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE).edit()
		editor.putInt(POSITION, mBinding.pager.currentItem).apply()

		super.onDestroyView()
	}

	inner class ViewPagerAdapter(fm: FragmentManager, behavior: Int)
		: FragmentStatePagerAdapter(fm, behavior) {

		/**
		 * getCount caps positions at 3, so the else branch only guards against unexpected indexes.
		 */
		override fun getItem(position: Int): Fragment {

			return when (position) {
				0 -> FragmentProfile()
				1 -> NewYourCarFragment()
				2 -> AddCarPhotosFragment.newInstance(true)
				else -> FragmentProfile()
			}

		}

		override fun getPageTitle(position: Int): CharSequence {

			// Titles can be requested while the fragment has no context. A fixed English label is
			// returned then, because requireContext would throw.
			if (this@FragmentDriverData.context != null) {
				return when (position) {
					0 -> requireContext().getString(R.string.profile)
					1 -> requireContext().getString(R.string.your_car)
					2 -> requireContext().getString(R.string.photo)
					else -> requireContext().getString(R.string.profile)
				}
			} else return "Profile and auto"

		}

		override fun getCount(): Int {
			return NUMBER_FRAGMENTS
		}

	}

	companion object {
		/**
		 * Used as the page count, the offscreen page limit and the adapter's behavior argument.
		 */
		private const val NUMBER_FRAGMENTS = 3
		private val TAG = FragmentDriverData::class.java.simpleName
		private const val POSITION = "position"
	}

}
