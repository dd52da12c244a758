package de.zendavel.emotrack2.model

/**
 * Holds four non-null strings and does no encoding or checking of them.
 */
data class UploadRequest(
    var secret: String,
    var iv: String,
    var cipher: String,
    var study: String
)
