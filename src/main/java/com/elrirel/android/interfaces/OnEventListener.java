/*
 * Generic event callback carrying any number of int arguments.
 */
package com.elrirel.android.interfaces;

public interface OnEventListener {
    void onEvent(int...args);
}
