// Stand-in for com.facebook.applinks.AppLinkData of the Facebook SDK's app-links part
// (com.facebook.android:facebook-applinks is not served at 16.3.0): deferred app-link lookup.
// A deferred link comes from the Facebook app's install attribution, which is not present here,
// so the lookup always reports that there is none.
package com.facebook.applinks;

import android.content.Context;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final String ref;

    private AppLinkData(String ref) {
        this.ref = ref;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public String getRef() {
        return ref;
    }
}
