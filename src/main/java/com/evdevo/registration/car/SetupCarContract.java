package com.evdevo.registration.car;

/**
 * Contract for the car setup step: the presenter receives brand text, plate number and colour id,
 * and answers with showError or goToNextScreen.
 */
public interface SetupCarContract {
    interface View {
        void showError(String errorMessage);

        void goToNextScreen();
    }

    interface Presenter {
        void onButtonConfirmClicked(String carBrand, String carNumber, int carColorId);
    }
}
