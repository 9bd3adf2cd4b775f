package com.evdevo.managers

/**
 * Its value equals its own name, so it works as a shared key.
 */
const val USER_ONLINE = "USER_ONLINE"
