/*
 * Progress callback receiving a long count through its transferred method.
 */
package com.elrirel.android.interfaces;

public interface ProgressListener {
    void transferred(long num);
}
