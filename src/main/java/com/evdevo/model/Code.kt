/*
 * Holds an optional session id, and @JvmOverloads adds a no-argument constructor for Java.
 */
package com.evdevo.model

data class Code @JvmOverloads constructor
    (
    val sessionId: String? = null
)
