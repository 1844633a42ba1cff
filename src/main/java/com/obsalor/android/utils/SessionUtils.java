package com.obsalor.android.utils;

import com.facebook.AccessToken;

/**
 * Sign-in state of the external services.
 */
public class SessionUtils {

    /** True while a Facebook login is held that has not expired. */
    public static boolean isFacebookConnected() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return token != null && !token.isExpired();
    }
}
