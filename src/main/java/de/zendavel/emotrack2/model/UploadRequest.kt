/*
 * Holds four mutable strings; the data class compares and copies all four.
 */
package de.zendavel.emotrack2.model

data class UploadRequest(
    var key: String,
    var iv: String,
    var data: String,
    var study: String
)
