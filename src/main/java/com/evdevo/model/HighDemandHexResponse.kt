/*
 * Pairs a multiplier with nested Double point lists; toString prints it as HexDemand.
 */
package com.evdevo.model

data class HighDemandHexResponse(
    val multiplier: Float,
    val points: List<List<Double>>
) {
    override fun toString(): String {
        return "HexDemand(multiplier=$multiplier, points=$points)"
    }
}
