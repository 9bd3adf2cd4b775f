package com.evdevo.registration;

import com.evdevo.ui.base.BasePresenter;
import com.evdevo.ui.base.BaseView;

/**
 * Contract between the registration screen and its presenter. The presenter takes the form values
 * on confirm and answers either with goToNextScreen, passing the phone and a session id, or with
 * showError.
 */
public interface RegistrationContract {

    interface View extends BaseView {

        void goToNextScreen(String phone, String sessionId);

        void showError(String errorMessage);
    }

    interface Presenter extends BasePresenter {

        void onButtonConfirmPressed(String name, String phone, int city, String carNumber, String carBrand, int carColor, String imei, String promoCode);

    }
}
