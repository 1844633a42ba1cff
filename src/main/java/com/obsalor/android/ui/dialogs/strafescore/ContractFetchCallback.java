/*
 * Turns a badge mutation response into a BadgeItem and passes it, together with the error, to the
 * caller's callback. It does nothing if the fragment has lost its context by the time the response
 * arrives.
 */
package com.obsalor.android.ui.dialogs.strafescore;

import android.content.Context;

import app.auth.SelectBadgeMutation;
import app.auth.signup.BadgeItems;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ContractFetchCallback extends Lambda implements Function2 {
    final SequencesFragment fragment;
    final Function2<BadgeItems.BadgeItem, StrafeError, Unit> callback;

    ContractFetchCallback(SequencesFragment fragment, Function2<? super BadgeItems.BadgeItem, ? super StrafeError, Unit> callback) {
        super(2);
        this.fragment = fragment;
        // The cast drops the wildcards; it holds because invoke only passes a BadgeItem or null
        // and a StrafeError or null.
        this.callback = (Function2<BadgeItems.BadgeItem, StrafeError, Unit>) callback;
    }

    public final void invoke(SelectBadgeMutation.Badge2 badgeInfo, StrafeError err) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        BadgeItems.BadgeItemFactory badgeItemFactory = BadgeItems.factory;
        // A null badgeInfo or missing fragments reach fromBadgeDto as null.
        SelectBadgeMutation.Badge2.Fragments fragments = badgeInfo == null ? null : badgeInfo.getFragments();
        BadgeItems.BadgeItem item = badgeItemFactory.fromBadgeDto(context, fragments != null ? fragments.getBadgeFragment() : null);
        // The item is passed on only when err is null. An error with a built item still gives
        // (null, err), and no error with no item gives (null, null).
        if (item == null || err != null) {
            callback.invoke(null, err);
        } else {
            callback.invoke(item, err);
        }
    }

    @Override
    public Object invoke(Object badgeInfo, Object err) {
        invoke((SelectBadgeMutation.Badge2) badgeInfo, (StrafeError) err);
        return Unit.INSTANCE;
    }
}
