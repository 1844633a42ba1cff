/*
 * Builds Firebase Performance traces for Apollo GraphQL requests. createTrace takes the endpoint
 * URL and the intercepted request, extracts the operation name and hands both to buildTrace, which
 * names the trace by network type, environment and operation. Callers reach it through the static
 * companion instance.
 */
package tracing;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.firebase.perf.FirebasePerformance;

public final class TraceFactory {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        // Synthetic constructor used for the static companion instance.
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Trace names look like net/<type>/<dev|prod>/<operation>.
        private final Trace buildTrace(String netType, String url, String operation) {
            // The match is case-sensitive, so a URL containing "development" gives "dev", while
            // anything else, including "Development", gives "prod".
            boolean isDev = StringsKt.contains(url, "development", false);
            StringBuilder traceName = new StringBuilder();
            traceName.append("net/");
            traceName.append(netType);
            traceName.append('/');
            traceName.append(isDev ? "dev" : "prod");
            traceName.append('/');
            traceName.append(operation);
            // For a dev URL and operation GetUser this asks for "net/QL/dev/GetUser"; nothing here
            // starts or stops the trace, so the caller must.
            Trace newTrace = FirebasePerformance.getInstance().newTrace(traceName.toString());
            Intrinsics.checkNotNullExpressionValue(newTrace, "getInstance().newTrace(\"…$environment/$operation\")");
            return newTrace;
        }

        public final Trace createTrace(String url, ApolloInterceptor.InterceptorRequest request) {
            // A null url or request throws here, before any trace is created.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(request, "request");
            // Only the operation's name feeds the trace name; variables are ignored.
            String operation = request.operation.name().name();
            return buildTrace("QL", url, operation);
        }
    }
}
