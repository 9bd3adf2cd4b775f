/*
 * Declares the support view: string lookup, showing rows, opening instructions or support
 * messaging; Presenter is empty.
 */
package com.evdevo.fragments.support

import com.evdevo.fragments.settings.model.SettingsViewModel

interface SupportContract {

    interface View {
        fun getString(id: Int): String
        fun showSupport(support: List<SettingsViewModel>)
        fun openInstruction()
        fun openSupportServiceMessage()
    }

    interface Presenter
}
