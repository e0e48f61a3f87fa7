/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvinix;

public class DataBindingInfo {
}
