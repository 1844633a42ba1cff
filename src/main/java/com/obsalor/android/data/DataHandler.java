/*
 * An empty class with no fields or methods.
 */
package com.obsalor.android.data;

public class DataHandler {
}
