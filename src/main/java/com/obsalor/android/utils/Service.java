/*
 * Names the three sign-in services and converts each one to the matching GraphQL AuthType, or to a
 * SocialNetworks value where one exists.
 */
package com.obsalor.android.utils;

import com.obsalor.android.graphql.type.AuthType;
import com.obsalor.android.graphql.type.SocialNetworks;

import kotlin.NoWhenBranchMatchedException;

public enum Service {
    Facebook,
    Email,
    Google;

    /**
     * Email maps to IDENTIFIER. Every constant has a case, so the throw is reached only if a
     * constant is added without one.
     */
    public final AuthType toAuthType() {
        switch (this) {
            case Facebook:
                return AuthType.FACEBOOK;
            case Email:
                return AuthType.IDENTIFIER;
            case Google:
                return AuthType.GOOGLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Email has no social network and yields null, so callers must handle a null result.
     */
    public final SocialNetworks toSocialNetwork() {
        switch (this) {
            case Facebook:
                return SocialNetworks.FACEBOOK;
            case Email:
                return null;
            case Google:
                return SocialNetworks.GOOGLE;
            default:
                return null;
        }
    }
}
