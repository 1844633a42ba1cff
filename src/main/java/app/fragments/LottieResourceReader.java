/*
 * A stateless singleton function that builds a GoldPackFragment.LottieResource by running its
 * Companion parser; GoldPackFragment's parser passes it to readObject for the lottie_resource
 * field.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class LottieResourceReader extends Lambda<GoldPackFragment.LottieResource> implements Function1<ResponseReader, GoldPackFragment.LottieResource> {
    public static final LottieResourceReader INSTANCE = new LottieResourceReader();

    @NotNull
    @Override
    public final GoldPackFragment.LottieResource invoke(@NotNull ResponseReader reader) {
        return GoldPackFragment.LottieResource.Companion.parse(reader);
    }

    LottieResourceReader() {
        // Declares arity 1 for the Lambda base, one per ResponseReader argument.
        super(1);
    }
}
