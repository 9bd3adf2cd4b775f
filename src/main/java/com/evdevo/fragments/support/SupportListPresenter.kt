/*
 * Holds a file-private log tag constant, visible only within this file.
 */
package com.evdevo.fragments.support

private const val TAG = "SupportPresenter"
