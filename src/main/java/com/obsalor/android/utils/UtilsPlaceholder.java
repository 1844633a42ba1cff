/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.obsalor.android.utils;

class UtilsPlaceholder {
}
