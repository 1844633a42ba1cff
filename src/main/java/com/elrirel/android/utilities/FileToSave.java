/*
 * Pairs a bitmap with a name in two public mutable fields set by the constructor.
 */
package com.elrirel.android.utilities;

import android.graphics.Bitmap;

public class FileToSave {

    public Bitmap bitmap;
    public String name;

    public FileToSave(final Bitmap bitmap, final String name){
        this.bitmap = bitmap;
        this.name = name;
    }

}
