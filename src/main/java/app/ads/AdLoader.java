package app.ads;

import android.content.Context;

import c1.a_2;
import c1.c_2;

import app.auth.AdQuery;
import app.extensions.ApolloCallKt;
import app.util2.LocaleUtils;

import com.obsalor.android.graphql.type.AdSurface;
import com.elrirel.android.api.StrafeError;

import hj.y_2;

import sj.p_2;

public final class AdLoader {

    private final Context context;

    public AdLoader(Context context) {
        super();
        this.context = context;
    }

    public final void queryAds(AdSurface surface, p_2<? super AdQuery.Data, ? super StrafeError, y_2> resultCallback) {
        // The locale tag is read on every call, so each query follows the context's current
        // locale.
        String locale = LocaleUtils.getLocaleTag(context);
        a_2 client = com.elrirel.android.api.ApiClientFactory.Companion.getClient$default(com.elrirel.android.api.ApiClientFactory.Companion, context, null, 2, null);
        Object companion = AdQuery.Companion;
        AdQuery query = new AdQuery(surface, locale);
        c_2 call = client.d(query);

        // Data and error both reach resultCallback through ResultForwarder.
        ApolloCallKt.mutateWithCallback(
                call,
                new ResultForwarder(resultCallback)
        );
    }

}
