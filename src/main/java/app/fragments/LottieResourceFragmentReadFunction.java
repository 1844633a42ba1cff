/*
 * Function object that readFragment calls when parsing the lottieResourceFragment spread; it
 * checks that the reader is non-null and forwards it to LottieResourceFragment.parser, and one
 * shared INSTANCE serves every call.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class LottieResourceFragmentReadFunction extends kotlin.jvm.internal.Lambda<LottieResourceFragment> implements kotlin.jvm.functions.Function1<ResponseReader, LottieResourceFragment> {
    public static final LottieResourceFragmentReadFunction INSTANCE = new LottieResourceFragmentReadFunction();

    LottieResourceFragmentReadFunction() {
        super(1);
    }

    @Override
    public final LottieResourceFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LottieResourceFragment.parser.map(reader);
    }
}
