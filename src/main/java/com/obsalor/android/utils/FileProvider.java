/*
 * Inherits all of its behavior from the AndroidX FileProvider and declares nothing of its own.
 */
package com.obsalor.android.utils;

public class FileProvider extends androidx.core.content.FileProvider {
}
