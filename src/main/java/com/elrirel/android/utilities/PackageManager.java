package com.elrirel.android.utilities;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Separate from android.content.pm.PackageManager, which is written out in full below to avoid the
 * name clash.
 */
public class PackageManager {

    public static final String TAG = "PackageManager";


    /**
     * For every installed app whose package starts with "com.obsalor.android", logs the package
     * name, UID, source directory and requested permissions, one per line. A package that has
     * vanished by the second lookup is logged as an error and skipped.
     */
    public static void logPermissions(final Activity activity) {
        final android.content.pm.PackageManager pm = activity.getPackageManager();
        final List<ApplicationInfo> packages = pm.getInstalledApplications(android.content.pm.PackageManager.GET_META_DATA);

        for (final ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.startsWith("com.obsalor.android")) {

                Log.d(PackageManager.TAG, "Package: " + packageInfo.packageName);
                Log.d(PackageManager.TAG, "UID: " + packageInfo.uid);
                Log.d(PackageManager.TAG, "Directory: " + packageInfo.sourceDir);

                StringBuffer permiss = new StringBuffer();
                try{
                    final PackageInfo pak = pm.getPackageInfo(packageInfo.packageName, android.content.pm.PackageManager.GET_PERMISSIONS);

                    final String[] requestedPermissions = pak.requestedPermissions;
                    if (requestedPermissions != null) {
                        for (int i = 0; i < requestedPermissions.length; i++) {
                            permiss.append(requestedPermissions[i] + "\n");
                        }
                        Log.d(PackageManager.TAG, "Permissions: " + permiss);
                    }
                }catch (final android.content.pm.PackageManager.NameNotFoundException e) {
                    Log.e(e);
                }

            }
        }
    }



}
