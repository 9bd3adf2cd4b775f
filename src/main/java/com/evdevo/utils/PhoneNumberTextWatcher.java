/*
 * Reformats a phone-number field into international form after each edit, and offers a static
 * check that flags invalid numbers on a field. afterTextChanged parses the whole text with no
 * default region, so only input with a leading plus and country code can parse. On success it
 * clears the layout's error state and writes the formatted text back into the same EditText,
 * keeping the caret at the same distance from the end. A parse failure is logged and leaves the
 * text as typed. isValidNumber uses a shared static util, while each watcher builds its own.
 */
package com.evdevo.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evdevo.App;
import com.evdevo.R;
import com.google.android.material.textfield.TextInputLayout;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class PhoneNumberTextWatcher implements TextWatcher {

    /**
     * Shared by the static isValidNumber and built once, when the class loads, from the
     * application instance.
     */
    private static PhoneNumberUtil sPhoneNumberUtil = PhoneNumberUtil.createInstance(App.getInstance());

    /**
     * Both read for the caret position and written back to, so it must be the EditText this
     * watcher is attached to.
     */
    private final EditText mPhoneNumber;
    private final TextInputLayout mPhoneNumberLayout;
    private final Activity mContext;
    private final PhoneNumberUtil mPhoneUtil;
    private final AsYouTypeFormatter formatter;

    public PhoneNumberUtil getPhoneUtil() {
        return mPhoneUtil;
    }

    public PhoneNumberTextWatcher(Activity context, EditText phoneNumber, TextInputLayout phoneNumberLayout) {
        mPhoneNumber = phoneNumber;
        mPhoneNumberLayout = phoneNumberLayout;
        mContext = context;
        // A separate util per watcher, used by afterTextChanged and exposed through getPhoneUtil.
        mPhoneUtil = PhoneNumberUtil.createInstance(App.getInstance());
        formatter = mPhoneUtil.getAsYouTypeFormatter("US");
    }

    // Guards against re-entry when setText triggers this watcher again
    private boolean isInAfterTextChanged;

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (!isInAfterTextChanged) {
                isInAfterTextChanged = true;
                String appendString = s.toString();
                // Measured before the text is replaced, e.g. a length of 12 with the caret at 10
                // gives 2, so a 15-character result puts the caret at 13.
                int caretFromEnd = s.length() - mPhoneNumber.getSelectionEnd();
                try {
                    // With a null region, text without a leading plus throws NumberParseException,
                    // so appendString keeps the typed text.
                    Phonenumber.PhoneNumber number = mPhoneUtil.parse(s.toString(), null);
                    appendString = mPhoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                    // The error is cleared only on a successful parse; a failed parse leaves any
                    // earlier error showing.
                    mPhoneNumberLayout.setErrorEnabled(false);
                } catch (Exception e) {
                    Loger.LogException(e);
                }
                // Runs only when the text changed. The callback this fires comes back here and is
                // skipped because the flag is still set.
                if (!appendString.equals(s.toString())) {
                    mPhoneNumber.setText(appendString);
                    try {
                        // Keeps the caret at the same distance from the end of the text, so typing
                        // continues where it was.
                        int length = mPhoneNumber.getText().length();
                        // Clamped to the range 0 to length, so a caret that was further from the
                        // end than the new text is long lands at 0.
                        mPhoneNumber.setSelection(Math.max(0, Math.min(length, length - caretFromEnd)));
                    } catch (Exception e) {
                        Loger.LogException(e);
                    }
                }

                // Cleared after the write-back so that the next user edit is formatted again.
                isInAfterTextChanged = false;
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Returns false and sets the phone_not_valid error on the EditText itself, not on a layout,
     * when the text cannot be parsed or is not a valid number. A valid number returns true and
     * leaves any existing error in place.
     */
    public static boolean isValidNumber(String text, EditText editText) {

        // Starts false, so a parse failure returns false.
        Boolean isValid = false;
        try {
            Phonenumber.PhoneNumber number = sPhoneNumberUtil.parse(text, null);
            isValid = sPhoneNumberUtil.isValidNumber(number);
        } catch (NumberParseException e) {
            Loger.LogException(e);
        }
        if (!isValid)
            editText.setError(App.getInstance().getString(R.string.phone_not_valid));
        return isValid;
    }
}
