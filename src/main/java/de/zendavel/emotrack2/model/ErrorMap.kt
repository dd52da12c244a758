/*
 * Maps error keys, either the constants here or raw exception messages such as "timeout", to
 * German user messages; SURVEY_FINISHED maps to empty text.
 */
package de.zendavel.emotrack2.model

val INVALID_TOKEN = "INVALID_TOKEN"
val SURVEY_FINISHED = "SURVEY_FINISHED"
val OFFLINE = "OFFLINE"
val errorMap = mapOf(
    "timeout" to "Es konnte keine Server-Verbindung hergestellt werden.",
    "connect timed out" to "Es konnte keine Server-Verbindung hergestellt werden.",
    SURVEY_FINISHED to "",
    INVALID_TOKEN to "Ihr Anmeldeschlüssel konnte nicht bestätigt werden.",
    OFFLINE to "Es konnte keine Serververbindung hergestellt werden."
)
