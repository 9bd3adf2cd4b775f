/*
 * Holds one settings or support row: texts, click handler and icon resource.
 */
package com.evdevo.fragments.settings.model

import android.view.View

class SettingsViewModel(
    val title: String,
    val description: String,
    val clickListener: View.OnClickListener,
    val iconId: Int
)
