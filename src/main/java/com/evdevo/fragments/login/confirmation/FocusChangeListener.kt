/*
 * Adapts a Kotlin lambda to View.OnFocusChangeListener, forwarding each focus change with its view
 * and focus flag.
 */
package com.evdevo.fragments.login.confirmation

import android.view.View

internal class FocusChangeListener internal constructor(private val function: (View?, Boolean) -> Unit) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        function.invoke(view, hasFocus)
    }
}
