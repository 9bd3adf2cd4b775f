/*
 * Logs a driver going online or offline to Firebase Analytics as an event named "Online" or
 * "Offline". Each event carries the profile id under the standard ITEM_ID parameter, and the
 * offline path also writes a local log line.
 */
package com.evdevo.managers

import android.os.Bundle
import com.evdevo.App
import com.evdevo.utils.Loger
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager {
    companion object {

        fun sendOnlineFirebaseAnalytics(profileId: Int) {
            val bundle = Bundle()
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, profileId)
            App.getInstance().analytics.logEvent("Online", bundle)
        }

        fun sendOfflineFirebaseAnalytics(profileId: Int) {
            val bundle = Bundle()
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, profileId)
            App.getInstance().analytics.logEvent("Offline", bundle)
            Loger.Log("setWorking false")
        }
    }

}
