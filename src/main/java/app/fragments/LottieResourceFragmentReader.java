/*
 * A stateless singleton function that builds a LottieResourceFragment from a ResponseReader
 * through LottieResourceFragment.parser.map; GoldPackFragment's Fragments parser hands it to
 * readFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class LottieResourceFragmentReader extends Lambda<LottieResourceFragment> implements Function1<ResponseReader, LottieResourceFragment> {
    public static final LottieResourceFragmentReader INSTANCE = new LottieResourceFragmentReader();

    @NotNull
    @Override
    public final LottieResourceFragment invoke(@NotNull ResponseReader reader) {
        return LottieResourceFragment.parser.map(reader);
    }

    LottieResourceFragmentReader() {
        // Arity 1 for the Kotlin Lambda base, matching the single ResponseReader argument.
        super(1);
    }
}
