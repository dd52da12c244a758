/*
 * Wraps one mutable token string in a data class.
 */
package de.zendavel.emotrack2.model

data class VerifyRequest(
    var token: String
)
