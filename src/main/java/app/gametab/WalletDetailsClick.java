/*
 * Opens the coin details screen for one wallet value. It is built with the wallet and the owning
 * MatchesFragment, and when invoked with the tapped view it shows WalletDetailsFragment in that
 * fragment's child fragment manager.
 */
package app.gametab;

import android.view.View;

import com.elrirel.android.models.gear.shop.Wallet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialogs.gears.WalletDetailsFragment;

final class WalletDetailsClick extends Lambda implements Function1 {

    final Wallet wallet;
    final MatchesFragment fragment;

    WalletDetailsClick(final Wallet wallet, final MatchesFragment fragment) {
        super(1);
        this.wallet = wallet;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    // Shows the coins details dialog
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The wallet is the one captured when onWalletChanged bound the listener; each tap shows
        // it under the tag "coins_details_dialog".
        WalletDetailsFragment.Factory.newInstance(wallet).show(fragment.getChildFragmentManager(), "coins_details_dialog");
    }
}
