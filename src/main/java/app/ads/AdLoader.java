/*
 * Requests ads for one surface over GraphQL: it reads the locale tag from the stored context,
 * builds an AdQuery from the surface and that tag, and runs it on a default client. The call and a
 * ResultForwarder wrapping the caller's callback go to ApolloCallKt.mutateWithCallback, which
 * reports the data or error.
 */
package app.ads;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;

import app.auth.AdQuery;
import app.extensions.ApolloCallKt;
import app.util2.LocaleUtils;

import com.obsalor.android.graphql.type.AdSurface;
import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AdLoader {

    private final Context context;

    public AdLoader(Context context) {
        super();
        this.context = context;
    }

    /**
     * How the data and StrafeError arguments are filled is decided inside mutateWithCallback, not
     * here.
     */
    public final void queryAds(AdSurface surface, Function2<? super AdQuery.Data, ? super StrafeError, Unit> resultCallback) {
        String locale = LocaleUtils.getLocaleTag(context);
        ApolloClient client = com.elrirel.android.api.GraphqlApi.Companion.createRequestDefault(com.elrirel.android.api.GraphqlApi.companion, context, null, 2, null);
        Object companion = AdQuery.Companion;
        AdQuery query = new AdQuery(surface, locale);
        ApolloQueryCall call = client.query(query);

        ApolloCallKt.mutateWithCallback(
                call,
                new ResultForwarder(resultCallback)
        );
    }

}
