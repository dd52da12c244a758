/*
 * Exception type with no message or fields of its own.
 */
package de.zendavel.emotrack2.db

class StudyEndException : Exception()
