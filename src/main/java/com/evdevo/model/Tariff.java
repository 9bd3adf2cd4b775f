package com.evdevo.model;

import java.util.List;

/**
 * Reply of the drive-tariffs endpoint: the city's tariffs and the points of the city polygon.
 */
public class Tariff extends ApiError {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<TariffEntity> tariff;
        private List<GeoCityPath> geoCityPath;

        public List<TariffEntity> getTariff() {
            return tariff;
        }

        public List<GeoCityPath> getGeoCityPath() {
            return geoCityPath;
        }
    }
}
