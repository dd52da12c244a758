/*
 * Response body shared by both calls: a status and a text payload.
 */
package de.zendavel.emotrack2.network

data class EmaResponse(
    val status: String,
    val data: String
)
