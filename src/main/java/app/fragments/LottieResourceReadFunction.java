package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ConsumableMoldFragment.LottieResource;
import collectionsutil.k_2;

/**
 * Single-object read step for lottie_resource; it forwards the reader unchanged to
 * LottieResource.mapper.
 */
final class LottieResourceReadFunction extends tj.l_2<LottieResource> implements sj.l_2<ResponseReader, LottieResource> {
    public static final LottieResourceReadFunction INSTANCE = new LottieResourceReadFunction();

    LottieResourceReadFunction() {
        super(1);
    }

    @Override
    public final LottieResource invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return LottieResource.mapper.map(reader);
    }
}
