/*
 * Signals that settings hold no non-empty token when one is read.
 */
package de.zendavel.emotrack2.db

class NoTokenException() : Exception()
