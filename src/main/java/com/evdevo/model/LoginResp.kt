/*
 * Login reply with nullable code, error flag, string list and description, all null by default.
 */
package com.evdevo.model

data class LoginResp(
    val code: Code? = null,
    val error: Boolean? = null,
    val data:List<String>? = null,
    val description:String? = null)
