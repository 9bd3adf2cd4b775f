/*
 * Contract for a fragment to answer a back press with a Boolean.
 */
package com.evdevo.layers

interface ParentFragment {
    fun onBackPressed(): Boolean
}
