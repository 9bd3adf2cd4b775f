/*
 * Declares what a settings screen offers its presenter: string lookup, showing user data and
 * setting rows, opening each setting screen, autostart checks and tagged fragment starts.
 */
package com.evdevo.fragments.settings

import androidx.fragment.app.Fragment
import com.evdevo.fragments.settings.model.SettingsViewModel

interface SettingsContract {

    interface View {
        fun getString(id: Int): String
        fun showUserData(values: Map<String, String?>)

        fun showSettings(settings: List<SettingsViewModel>)

        fun openSearchRadiusSetting()
        fun openColorModeSetting()
        fun openNotificationSettings()
        fun openFloatingWindowSetting()
        fun hasAutostartService(): Boolean
        fun openAutostartSettings()

        fun startFragment(fragment: Fragment, tag: String)
    }
}
