/*
 * Sets the JVM facade class name under which Java code sees these string constants.
 */
@file:JvmName("TransactionDetailListItemKt")

package com.evdevo.model

const val INCOMING_type = "incoming"
const val OUTCOMING_type = "outcoming"
