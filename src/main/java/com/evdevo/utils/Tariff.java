/*
 * A package-private contract returning a TariffEntity for a context and fleet string.
 */
package com.evdevo.utils;

import android.content.Context;

import com.evdevo.model.TariffEntity;

interface  Tariff {
    TariffEntity tariff(Context context, String fleet);
}
