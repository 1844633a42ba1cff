/*
 * List-item callback for Data.DataMapper. It reads each entry of matches as a nested object and
 * hands that object's reader to MatchReader, which builds the Match.
 */
package app.auth;

final class MatchListReader extends kotlin.jvm.internal.Lambda<ChallengeMatchesQuery.Match> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, ChallengeMatchesQuery.Match> {
    public static final MatchListReader INSTANCE = new MatchListReader();

    MatchListReader() {
        super(1);
    }

    @Override
    public final ChallengeMatchesQuery.Match invoke(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(MatchReader.INSTANCE);
    }
}
