package app.auth;

import app.fragments.QuestRulesFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Stateless singleton that maps questRulesFragment fields from the reader it is given, without
 * nesting.
 */
final class QuestRulesFragmentReader extends Lambda<QuestRulesFragment> implements Function1<ResponseReader, QuestRulesFragment> {
    public static final QuestRulesFragmentReader INSTANCE = new QuestRulesFragmentReader();

    QuestRulesFragmentReader() {
        super(1);
    }

    @Override
    public final QuestRulesFragment invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return QuestRulesFragment.Companion.map(responseReader);
    }
}
