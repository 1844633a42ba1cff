/*
 * Click action bound to the toolbar ad: invoking this no-argument function opens the ad item's
 * link from the fragment's activity and returns Unit.
 */
package app.gametab;

import calrivan.LinkUtils;

import app.auth.signup.AdItems;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class InventoryDialogAction extends Lambda<Unit> implements Function0<Unit> {
    final ChallengesFragment fragment;
    final AdItems.AdItem adItem;

    InventoryDialogAction(ChallengesFragment fragment, AdItems.AdItem item) {
        super(0);
        this.fragment = fragment;
        this.adItem = item;
    }

    @Override
    public Unit invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the ad is tapped.
        LinkUtils.openItemLink(fragment.requireActivity(), adItem);
    }
}
