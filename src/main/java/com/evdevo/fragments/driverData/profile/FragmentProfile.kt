/*
 * Shows and edits a driver profile held in Realm and served by FragmentProfileViewModel. Once the
 * view model's profile LiveData emits, initListeners wires the save, photo and support-call
 * buttons and fills the fields. Saving checks the email locally, sends it with the push token and
 * an optional image body through UpdateData, then validateServer either writes the form into the
 * first ProfileEntity or marks the fields the server rejected. A photo goes through a permission
 * check, EasyImage's camera or gallery, a square UCrop step and back into onActivityResult. The
 * Realm opened in onActivityCreated is closed in onDestroy, and every Realm handler runs between
 * those two calls.
 */
package com.evdevo.fragments.driverData.profile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evdevo.App
import com.evdevo.R
import com.evdevo.api.UpdateData
import com.evdevo.databinding.NewFragmentProfileBinding
import com.evdevo.model.ProfileEntity
import com.evdevo.model.Register
import com.evdevo.model.SupportEntity
import com.evdevo.utils.CameraUtil
import com.evdevo.utils.Loger
import com.evdevo.utils.Permissions
import com.evdevo.utils.ScopedFragment
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pub.devrel.easypermissions.AfterPermissionGranted

class FragmentProfile : ScopedFragment() {

    /**
     * Created on first use by getCameraUtil; the save handler and the crop result both go through
     * it, so they share one instance and the image uri stored on it.
     */
    private var cameraUtil: CameraUtil? = null
    lateinit var viewModel: FragmentProfileViewModel
    private lateinit var viewModelFactory: FragmentProfileViewModelFactory
    lateinit var mBinding: NewFragmentProfileBinding
    lateinit var realm: Realm
    /**
     * Support contact for the current city, looked up in initListeners; callSupport dereferences
     * it and is only attached when it has a non-blank phone number.
     */
    private var supportEntity: SupportEntity? = null

    /**
     * A single dialog built by showDialog and reused; hideDialog and onDestroyView dismiss it but
     * keep the reference.
     */
    private var progressDialog: AlertDialog? = null

    fun getCameraUtil(): CameraUtil {
        if (cameraUtil == null) cameraUtil = CameraUtil(context)
        return cameraUtil!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.new_fragment_profile, container, false)

        // Picks the email field's cursor drawable to match the current theme
        try {
            // Reads TextView's private mCursorDrawableRes by reflection; if the field is absent or
            // access is refused, the catches below only print the trace and the default cursor
            // stays.
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            if (App.isNightMode(activity)) f[mBinding.email] = R.drawable.cursor_white
            else f[mBinding.email] = R.drawable.cursor_black
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Opens a Realm only when none is held or the held one was closed, so a repeat call does
        // not open a second instance while one is still open.
        if (!this::realm.isInitialized || realm.isClosed) realm = Realm.getDefaultInstance()

        viewModelFactory = FragmentProfileViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FragmentProfileViewModel::class.java)

        bindListeners()
    }

    fun bindListeners() = launch {
        mBinding.progressBar.visibility = View.VISIBLE

        // Bound to viewLifecycleOwner; every non-null emission reruns initListeners, which
        // replaces the click listeners and overwrites the fields with the stored values.
        viewModel.profile.observe(viewLifecycleOwner, { profileEntity ->
            profileEntity ?: return@observe

            initListeners(profileEntity)
        })
    }

    /**
     * Attaches the save, photo and support handlers, fills the fields from the entity, then hides
     * the spinner that bindListeners showed.
     */
    fun initListeners(profileEntity: ProfileEntity) {
        mBinding.save.setOnClickListener {

            if (!validate()) return@setOnClickListener

            // Only the email key goes into the map sent to updateProfile; name and phone edits
            // reach Realm only through validateServer after a successful reply.
            val map = HashMap<String, String>()

            val email = mBinding.email.text.toString()

            map["email"] = email

            val pushNotificationToken = App.getInstance().analytics.pushNotificationToken

            var imageFileBody: RequestBody? = null
            try {
                // The existence check only logs, so a missing file still produces a body; if
                // creating the file or the body throws, imageFileBody stays null and null is
                // passed on.
                val file = getCameraUtil().createImageFile()
                if (file.exists()) Log.d(TAG, "success")
                else Log.d(TAG, "error")
                imageFileBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (profileEntity != null) {
                // Opens the progress dialog with an empty message; both callbacks below close it.
                showDialog("")
                UpdateData.getInstance().updateProfile(
                    map,
                    pushNotificationToken,
                    imageFileBody,
                    object : UpdateData.CallbackGeneric<Register> {
                        override fun onSuccess(response: Register?) {
                            // validateServer's result is not used here; the view model refreshes
                            // whether the server accepted the data or returned field errors.
                            validateServer(response!!)
                            viewModel.updateProfile()
                            hideDialog()
                        }

                        override fun onError(message: String, code: Int) {
                            // Uses the application instance as the toast context, so the toast
                            // does not go through the fragment's context.
                            Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
                            hideDialog()
                        }
                    })
            }
        }

        mBinding.profileImage.setOnClickListener {
            realm.executeTransaction {
                try {
                    // Items come from R.array.camera: index 0 starts the camera, index 1 the
                    // gallery, and any other index does nothing.
                    MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(resources.getString(R.string.select_photo_title))
                            .setItems(R.array.camera) { di, i ->
                                if (i == 0) {
                                    launchCamera()
                                    di.dismiss()
                                } else if (i == 1) {
                                    loadImageFromGallery()
                                    di.dismiss()
                                }
                            }
                            .setPositiveButton(android.R.string.cancel) { di, _ ->
                                di.dismiss()
                            }
                            .setCancelable(true)
                            .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Takes the first SupportEntity whose cityId equals SystemUtils.getCityId(); with no match
        // or a blank number, phoneCurator gets no listener and taps do nothing.
        supportEntity = realm.where(SupportEntity::class.java).equalTo("cityId", SystemUtils.getCityId()).findFirst()
        if (supportEntity != null && supportEntity!!.phoneNumber.isNotBlank()) {
            mBinding.phoneCurator.setOnClickListener { callSupport() }
        }

        setDataFields(profileEntity)

        mBinding.progressBar.visibility = View.GONE
    }

    private fun callSupport() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is requested.
        intent.data = Uri.parse("tel:" + supportEntity!!.phoneNumber)
        requireContext().startActivity(intent)
    }

    private fun setDataFields(profileEntity: ProfileEntity) {
        // Double quotes are stripped from the stored email before display; the email is set first,
        // so it is kept even when the name split fails.
        try {
            // The split is at the first space: "Ivan Petrov" gives name "Ivan" and surname
            // "Petrov". With no space, indexOf returns -1 and substring throws. The catch then
            // puts the whole name into the name field.
            mBinding.email.setText(profileEntity.email.replace("\"", ""))
            mBinding.name.setText(profileEntity.name.substring(0, profileEntity.name.indexOf(" ")))
            mBinding.surname.setText(profileEntity.name.substring(profileEntity.name.indexOf(" ") + 1))
        } catch (ex: Exception) {
            // On the fallback path the surname field keeps whatever text it already had.
            mBinding.name.text = profileEntity.name
        }
        mBinding.phoneNumber.text = profileEntity.phoneNumber
        // The thumbnail is resized to 250x250 and center-cropped, with the user drawable shown
        // until it loads.
        Picasso.get().load(profileEntity.thumbURL).resize(250, 250).centerCrop().placeholder(R.drawable.user).into(mBinding.profileImage)
    }

    /**
     * Returns true only when the email field is non-empty and passes SystemUtils.isValidEmail; an
     * empty name field gets a toast and an error mark but does not change the result.
     */
    fun validate(): Boolean {
        val surname = mBinding.name.text.toString()
        val name = mBinding.email.text.toString()

        var invalidConfig = false
        if (surname == "") {
            Toast.makeText(requireContext(), resources.getString(R.string.errorEmptyField), Toast.LENGTH_SHORT).show()
            mBinding.name.error = resources.getString(R.string.errorEmptyField)

        }
        if (name == "") {
            Toast.makeText(requireContext(), resources.getString(R.string.errorEmptyField), Toast.LENGTH_SHORT).show()
            mBinding.email.error = resources.getString(R.string.errorEmptyField)
            invalidConfig = true
        } else if (!SystemUtils.isValidEmail(name)) {
            Toast.makeText(requireContext(), resources.getString(R.string.field_email), Toast.LENGTH_SHORT).show()
            mBinding.email.setError(getString(R.string.field_email))
            invalidConfig = true
        }
        return !invalidConfig
    }

    /**
     * Null data means success: it confirms, refreshes the cached photo, writes the form into the
     * first ProfileEntity and returns false. Otherwise it marks each reported field and returns
     * true, so true means the server sent errors; any exception in the success branch also returns
     * false.
     */
    fun validateServer(response: Register): Boolean {
        try {
            if (response.data == null) {
                val builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setMessage(R.string.profileUpdated)
                builder.setPositiveButton(android.R.string.yes) { dialog, _ -> dialog.dismiss() }.show()

                val profileEntity = realm.where(ProfileEntity::class.java).findFirst()

                Picasso.get().invalidate(profileEntity!!.thumbURL)
                // Invalidating and then fetching the same URL drops the cached copy and downloads
                // it again, so the next load shows the new photo.
                Picasso.get().load(profileEntity.thumbURL).fetch()

                // Removes every space, so "12 34 56" becomes "123456".
                val phone = mBinding.phoneNumber.text.toString().replace(" ".toRegex(), "")
                // First name and surname are joined by one space and trimmed: "A" with an empty
                // surname gives "A", not "A ".
                val name = (mBinding.name.text.toString() + " " + mBinding.surname.text.toString()).trim()
                val email = mBinding.email.text.toString()

                try {
                    // Managed Realm objects can only be changed inside a transaction, hence the
                    // explicit begin and commit around the setters.
                    realm.beginTransaction()
                    profileEntity.setName(name)
                    profileEntity.setPhoneNumber(phone)
                    profileEntity.setEmail(email)
                    realm.commitTransaction()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }

        for (error in response.data) {
            // Entries with a null field are skipped; "name" marks both the name and surname
            // inputs, and unknown field names are ignored.
            when (error.field ?: continue) {
                "name" -> {
                    mBinding.name.error = error.description
                    mBinding.surname.error = error.description
                }
                "phoneNumber" -> mBinding.phoneNumber.error = error.description
                "email" -> mBinding.email.error = error.description
            }
        }
        return true
    }

    /**
     * The annotation lets EasyPermissions rerun this method once request 124 is granted, with the
     * results arriving through onRequestPermissionsResult below.
     */
    @AfterPermissionGranted(124)
    fun loadImageFromGallery() {
        if (Permissions.hasPermissions(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                EasyImage.openGallery(this, 0)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                Toast.makeText(App.getInstance(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show()
            }
        } else Permissions.requestPermissions(this, 124, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Same pattern as the gallery, under request 123, but needs both camera and storage permission
     * before opening the camera.
     */
    @AfterPermissionGranted(123)
    fun launchCamera() {
        if (Permissions.hasPermissions(
                requireActivity(),
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            try {
                EasyImage.openCameraForImage(this, 0)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                Toast.makeText(App.getInstance(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show()
            }
        } else Permissions.requestPermissions(
            this, 123, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Handles two stages: a picker result starts UCrop with this fragment as target, and the crop
     * result comes back here with UCrop.REQUEST_CROP. The binding check returns early if a result
     * arrives before onCreateView has run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (!this::mBinding.isInitialized) {
            return
        }

        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            val output = UCrop.getOutput(data!!)
            // Stores the crop output on the shared CameraUtil and decodes a bitmap from it to show
            // at once.
            getCameraUtil().setImageUri(output)
            val bitmap = getCameraUtil().setImageFromPath()
            mBinding.profileImage.setImageBitmap(bitmap)
            viewModel.updateProfile()
        } else EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
                e.printStackTrace()
            }

            override fun onImagesPicked(imagesFiles: List<File>, source: EasyImage.ImageSource, type: Int) {

                // Only the first picked file is used.
                val file = imagesFiles[0]
                // Every crop writes to the same "cropped" file in the cache directory, replacing
                // the previous result.
                val uriCrop = Uri.fromFile(File(activity!!.cacheDir, "cropped"))

                // Forces a 1:1 crop capped at 1500x1500, and starting it with this fragment sends
                // the result back to this onActivityResult.
                UCrop.of(Uri.fromFile(file), uriCrop)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(1500, 1500)
                    .start(activity!!, this@FragmentProfile)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the activity is still attached, before the view is torn down.
        if (this.activity != null) closeKeyboard(requireActivity())
        super.onDestroyView()
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Closes Realm only if onActivityCreated opened one; a failure is logged through Loger
            // instead of crashing.
            if (this::realm.isInitialized) realm.close()
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }


    fun showDialog(str: String) {
        try {
            // Built once with the progress layout and left cancelable; later calls reuse it, set
            // the message and show it again.
            if (progressDialog == null) progressDialog = MaterialAlertDialogBuilder(requireActivity())
                .setView(R.layout.progressdialog).setCancelable(true).show()
            progressDialog!!.setMessage(str)
            progressDialog!!.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    companion object {
        private const val TAG = "FragmentProfile"

        private fun closeKeyboard(activity: Activity) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }
}
