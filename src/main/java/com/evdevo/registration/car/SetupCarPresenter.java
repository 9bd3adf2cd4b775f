/*
 * Presenter for the car setup step. It posts brand text, plate and colour id through
 * UpdateData.postCarInfo. On success it writes the response into the matching local ProfileEntity
 * inside a Realm transaction and tells the view to continue; on error it passes the message to the
 * view.
 */
package com.evdevo.registration.car;

import com.evdevo.api.UpdateData;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegistrationCarResponse;

import io.realm.Realm;

public class SetupCarPresenter implements SetupCarContract.Presenter {
    /**
     * Set once in the constructor and called from the network callbacks without a null check.
     */
    private SetupCarContract.View view;

    public SetupCarPresenter(SetupCarContract.View view) {
        this.view = view;
    }

    @Override
    public void onButtonConfirmClicked(String carBrand, String carNumber, int carColor) {
        UpdateData.getInstance().postCarInfo(carBrand, carNumber, carColor, new UpdateData.CallbackGeneric<RegistrationCarResponse>() {
            @Override
            public void onSuccess(RegistrationCarResponse data) {
                onRegistrationDataPosted(data);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                view.showError(errorMessage);
            }
        });
    }

    private void onRegistrationDataPosted(RegistrationCarResponse data) {

        Realm instance = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on the calling thread. The profile is looked up by
        // the id returned in the response, so a row with that id must already exist.
        instance.executeTransaction(realm -> {
            ProfileEntity profile = realm.where(ProfileEntity.class).equalTo("id", data.getData().getId()).findFirst();
            profile.setFromCarSetupResponse(data);
            realm.copyToRealmOrUpdate(profile);
            // Navigation is requested inside the transaction, before the Realm instance is closed.
            view.goToNextScreen();
        });
        instance.close();
    }
}
