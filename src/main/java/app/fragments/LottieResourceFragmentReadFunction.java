package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Reads the lottieResourceFragment spread from the reader it is given, which is the enclosing
 * lottie_resource object's reader.
 */
final class LottieResourceFragmentReadFunction extends tj.l_2<LottieResourceFragment> implements sj.l_2<ResponseReader, LottieResourceFragment> {
    public static final LottieResourceFragmentReadFunction INSTANCE = new LottieResourceFragmentReadFunction();

    LottieResourceFragmentReadFunction() {
        super(1);
    }

    @Override
    public final LottieResourceFragment invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return LottieResourceFragment.parser.map(reader);
    }
}
