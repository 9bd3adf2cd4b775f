/*
 * Confirms a phone login by a four-digit SMS code typed into four cells or filled and submitted
 * from an SMS Retriever broadcast. onCreateView wires cell watchers, focus clearing, the submit
 * button and the receiver, then starts retrieval and a 60-second countdown that turns into a
 * resend link. submitCode joins the cells and hands them to ConfirmationPresenter; submitingCode
 * blocks repeats until showError or goToMainApp clears it. After confirmation the profile is
 * fetched and stored in Realm, identifiers are saved, device info and profile are sent, and
 * tariffs are refreshed before routing to photo setup or the drawer activity.
 */
package com.evdevo.fragments.login.confirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.DrawerMenuActivity
import com.evdevo.activites.main.MainActivity
import com.evdevo.api.UpdateData
import com.evdevo.databinding.FragmentPhoneConfirmationBinding
import com.evdevo.model.ApiError
import com.evdevo.model.DeviceInfoResponse
import com.evdevo.model.ProfileEntity
import com.evdevo.model.Register
import com.evdevo.model.RegisterAndLoginModel
import com.evdevo.registration.RegistrationActivity
import com.evdevo.utils.Loger
import com.evdevo.utils.SystemUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Bundle keys for the phone number and session id; the companion object declares the same names
 * with the same values.
 */
private const val ARG_PHONE_NUMBER = "phone_number"
private const val ARG_SESSION_ID = "ARG_SESSION_ID"

class PhoneConfirmationFragment : Fragment(), MainActivity.OnBackPressed, ConfirmationContract.View {
    private lateinit var binding: FragmentPhoneConfirmationBinding
    private lateinit var presenter: ConfirmationContract.Presenter

    private val TAG = "PhoneConfirmationFragme"

    /**
     * Only one countdown runs at a time: startCountdownTimer cancels the previous one and onDetach
     * cancels the current one.
     */
    private var timer: CountDownTimer? = null
    private var phoneNumber: String? = null
    private var sessionId: String? = null
    /**
     * True while a code is with the presenter, so the watcher, the button and the SMS receiver
     * cannot send it twice; showError and goToMainApp reset it.
     */
    private var submitingCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both come from newInstance; phoneNumber appears in the countdown text and sessionId is
        // sent with the code.
        arguments?.let {
            phoneNumber = it.getString(ARG_PHONE_NUMBER)
            sessionId = it.getString(ARG_SESSION_ID)
        }

        presenter = ConfirmationPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneConfirmationBinding.inflate(inflater, container, false)

        // Each watcher uses its cell's tag to move focus to the next cell or, from the fourth, to
        // submit.
        binding.textCode1.addTextChangedListener(CodesTextWatcher(binding.textCode1))
        binding.textCode2.addTextChangedListener(CodesTextWatcher(binding.textCode2))
        binding.textCode3.addTextChangedListener(CodesTextWatcher(binding.textCode3))
        binding.textCode4.addTextChangedListener(CodesTextWatcher(binding.textCode4))

        // A code cell is cleared when it gains focus
        val focusListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) (v as EditText).setText("")
        }

        binding.textCode1.setOnFocusChangeListener(focusListener)
        binding.textCode2.setOnFocusChangeListener(focusListener)
        binding.textCode3.setOnFocusChangeListener(focusListener)
        binding.textCode4.setOnFocusChangeListener(focusListener)

        binding.btnSubmitCode.setOnClickListener { submitCode() }

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        // Only senders holding the SMS Retriever permission can deliver to this receiver. It is
        // unregistered in onDestroyView.
        activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

        presenter.onViewCreated()
        // Retrieval starts only after the receiver is registered, so a broadcast arriving at once
        // still finds it.
        requestSmsCode()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDetach unregisters the same receiver again; unregistering one that is no longer
        // registered throws IllegalArgumentException, which is caught in both places.
        try {
            activity?.unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        presenter.onViewDestroyed()
    }

    override fun showError(message: String) {
        // Re-enabling the button and clearing the flag lets the user correct the code and submit
        // again.
        submitingCode = false

        binding.btnSubmitCode.isEnabled = true
        binding.btnSubmitCode.isClickable = true
        val toast = Toast.makeText(
            App.getInstance(),
            message,
            Toast.LENGTH_LONG
        )
        toast.show()
    }

    override fun goToMainApp() {
        submitingCode = false

        Realm.getDefaultInstance().use { realm ->
            val query = realm.where(ProfileEntity::class.java)
            query.findFirst()

            checkProfile()
        }
    }

    private fun checkProfile() {
        UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
            override fun onSuccess(response: RegisterAndLoginModel) {
                // The returned profile is written to Realm, inserted or replaced by primary key,
                // before the login steps run.
                Realm.getDefaultInstance().use { realm -> realm.executeTransaction { r -> r.copyToRealmOrUpdate(response.profile) } }
                onLoginResponseReceived(response)
            }

            override fun onError(message: String, statusCode: Int) {
                Loger.LogException(Exception(message))
                showError(message)
            }
        })
    }

    /**
     * Saves token, id and city from the profile, then fires the device-info and profile updates
     * without waiting on each other; only a successful profile update leads on to news, tariffs
     * and routing.
     */
    private fun onLoginResponseReceived(response: RegisterAndLoginModel) {
        val profile = response.profile
        SystemUtils.setToken(profile.sessionToken)
        SystemUtils.setId(activity, response.profile.id)
        SystemUtils.setCity(activity, response.profile.city)
        val app = App.getInstance()
        val pushToken = app.getAnalytics().pushNotificationToken
        // Device info errors only show a short toast and do not stop the login flow.
        UpdateData.getInstance().setDeviceInfo(object : UpdateData.CallbackGeneric<DeviceInfoResponse> {
            override fun onSuccess(result: DeviceInfoResponse) {}
            override fun onError(message: String, statusCode: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show()
            }
        })
        // Sends an empty field map with the push token; on failure a toast is shown and the user
        // stays on this screen.
        UpdateData.getInstance().updateProfile(HashMap<String, String>(), pushToken, null, object : UpdateData.CallbackGeneric<Register> {
            override fun onSuccess(register: Register) {
                UpdateData.getInstance().getDriverNews()
                // Routing happens inside completeWithError, the only callback this object
                // overrides.
                UpdateData.getInstance().updateTariff(object : UpdateData.CallBackComplete {
                    override fun completeWithError(error: ApiError) {
                        try {
                            Realm.getDefaultInstance().use { realm ->
                                realm.executeTransaction { r ->
                                    r.delete(ProfileEntity::class.java)
                                    r.insertOrUpdate(response.profile)
                                }
                            }
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }
                        // State 5, a missing name or cityId 0 sends the user to car photo setup;
                        // for example state 3 with a name and cityId 12 opens the drawer activity.
                        if (response.profile!!.state == 5 || response.profile!!.name == null || response.profile!!.cityId == 0) {
                            (activity as MainActivity?)!!.startSetupCarPhotosFragment()
                        } else startDrawerActivity()
                    }
                })
            }

            override fun onError(message: String, statusCode: Int) {
                try {
                    // requireActivity throws once the fragment is detached; that case is logged
                    // instead of crashing.
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        })
    }

    private fun startRegistrationActivity() {
        val regIntent = Intent(context, RegistrationActivity::class.java)
        regIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(regIntent)
        activity?.finish()
    }

    /**
     * Finishing the host activity after starting the drawer removes the login screen from the back
     * stack.
     */
    private fun startDrawerActivity() {
        val drawerMenuActivity = Intent(context, DrawerMenuActivity::class.java)
        drawerMenuActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(drawerMenuActivity)
        activity?.finish()
    }

    private fun requestSmsCode() {
        val client = SmsRetriever.getClient(activity!!)

        // The countdown starts whether or not the retriever started, so manual entry and resend
        // still work without it.
        client.startSmsRetriever()
            .addOnSuccessListener { doRequestSmsCode() }
            .addOnFailureListener { doRequestSmsCode() }
    }

    private fun doRequestSmsCode() {
        startCountdownTimer()
    }

    private fun startCountdownTimer() {
        timer?.cancel()
        // Runs 60 s with 1 s ticks; onFinish is empty, so the resend link comes from onTick once
        // 2001 ms or less remain, the tick near 2 s.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished < 2000 + 1) {
                    showResendCode()
                } else {
                    if (activity == null) return

                    binding.textTimer.setOnClickListener(null)
                    // The remaining milliseconds are formatted as a time from the epoch in UTC, so
                    // 45000 ms reads 00:45 with no zone offset added.
                    val date = Date(millisUntilFinished)
                    val formatter = SimpleDateFormat("mm:ss")
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    val dateFormat = formatter.format(date)
                    // Builds a label line, the phone number, then the wait label with the
                    // remaining mm:ss.
                    val stringBuilder = String.format(
                        "%1\$s:\n%2\$s\n%3\$s: %4\$s",
                        getString(R.string.profile_phone_number),
                        phoneNumber,
                        getString(R.string.login_wait),
                        dateFormat
                    )
                    binding.textTimer.text = stringBuilder
                }
            }

            override fun onFinish() {}
        }.also { it.start() }
    }


    private fun showResendCode() {
        // The timer or receiver can fire after the fragment is gone; reading resources then would
        // throw.
        if (isDetached || !isAdded) return

        val string = SpannableString(resources.getString(R.string.resend_code))
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        binding.textTimer.text = string
        // Tapping the link restarts the retriever and with it a fresh countdown.
        binding.textTimer.setOnClickListener { requestSmsCode() }
    }

    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

                val extras = intent.extras

                // Assumes the broadcast carries a Status extra, as SMS Retriever broadcasts do;
                // extras!! and the cast throw otherwise.
                val status = extras!![SmsRetriever.EXTRA_STATUS] as Status
                val statusCode: Int = status.statusCode
                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String

                        // Takes the first four consecutive digits anywhere in the message: "code
                        // 4821" fills 4, 8, 2, 1, and "123456" yields 1234.
                        val pattern = Pattern.compile("\\d{4}")
                        val matcher = pattern.matcher(message)

                        if (matcher.find()) {
                            val code = matcher.group(0)

                            // If the cells carry tags 1 to 4, each setText also moves focus and
                            // the fourth submits, so the later submitCode call is stopped by
                            // submitingCode.
                            binding.textCode1.setText(code[0].toString())
                            binding.textCode2.setText(code[1].toString())
                            binding.textCode3.setText(code[2].toString())
                            binding.textCode4.setText(code[3].toString())

                            submitCode()
                        }
                    }
                    // TIMEOUT means the retriever stopped waiting, so manual resend is offered
                    // right away; other status codes are ignored.
                    CommonStatusCodes.TIMEOUT -> showResendCode()
                    else -> {}
                }
            }
        }
    }

    private fun submitCode() {
        // Empty cells add nothing, so cells 4, 8, empty, 1 give 481, which fails the length check
        // below.
        val text =
            "" + binding.textCode1.text.toString() + binding.textCode2.text.toString() + binding.textCode3.text.toString() + binding.textCode4.text.toString()

        // Sends only a full four-character code while no submission is pending; the button stays
        // disabled until the presenter answers.
        if (text.length == 4 && !submitingCode) {
            binding.btnSubmitCode.isEnabled = false
            binding.btnSubmitCode.isClickable = false

            submitingCode = true
            presenter.onSmsCodeReceived(text, sessionId!!)
        }
    }

    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
        try {
            activity?.unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    // Moves focus to the next code cell; the last cell submits the code
    private inner class CodesTextWatcher(private val mEditText: EditText) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Acts only when the cell holds exactly one character; each cell's tag must parse as an
         * Int or toInt throws.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (charSequence.length == 1) {
                when (mEditText.tag.toString().toInt()) {
                    1 -> binding.textCode2.requestFocus()
                    2 -> binding.textCode3.requestFocus()
                    3 -> binding.textCode4.requestFocus()
                    4 -> submitCode()
                    else -> {}
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    companion object {

        private const val ARG_PHONE_NUMBER = "phone_number"
        private const val ARG_SESSION_ID = "ARG_SESSION_ID"

        /**
         * Stores phone number and session id as arguments, which onCreate reads back, including
         * after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, sessionId: String): PhoneConfirmationFragment {
            val fragment = PhoneConfirmationFragment()
            val args = Bundle()
            args.putString(ARG_PHONE_NUMBER, phoneNumber)
            args.putString(ARG_SESSION_ID, sessionId)
            fragment.arguments = args
            return fragment
        }
    }
}
