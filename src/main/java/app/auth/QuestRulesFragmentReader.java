/*
 * A stateless function object that builds a QuestRulesFragment from the reader it receives by
 * calling QuestRulesFragment.Companion.map. QuestRules.Fragments hands its shared INSTANCE to
 * readFragment.
 */
package app.auth;

import app.fragments.QuestRulesFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class QuestRulesFragmentReader extends Lambda<QuestRulesFragment> implements Function1<ResponseReader, QuestRulesFragment> {
    public static final QuestRulesFragmentReader INSTANCE = new QuestRulesFragmentReader();

    QuestRulesFragmentReader() {
        // An arity of 1 matches the single reader argument.
        super(1);
    }

    @Override
    public final QuestRulesFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return QuestRulesFragment.Companion.map(responseReader);
    }
}
