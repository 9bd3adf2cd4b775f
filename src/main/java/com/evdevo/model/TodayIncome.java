package com.evdevo.model;

/**
 * Reply of the today's income endpoint.
 */
public class TodayIncome extends ApiError {
    private TodayIncomeBean data;

    public TodayIncomeBean getData() {
        return data;
    }
}
