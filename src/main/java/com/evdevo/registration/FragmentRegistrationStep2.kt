/*
 * Runs the second registration step: a form that collects an avatar photo, phone number, city, car
 * brand, model, color and policy consent, then hands the values to a
 * RegistrationContract.Presenter. City, brand, color and model lists arrive asynchronously from
 * UpdateData. Each list fills a spinner whose position 0 is a hint text, and the loaded lists are
 * kept in fields so a selected position can be mapped back to an id when Confirm is pressed. A
 * brand selection triggers a second request that fills the model spinner. The avatar goes through
 * the camera or gallery, then a square crop, and back through onActivityResult.
 */
package com.evdevo.registration

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.main.MainActivity
import com.evdevo.adapters.CarColorAdapter
import com.evdevo.api.UpdateData
import com.evdevo.databinding.NewFragmentRegistrationBinding
import com.evdevo.flavor.Flavor
import com.evdevo.model.CarBrand
import com.evdevo.model.CarColor
import com.evdevo.model.CarModel
import com.evdevo.model.CityModel
import com.evdevo.utils.CameraUtil
import com.evdevo.utils.Loger
import com.evdevo.utils.Permissions
import com.evdevo.utils.PhoneNumberTextWatcher
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * The hosting activity must be a MainActivity, because goToNextScreen and onBackPressed cast to it
 * and call its toolbar and navigation methods.
 */
class FragmentRegistrationStep2 : Fragment(), RegistrationContract.View, MainActivity.OnBackPressed {
    // UI
    private lateinit var mBinding: NewFragmentRegistrationBinding
    /**
     * Created anew in each onViewCreated and told about view teardown in onDestroyView, so it
     * lives only as long as the fragment's view.
     */
    private var presenter: RegistrationContract.Presenter? = null
    private var cameraUtil: CameraUtil? = null
    /**
     * Written only by the phone text watcher on every edit and read by checkInputFields.
     */
    private var phoneNumberGood = false
    /**
     * Holds the last city response so the selected city spinner row can be turned into a city id
     * at confirm time.
     */
    private var mCityModel: CityModel? = null
    private var mCarColors: List<CarColor>? = null
    private var mCarModels: List<CarModel>? = null
    private var imageURL: String? = null
    private var imageBitmap: Bitmap? = null
    /**
     * Brand list in server order; spinner row n maps to index n - 1 here because row 0 is the
     * hint.
     */
    var mCarBrands: List<CarBrand>? = null

    /**
     * Creates the CameraUtil on first access with the current context and reuses it afterwards.
     */
    private val mCameraUtil: CameraUtil?
        get() {
            if (cameraUtil == null) cameraUtil = CameraUtil(context)
            return cameraUtil
        }

    /**
     * The presenter is told that the view is gone; onViewCreated makes a new one for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.onViewDestroyed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = NewFragmentRegistrationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done before the init calls below, whose callbacks and click handlers rely on presenter
        // being non-null.
        presenter = RegistrationPresenter(this)
        try {
            requireActivity().title = requireContext().getString(R.string.registration)
        } catch (e: Exception) {
            Loger.LogException(e)
        }

        // Each init either attaches click listeners or starts a network request. The spinners stay
        // empty until their callbacks run, in whatever order the responses arrive.
        initAvatar()
        initPhoneNumber()
        initSpinnerCity()
        initCarColors()
        initCarBrand()
        initButtonConfirm()
        initPolicyConfirmationInstruction()
    }

    /**
     * Opens one of two privacy policy pages in an external viewer, chosen by the build flavor.
     */
    private fun initPolicyConfirmationInstruction() {
        mBinding.policyTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (Flavor.getInstance().isGoGo()) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(URL_GOGO))
                    startActivity(i)
                } else {
                    val j = Intent(Intent.ACTION_VIEW, Uri.parse(URL_XCAR))
                    startActivity(j)
                }
            }
        })
    }

    /**
     * Tapping the avatar shows a list dialog built from the R.array.camera items. The first item
     * starts the camera and the second opens the gallery; the positive button only closes the
     * dialog.
     */
    private fun initAvatar() {
        mBinding.avatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(resources.getString(R.string.select_photo_title))
                        .setItems(R.array.camera, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                // Item order in R.array.camera must stay camera first, gallery
                                // second, because the choice is made by index.
                                if (which == 0) {
                                    launchCamera()
                                    dialog.dismiss()
                                } else if (which == 1) {
                                    loadImageFromGallery()
                                    dialog.dismiss()
                                }
                            }
                        })
                        .setPositiveButton(
                            android.R.string.cancel,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                }
                            })
                        .setCancelable(true)
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * With EasyPermissions, a method annotated with this code is called again once the permissions
     * requested under the same code (124, passed below) are granted.
     */
    @AfterPermissionGranted(124)
    fun loadImageFromGallery() {
        // Without the storage permission, the gallery is not opened; a permission request is made
        // instead, and the annotation reruns this method after it is granted.
        if (Permissions.hasPermissions(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                EasyImage.openGallery(this, 0)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(App.getInstance(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show()
            }
        } else {
            Permissions.requestPermissions(
                this,
                124,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Same pattern as loadImageFromGallery, but needs both camera and storage permissions and uses
     * request code 123.
     */
    @AfterPermissionGranted(123)
    fun launchCamera() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Permissions.hasPermissions(requireActivity(), *perms)) {
            try {
                EasyImage.openCameraForImage(this, 0)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(App.getInstance(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show()
            }
        } else {
            Permissions.requestPermissions(
                this,
                123,
                *perms
            )
        }
    }

    /**
     * Handles two kinds of results. UCrop crop results update the avatar bitmap; everything else
     * goes to EasyImage, whose picked file is then sent on to UCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result can arrive when no view binding exists yet; without this check, touching
        // mBinding would throw.
        if (!this::mBinding.isInitialized) {
            return
        }

        // 69 is the request code of the UCrop crop screen
        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            // Loads the cropped file into CameraUtil and decodes it into the bitmap kept in
            // imageBitmap and shown in the avatar.
            mCameraUtil!!.setImageUri(UCrop.getOutput(data!!))
            val bmp = mCameraUtil!!.setImageFromPath()
            mBinding.avatar.setImageBitmap(bmp)
            imageBitmap = bmp
        } else {
            // EasyImage matches the camera or gallery requests started above and reports the
            // picked files through this callback.
            EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object :
                DefaultCallback() {
                override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
                    e.printStackTrace()
                }

                override fun onImagesPicked(imagesFiles: List<File>, source: EasyImage.ImageSource, type: Int) {
                    // Only the first picked file is used.
                    val imageFile = imagesFiles[0]
                    // Shows a quick 120 by 120 preview before cropping, so the avatar updates even
                    // if the crop is later cancelled.
                    Picasso.get().load(Uri.fromFile(imagesFiles[0])).resize(120, 120).centerInside().into(mBinding.avatar)
                    // The crop output always goes to the same file named cropped in the cache
                    // directory, so each new crop overwrites the previous one.
                    val destinationUri = Uri.fromFile(File(activity!!.cacheDir, "cropped"))
                    imageURL = destinationUri.toString()
                    val fragmentManager = requireActivity().supportFragmentManager
                    // The crop is started against the fragment found under this class's simple
                    // name. If the fragment was added under a different tag, no crop screen opens
                    // and only the preview remains.
                    val fragment1 = fragmentManager.findFragmentByTag(FragmentRegistrationStep2::class.java.simpleName)
                    if (fragment1 != null) {
                        // Forces a 1:1 crop capped at 1500 by 1500 pixels; the result returns here
                        // with request code 69.
                        UCrop.of(Uri.fromFile(imageFile), destinationUri)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(1500, 1500)
                            .start(requireContext(), fragment1)
                    }
                }
            })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Prefills the country code, then revalidates the number on every change. The final step puts
     * the cursor at the end of the prefilled text so typing continues after the code.
     */
    private fun initPhoneNumber() {
        mBinding.phoneEt.setText(SystemUtils.getCountryCode())
        mBinding.phoneEt.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            // Locks on the watcher object, so overlapping calls to this method run one at a time.
            @Synchronized
            override fun afterTextChanged(s: Editable) {
                try {
                    super.afterTextChanged(s)
                    // Validation uses PhoneNumberTextWatcher.isValidNumber. Any exception thrown
                    // in this block is only logged and leaves the previous flag value in place.
                    val phoneNumberGood: Boolean =
                        PhoneNumberTextWatcher.isValidNumber(s.toString(), mBinding.phoneEt)
                    if (phoneNumberGood) {
                        this@FragmentRegistrationStep2.phoneNumberGood = true
                        Log.wtf(TAG, s.toString().trim { it <= ' ' })
                    } else {
                        this@FragmentRegistrationStep2.phoneNumberGood = false
                    }
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        })
        try {
            mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().toString().trim { it <= ' ' }.length)
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    override fun showError(error: String) {
        Toast.makeText(App.getInstance(), error, Toast.LENGTH_LONG).show()
    }

    /**
     * Called by the presenter through RegistrationContract.View once registration is accepted. It
     * hides the toolbar and opens phone confirmation with the number and token.
     */
    override fun goToNextScreen(phoneNumber: String, token: String) {
        (activity as MainActivity?)!!.showToolbar(false)
        (activity as MainActivity?)!!.showPhoneConfirmationFragment(phoneNumber, token)
    }

    /**
     * Requests the city list and fills the city spinner with a hint row followed by each city
     * name, in response order.
     */
    private fun initSpinnerCity() {
        UpdateData.getInstance().getCityTall(object : UpdateData.CallbackGeneric<CityModel?> {
            override fun onSuccess(result: CityModel?) {
                mCityModel = result
                val cities: MutableList<String?> = ArrayList()
                // Fallback hint text, used only if reading R.string.city throws.
                var cit = "Please select city"
                try {
                    cit = App.getInstance().getString(R.string.city)
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
                cities.add(cit)
                if (result != null) {
                    try {
                        // Destructuring takes each entry's first component as the display name.
                        // Row k + 1 of the spinner is therefore data[k], the offset used again in
                        // initButtonConfirm.
                        for ((cityName) in result.data!!) {
                            cities.add(cityName)
                        }
                        val spinnerArrayAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                            requireContext(),
                            R.layout.item_spinner_text_left,
                            cities
                        )
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        mBinding.city.setAdapter(spinnerArrayAdapter)
                    } catch (e: Exception) {
                        Loger.LogException(e)
                    }
                } else {
                    try {
                        // A null result gets this toast, and the spinner keeps whatever adapter it
                        // already had.
                        Toast.makeText(App.getInstance(), "Cities are empty", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Loger.LogException(e)
                    }
                }
            }

            override fun onError(message: String, code: Int) {
                try {
                    Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        })
    }

    /**
     * Reads the form only after checkInputFields passes, so every spinner position used here is at
     * least 1.
     */
    private fun initButtonConfirm() {
        mBinding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInputFields()) {
                    // the first spinner entry is the hint, so city ids are shifted by one
                    val mCityId: Int = mCityModel!!.data!!.get(mBinding.city.getSelectedItemPosition() - 1).id
                    val name = mBinding.name.getText().toString().trim { it <= ' ' }
                    val phone = mBinding.phoneEt.getText().toString().trim { it <= ' ' }
                    val carNumber = mBinding.carNumberEt.getText().toString().trim { it <= ' ' }
                    // The brand is sent as the displayed spinner text, not as an id.
                    val carBrand = mBinding.marka.getSelectedItem().toString()
                    // No offset is needed here because mCarColors holds the hint at index 0. For
                    // example, row 2 is mCarColors[2], the second color from the server.
                    val carColorId: Int = mCarColors!!.get(mBinding.carColor.getSelectedItemPosition()).colorId
                    presenter!!.onButtonConfirmPressed(name, phone, mCityId, carNumber, carBrand, carColorId, null, null)
                }
            }
        })
    }

    /**
     * Runs every check instead of stopping at the first failure, so the user sees all field errors
     * and toasts at once. Any single failure makes the result false.
     */
    private fun checkInputFields(): Boolean {
        var fieldsAreGood = true
        if (mBinding.name.getText().toString().length == 0) {
            mBinding.name.setError(resources.getString(R.string.errorEmptyField))
            fieldsAreGood = false
        }
        if (!phoneNumberGood) {
            mBinding.phoneEt.setError(resources.getString(R.string.errorEmptyField))
            fieldsAreGood = false
        }
        // Position 0 is the hint row and -1 means no adapter or selection, so only 1 and above
        // count as a choice. The same rule applies to the brand, model and color checks below.
        if (mBinding.city.getSelectedItemPosition() <= 0) {
            Toast.makeText(App.getInstance(), R.string.please_select_city, Toast.LENGTH_SHORT).show()
            fieldsAreGood = false
        }
        if (mBinding.carNumberEt.getText().toString().length == 0) {
            mBinding.carNumberEt.setError(resources.getString(R.string.errorEmptyField))
            fieldsAreGood = false
        }
        if (mBinding.marka.getSelectedItemPosition() <= 0) {
            Toast.makeText(App.getInstance(), R.string.please_select_car_brand, Toast.LENGTH_SHORT).show()
            fieldsAreGood = false
        }
        if (mBinding.model.getSelectedItemPosition() <= 0) {
            Toast.makeText(App.getInstance(), R.string.please_select_car_model, Toast.LENGTH_SHORT).show()
            fieldsAreGood = false
        }
        if (mBinding.carColor.getSelectedItemPosition() <= 0) {
            Toast.makeText(App.getInstance(), R.string.please_select_car_color, Toast.LENGTH_SHORT).show()
            fieldsAreGood = false
        }
        if (!mBinding.checkIAgree.isChecked) {
            Toast.makeText(App.getInstance(), R.string.reg_checkbox_unchecked, Toast.LENGTH_SHORT).show()
            fieldsAreGood = false
        }
        return fieldsAreGood
    }

    /**
     * Fills the brand spinner and links it to the model spinner. Every brand selection, including
     * the initial hint selection, calls loadModelsOfSelectedBrand with the row shifted by one.
     */
    private fun initCarBrand() {
        UpdateData.getInstance().getCars(object : UpdateData.CallbackGeneric<CarBrand> {
            override fun onSuccess(result: CarBrand) {
                // The response can come back after the fragment is detached. getString and
                // activity need an attached fragment, so the update is skipped then.
                if (!isAdded) {
                    return
                }
                mCarBrands = result.getData()
                val cars: MutableList<String?> = ArrayList()
                cars.add(getString(R.string.carBrand))
                for (carBrand: CarBrand in mCarBrands!!) {
                    cars.add(carBrand.getBrand())
                }
                val spinnerArrayAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.item_spinner_text_left,
                    cars
                )
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mBinding.marka.setAdapter(spinnerArrayAdapter)
                mBinding.marka.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                        // the first spinner entry is the hint
                        loadModelsOfSelectedBrand(position - 1)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                })
            }

            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes an index into mCarBrands, not a spinner row. For example, spinner row 3 arrives as 2
     * and loads models for mCarBrands[2].
     */
    fun loadModelsOfSelectedBrand(position: Int) {
        // -1 comes from the hint row at position 0, which has no brand, so no request is made.
        if (position == -1) {
            return
        }
        val brandId: Int = mCarBrands!!.get(position).getId()!!
        UpdateData.getInstance().getCarModels(brandId, object : UpdateData.CallbackGeneric<CarModel> {
            override fun onSuccess(result: CarModel) {
                if (!isAdded) {
                    return
                }
                // Each brand selection replaces the model spinner's adapter with a hint row
                // followed by that brand's model names.
                mCarModels = result.getData()
                val carModelstxt: MutableList<String> = ArrayList()
                carModelstxt.add(getString(R.string.carModel))
                for (carModel: CarModel in mCarModels!!) {
                    carModelstxt.add(carModel.getName())
                }
                val sAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                    activity!!,
                    R.layout.item_spinner_text_left, carModelstxt
                )
                sAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mBinding.model.setAdapter(sAdapter)
            }

            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initCarColors() {
        UpdateData.getInstance().getCarColors(object : UpdateData.CallbackGeneric<List<CarColor>> {
            override fun onSuccess(result: List<CarColor>) {
                if (!isAdded) {
                    return
                }
                // A placeholder color with id 0 is put at index 0 as the hint, so list indices
                // line up with spinner rows and the confirm handler can index the list directly.
                mCarColors = ArrayList<CarColor>()
                (mCarColors as ArrayList<CarColor>).add(CarColor(getString(R.string.carColor), 0, ""))
                (mCarColors as ArrayList<CarColor>).addAll(result)
                val adapter: CarColorAdapter = CarColorAdapter(mCarColors, activity)
                mBinding.carColor.setAdapter(adapter)
            }

            override fun onError(message: String, code: Int) {
                showError(message)
            }
        })
    }

    /**
     * Hides the toolbar, then pops the fragment back stack.
     */
    override fun onBackPressed() {
        (activity as MainActivity?)!!.showToolbar(false)
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        const val TAG: String = "FragmentRegistration"
        const val ARG_iS_FROM_BACKSTACK: String = "ARG_iS_FROM_BACKSTACK"
        const val URL_GOGO: String = "https://taxi-service.example/privacypolicy"
        const val URL_XCAR: String = "https://car-service.example/ru/privacy"
        /**
         * Creates the fragment with the back-stack flag stored in its arguments bundle, which the
         * framework keeps when it recreates the fragment.
         */
        fun getInstance(isFromBackStack: Boolean): FragmentRegistrationStep2 {
            val fragment: FragmentRegistrationStep2 = FragmentRegistrationStep2()
            val bundle: Bundle = Bundle()
            bundle.putBoolean(ARG_iS_FROM_BACKSTACK, isFromBackStack)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
