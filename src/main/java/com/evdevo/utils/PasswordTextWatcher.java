/*
 * Checks password fields on every text change for one of three screens, chosen by the constructor
 * used: login, change password or registration. A length of 1 to 3 characters is flagged as too
 * short, while an empty field is not. On the two screens with two fields, a mismatch between them
 * is flagged too. Errors show on the field or its layout, and isError exposes the outcome to the
 * caller.
 */
package com.evdevo.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;

import com.evdevo.R;
import com.evdevo.databinding.FragmentChangePasswordBinding;
import com.evdevo.databinding.FragmentLoginBinding;
import com.evdevo.databinding.RegisterStepBinding;

public class PasswordTextWatcher implements TextWatcher {
    /**
     * Written by each check in afterTextChanged in turn, so the value a caller reads reflects the
     * last check that ran.
     */
    private boolean isError;

    public boolean isError() {
        return isError;
    }

    private void setError(boolean error) {
        isError = error;
    }

    private final Activity context;
    private RegisterStepBinding registerBinding;
    private FragmentLoginBinding loginBinding = null;
    private FragmentChangePasswordBinding changePasswordBinding = null;

    /**
     * Each constructor sets exactly one binding and leaves the others null; afterTextChanged runs
     * only the checks whose binding is set.
     */
    public PasswordTextWatcher( FragmentChangePasswordBinding changePasswordBinding,Activity context) {
        this.changePasswordBinding=changePasswordBinding;
        this.context = context;
    }
    public PasswordTextWatcher( FragmentLoginBinding loginBinding,Activity context) {
        this.loginBinding=loginBinding;
        this.context = context;
    }

    public PasswordTextWatcher(RegisterStepBinding registerBinding, Activity context) {
        this.registerBinding = registerBinding;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each check sits in its own try, so a missing string resource skips only that check's
        // message and the later checks still run.
        try {
            if (loginBinding!=null) {
                // For example, "abc" (3 characters) sets the too-short error and "abcd" clears the
                // flag; an empty field passes this check.
                if (loginBinding.password.getText().length() >= 1 && loginBinding.password.getText().length() <= 3) {
                    setError(true);
                    loginBinding.password.setError(context.getResources().getString(R.string.password_length_error));
                } else {
                    setError(false);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        try {
            if ( changePasswordBinding!=null) {
                if (changePasswordBinding.edPass.length() >= 1 && changePasswordBinding.edPass.length() <= 3) {
                    setError(true);
                    changePasswordBinding.passwordOneLayout.setError(context.getResources().getString(R.string.password_length_error));
                } else {
                    // setErrorEnabled(false) removes both the message and the space the layout
                    // reserves for it.
                    changePasswordBinding.passwordOneLayout.setErrorEnabled(false);
                    setError(false);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        try {
            if ( changePasswordBinding!=null) {
                if (changePasswordBinding.edPassRepeat.length() >= 1 && changePasswordBinding.edPassRepeat.length() <= 3) {
                    setError(true);
                    changePasswordBinding.passwordTwoLayout.setError(context.getResources().getString(R.string.password_length_error));
                } else {
                    changePasswordBinding.passwordTwoLayout.setErrorEnabled(false);
                    setError(false);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Runs after both length checks, and a mismatch replaces the repeat field's message. When
        // the texts match, the message is cleared only if the preceding check left isError false,
        // so a too-short repeat keeps its error.
        if ( changePasswordBinding!=null) {
            if (!changePasswordBinding.edPass.getText().toString().equals(changePasswordBinding.edPassRepeat.getText().toString())) {
                setError(true);
                changePasswordBinding.passwordTwoLayout.setError(context.getResources().getString(R.string.errorPasswordEquals));
            } else if (!isError()) {
                changePasswordBinding.passwordTwoLayout.setErrorEnabled(false);
                setError(false);
            }
        }
        try {
            if ( registerBinding!=null) {
                if (registerBinding.password.getText().length() >= 1 && registerBinding.password.getText().length() <= 3) {
                    setError(true);
                    registerBinding.passwordLayout.setError(context.getResources().getString(R.string.password_length_error));
                } else {
                    registerBinding.passwordLayout.setErrorEnabled(false);
                    setError(false);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        try {
            if ( registerBinding!=null) {
                if (registerBinding.passwordRepeat.getText().length() >= 1 && registerBinding.passwordRepeat.getText().length() <= 3) {
                    setError(true);
                    registerBinding.passwordRepeatLayout.setError(context.getResources().getString(R.string.password_length_error));
                } else {
                    registerBinding.passwordRepeatLayout.setErrorEnabled(false);
                    setError(false);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Same order as for change password: length checks first, then equality; e.g. "abcd" and
        // "abce" pass the length checks and get the mismatch message.
        if ( registerBinding!=null) {
            if (!registerBinding.password.getText().toString().equals(registerBinding.passwordRepeat.getText().toString())) {
                setError(true);
                registerBinding.passwordRepeatLayout.setError(context.getResources().getString(R.string.errorPasswordEquals));
            } else if (!isError()) {
                registerBinding.passwordRepeatLayout.setErrorEnabled(false);
                setError(false);
            }
        }
    }
}
