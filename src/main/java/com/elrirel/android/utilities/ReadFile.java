package com.elrirel.android.utilities;

import android.graphics.Bitmap;

/**
 * Holds a file's source url, its current local path and its bitmap.
 */
public class ReadFile
{
    public ReadFile(String url, String filePath, Bitmap bitmap)
    {
        this.url = url;
        this.path = filePath;
        this.bitmap = bitmap;
    }

    public String url;
    public String path; //the path to where the file currently is.
    public Bitmap bitmap;
}
