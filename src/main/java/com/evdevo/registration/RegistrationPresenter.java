/*
 * Presenter for driver registration: it packs the form values into a RegistrationDriverRequest,
 * posts it through UpdateData.postDriverRegister and routes the asynchronous answer. Success goes
 * to onRegistrationPosted, which moves the view on and stores the session id; an error is logged
 * and shown. The view is set in the constructor and cleared in onViewDestroyed, which is why the
 * callbacks test it before use.
 */
package com.evdevo.registration;

import android.util.Log;

import com.evdevo.api.UpdateData;
import com.evdevo.model.LoginResp;
import com.evdevo.model.RegistrationDriverRequest;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;

public class RegistrationPresenter implements RegistrationContract.Presenter {

    private static final String TAG = "RegistrationPresenter";

    private RegistrationContract.View view;

    public RegistrationPresenter(RegistrationContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onViewDestroyed() {
        // After this, a late success still saves the session token; only the view calls are
        // skipped.
        view = null;
    }

    @Override
    public void onButtonConfirmPressed(String name, String phone, int city, String carNumber, String carBrand, int carColor, String imei, String promoCode) {

        // city is passed through unchanged as the request's city id, and imei is sent as the
        // mobile token.
        int cityId = city;
        RegistrationDriverRequest data = new RegistrationDriverRequest();
        data.setPhoneNumber(phone);
        data.setCar(carBrand);
        data.setCarNumber(carNumber);
        data.setCarColor(carColor);
        data.setName(name);
        data.setCityId(cityId);
        data.setMobileToken(imei);
        data.setPromoCode(promoCode);
        Log.wtf("registrationRequest", data.toString());
        // Both callbacks check view first, since a response may arrive after
        // onViewDestroyed sets it to null.
        UpdateData.getInstance().postDriverRegister(data, new UpdateData.CallbackGeneric<LoginResp>() {
            @Override
            public void onSuccess(LoginResp loginResp) {
                // Navigation and token saving run before the response is logged.
                onRegistrationPosted(phone, loginResp);
                Log.wtf("onSuccess", loginResp.toString());
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                Loger.Log("onError: " + errorMessage + errorCode);
                if (view != null) {
                    view.showError(errorMessage);
                }
            }
        });
    }

    /**
     * loginResp.getCode() must be non-null, because both the navigation and the token call read
     * the session id from it.
     */
    private void onRegistrationPosted(String phone, LoginResp loginResp) {
        if (view != null) {
            view.goToNextScreen(phone, loginResp.getCode().getSessionId());
        }
        // Runs whether or not a view is still attached, so the session id from a registration that
        // succeeded is kept even when the screen has already closed.
        SystemUtils.setToken(loginResp.getCode().getSessionId());
    }
}
