/*
 * Presenter that only holds its view between setView and onDestroyView; onStart does nothing.
 */
package com.evdevo.fragments;

public class FragmentWorkingPresenter implements FragmentWorkingContract.Presenter {
    private FragmentWorkingContract.View mView;

    @Override
    public void setView(FragmentWorkingContract.View view) {
        this.mView = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroyView() {
        mView = null;
    }

}
