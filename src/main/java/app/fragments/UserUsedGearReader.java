/*
 * Stateless callback that VoteInfoFragment's companion uses to read the optional user_used_gear
 * object. It delegates to UserUsedGear's companion fromResponse, which reads __typename and then
 * the wrapped GearFragment.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserUsedGearReader extends Lambda<VoteInfoFragment.UserUsedGear>
        implements Function1<ResponseReader, VoteInfoFragment.UserUsedGear> {
    public static final UserUsedGearReader INSTANCE = new UserUsedGearReader();

    @Override
    public final VoteInfoFragment.UserUsedGear invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VoteInfoFragment.UserUsedGear.Companion.fromResponse(reader);
    }

    UserUsedGearReader() {
        super(1);
    }
}
