package com.evdevo.model

/**
 * Reply of the history header endpoint: the driver's order counts, distance and income.
 */
class HistoryHeaderResponse(
    val error: Boolean = false,
    val description: String? = null,
    val data: Data = Data()
) {
    class Data(
        val done: Int = 0,
        val canceledByMe: Int = 0,
        val canceled: Int = 0,
        val skipped: Int = 0,
        val distance: Double = 0.0,
        val cost: Double = 0.0
    )
}
