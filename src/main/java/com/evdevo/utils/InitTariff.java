package com.evdevo.utils;

import android.content.Context;

import com.evdevo.model.TariffEntity;

import io.realm.Realm;

/**
 * Looks up the stored tariff of a car type (the tariffs saved by UpdateData.updateTariff).
 */
public class InitTariff implements Tariff {

    /**
     * An unmanaged copy of the first stored tariff whose carType matches, or null when there is
     * none. The Realm is closed before returning, so the copy stays readable.
     */
    @Override
    public TariffEntity tariff(Context context, String fleet) {
        try (Realm realm = Realm.getDefaultInstance()) {
            TariffEntity tariff = realm.where(TariffEntity.class).equalTo("carType", fleet).findFirst();
            return tariff == null ? null : realm.copyFromRealm(tariff);
        }
    }
}
