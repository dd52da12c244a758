/*
 * Declares an empty class with no fields, constructors or methods.
 */
package de.zendavel.emotrack2;

public class DataBindingInfo {
}
