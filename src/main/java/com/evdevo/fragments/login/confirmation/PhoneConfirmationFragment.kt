package com.evdevo.fragments.login.confirmation

/**
 * These are argument bundle keys. They use different naming styles, so copy each exactly.
 */
private const val ARG_PHONE_NUMBER = "phone_number"
private const val ARG_SESSION_ID = "ARG_SESSION_ID"
