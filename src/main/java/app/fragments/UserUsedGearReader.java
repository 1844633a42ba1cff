package app.fragments;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Function1 adapter for the user_used_gear field, delegating to
 * UserUsedGear.Companion.fromResponse. One stateless INSTANCE is shared.
 */
final class UserUsedGearReader extends Lambda<VoteInfoFragment.UserUsedGear>
        implements Function1<ResponseReader, VoteInfoFragment.UserUsedGear> {
    public static final UserUsedGearReader INSTANCE = new UserUsedGearReader();

    @Override
    public final VoteInfoFragment.UserUsedGear invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return VoteInfoFragment.UserUsedGear.Companion.fromResponse(reader);
    }

    UserUsedGearReader() {
        super(1);
    }
}
