package app.auth;

import app.fragments.ChallengeFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless reader shared through INSTANCE. It builds one ChallengeFragment from the object the
 * reader is positioned on.
 */
final class ChallengeFragmentReader extends tj.l_2<ChallengeFragment> implements sj.l_2<ResponseReader, ChallengeFragment> {

    public static final ChallengeFragmentReader INSTANCE = new ChallengeFragmentReader();

    ChallengeFragmentReader() {
        super(1);
    }

    @Override
    public final ChallengeFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return ChallengeFragment.Companion.invoke(reader);
    }
}
