/*
 * Adapter function that turns a response reader positioned on a challenge object into a
 * ChallengeFragment by handing it to the fragment's companion parser; the one shared INSTANCE is
 * passed to readFragment calls.
 */
package app.auth;

import app.fragments.ChallengeFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class ChallengeFragmentReader extends kotlin.jvm.internal.Lambda<ChallengeFragment> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeFragment> {

    public static final ChallengeFragmentReader INSTANCE = new ChallengeFragmentReader();

    ChallengeFragmentReader() {
        super(1);
    }

    @Override
    public final ChallengeFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ChallengeFragment.Companion.parse(reader);
    }
}
