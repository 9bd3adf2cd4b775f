/*
 * View and presenter contracts for the working screen: the presenter is bound to a view, started
 * and detached.
 */
package com.evdevo.fragments;

import com.evdevo.model.HighDemand;

import java.util.List;

public interface FragmentWorkingContract {
    interface View {
        void showHighDemands(List<HighDemand> highDemands);
    }

    interface Presenter {
        void setView(View view);

        void onStart();

        void onDestroyView();
    }
}
