/*
 * Option type taken by the internal sign-in API registered in SignIn; it holds no fields.
 */
package signin;

import api.Api;

public final class InternalSignInOptions implements Api.ApiOptions {

    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
