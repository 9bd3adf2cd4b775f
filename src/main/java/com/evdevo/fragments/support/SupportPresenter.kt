/*
 * Builds the two support menu rows, instructions and support service, and hands them to the view
 * as soon as the presenter is constructed. Each row takes its title and description from the
 * view's getString, and its click listener logs the choice and calls back into the view to open
 * the matching screen.
 */
package com.evdevo.fragments.support

import android.util.Log
import android.view.View
import com.evdevo.R
import com.evdevo.fragments.settings.model.SettingsViewModel

class SupportPresenter(val view: SupportContract.View) : SupportContract.Presenter {

    /**
     * Runs during construction, so the view must already be able to display rows when the
     * presenter is created.
     */
    init {
        view.showSupport(getSupport())
    }

    /**
     * Row order here is the display order: instructions first, then the support service.
     */
    private fun getSupport(): List<SettingsViewModel> {
        val support = mutableListOf<SettingsViewModel>()

        support.add(
            SettingsViewModel(
                view.getString(R.string.support_instuctions),
                view.getString(R.string.support_instuctions_desc),
                object : View.OnClickListener {
                    override fun onClick(clickedView: View?) {
                        Log.d("SupportPresenter", "Instruction")

                        view.openInstruction()
                    }
                },
                R.drawable.ic_instruction
            )
        )

        support.add(
            SettingsViewModel(
                view.getString(R.string.support_service),
                view.getString(R.string.support_service_desc),
                object : View.OnClickListener {
                    override fun onClick(clickedView: View?) {
                        Log.d("SupportPresenter", "SupportServiceMessage")

                        view.openSupportServiceMessage()
                    }
                },
                R.drawable.ic_support_service
            )
        )

        return support
    }
}
