/*
 * Callback for reader.readObject on lottie_resource: it receives a reader for the nested object
 * and builds the wrapper through LottieResource.mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.LottieResource;
import kotlin.jvm.internal.Intrinsics;

final class LottieResourceReadFunction extends kotlin.jvm.internal.Lambda<LottieResource> implements kotlin.jvm.functions.Function1<ResponseReader, LottieResource> {
    public static final LottieResourceReadFunction INSTANCE = new LottieResourceReadFunction();

    LottieResourceReadFunction() {
        // super(1) gives the Kotlin Lambda base its arity, one argument.
        super(1);
    }

    @Override
    public final LottieResource invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LottieResource.mapper.map(reader);
    }
}
