package com.evdevo.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses a server date such as "2024-01-01 10:00:00", given in UTC; null when it is missing or
 * not in that form.
 */
fun stringToDate(date: String?): Date? {
    if (date == null) return null
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        formatter.parse(date)
    } catch (e: ParseException) {
        null
    }
}
