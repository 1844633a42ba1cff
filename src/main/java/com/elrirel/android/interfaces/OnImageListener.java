/*
 * Reports a success flag along with the AppCompatImageView it concerns.
 */
package com.elrirel.android.interfaces;

import androidx.appcompat.widget.AppCompatImageView;

public interface OnImageListener {
    void onDone(boolean success, AppCompatImageView imageView);
}
