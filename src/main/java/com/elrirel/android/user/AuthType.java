/*
 * Maps a stored login name to the sign-in method it names.
 */
package com.elrirel.android.user;

import app.util.Logger;

public enum AuthType {
    facebook,
    email,
    twitter;

    /**
     * Matches without regard to case, so "Twitter" gives twitter. A null name gives null, and any
     * unknown name such as "google" falls back to email.
     */
    public static AuthType getLoginTypeByName(String loginName) {
        Logger.logDebug("AuthType", "Get login by name: " + loginName);
        if (loginName == null) {
            return null;
        }
        String lowerCase = loginName.toLowerCase();
        switch (lowerCase) {
            case "twitter":
                return twitter;
            case "email":
                return email;
            case "facebook":
                return facebook;
            default:
                return email;
        }
    }
}
