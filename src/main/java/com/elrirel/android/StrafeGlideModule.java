/*
 * Configures Glide for the app. applyOptions makes requests decode to ARGB_8888 by default, and
 * registerComponents appends an HttpGlideUrlLoader factory so GlideUrl models load as
 * InputStreams. A helper reads the total size of the internal data partition through StatFs,
 * choosing the StatFs call by platform level.
 */
package com.elrirel.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class StrafeGlideModule implements GlideModule {

    private static String TAG = "StrafeGlideModule";

    private static final double SMALL_INTERNAL_STORAGE_THRESHOLD_GIB = 0.3;
    private static final int DISK_CACHE_SIZE_FOR_SMALL_INTERNAL_STORAGE_MIB = 50;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Switch default bitmap format to ARGB_8888
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }


    /**
     * StatFs.getTotalBytes exists only from API 18 (JELLY_BEAN_MR2) on, so this must be reached
     * only after that level check.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private long getTotalBytesOfInternalStorageWithStatFs(StatFs statFs) {
        return statFs.getTotalBytes();
    }

    private long getTotalBytesOfInternalStorageWithStatFsPreJBMR2(StatFs statFs) {
        // Casting to long before multiplying keeps the product from overflowing int: 4096-byte
        // blocks times 1,000,000 blocks is about 4.1e9, past Integer.MAX_VALUE.
        return ((long) statFs.getBlockSize() * statFs.getBlockCount());
    }

    private long getTotalBytesOfInternalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long total;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            total = getTotalBytesOfInternalStorageWithStatFs(statFs);
        } else {
            total = getTotalBytesOfInternalStorageWithStatFsPreJBMR2(statFs);
        }

        return total;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        HttpGlideUrlLoader.Factory factory = new HttpGlideUrlLoader.Factory();
        // append adds this factory after any loaders already registered for GlideUrl to
        // InputStream instead of replacing them.
        glide.getRegistry().append(GlideUrl.class, InputStream.class, factory);

    }
}
