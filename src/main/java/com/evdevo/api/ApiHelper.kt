package com.evdevo.api

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a call and, when it fails in transport or the server answers 5xx, sends it again after a
 * growing pause (1 s, 2 s, 3 s). The callback hears only the last outcome.
 */
object ApiHelper {
    private const val MAX_RETRIES = 3
    private const val RETRY_DELAY_MS = 1000L

    fun <T> enqueueWithRetry(call: Call<T>, callback: Callback<T>) {
        enqueue(call, callback, 0)
    }

    private fun <T> enqueue(call: Call<T>, callback: Callback<T>, attempt: Int) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.code() >= 500 && attempt < MAX_RETRIES) {
                    retry(call, callback, attempt)
                } else {
                    callback.onResponse(call, response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (!call.isCanceled && attempt < MAX_RETRIES) {
                    retry(call, callback, attempt)
                } else {
                    callback.onFailure(call, t)
                }
            }
        })
    }

    private fun <T> retry(call: Call<T>, callback: Callback<T>, attempt: Int) {
        Handler(Looper.getMainLooper()).postDelayed(
            { enqueue(call.clone(), callback, attempt + 1) },
            RETRY_DELAY_MS * (attempt + 1)
        )
    }
}
