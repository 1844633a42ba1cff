/*
 * Parses a ReasonFragment from a ResponseReader through ReasonFragment.Companion.parse.
 * Reason.Fragments passes the shared INSTANCE to readFragment when it reads each reason object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ReasonFragment;

final class ReasonFragmentReader extends kotlin.jvm.internal.Lambda<ReasonFragment> implements kotlin.jvm.functions.Function1<ResponseReader, ReasonFragment> {

    public static final ReasonFragmentReader INSTANCE = new ReasonFragmentReader();

    ReasonFragmentReader() {
        super(1);
    }

    @Override
    public final ReasonFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ReasonFragment.Companion.parse(reader);
    }
}
