/*
 * Converts the wallet and transaction-verification GraphQL fragments into shop models, with nulls
 * replaced by defaults. The verification mapper reuses the wallet mapper for its nested wallet, so
 * both apply the same key-or-plain-field rule to the name and description. Image conversion is
 * delegated to GearMapperKt.
 */
package app.mapping;

import android.content.Context;
import app.fragments.VerifyTransactionFragment;
import app.fragments.WalletFragment;
import app.util.StringResources;
import com.elrirel.android.models.gear.shop.VerifyTransactionResponse;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.lottie.ImageResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps the wallet and purchase-verification GraphQL fragments to the shop models. Name and
 * description follow the gear rule: a non-blank key is looked up in StringResources, otherwise the
 * plain field is used.
 */
public final class PaymentMapperKt {

    /**
     * Builds a Wallet from the fragment: the name and description come through the key rule, the
     * image comes from the optional lottie resource, and a missing amount becomes 0.
     */
    public static final Wallet toWallet(WalletFragment walletFragment, Context context) {
        // These checks fail fast with the parameter name when a null fragment or context is passed
        // from Java.
        Intrinsics.checkNotNullParameter(walletFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A key that is null, empty or only whitespace counts as blank, so the plain name field is
        // used even when that field is itself null; any other key is resolved through
        // StringResources with the context.
        String name = walletFragment.getNameKey() == null || StringsKt.isBlank(walletFragment.getNameKey()) ? walletFragment.getName() : StringResources.lookup.getStringByName(context, walletFragment.getNameKey());
        String description = walletFragment.getDescriptionKey() == null || StringsKt.isBlank(walletFragment.getDescriptionKey()) ? walletFragment.getDescription() : StringResources.lookup.getStringByName(context, walletFragment.getDescriptionKey());
        WalletFragment.LottieResource lottieResource = walletFragment.getLottieResource();
        // Without a lottie resource the Wallet gets a null image; otherwise the gear mapper's
        // conversion is used.
        ImageResource resource = lottieResource == null ? null : GearMapperKt.toImageResource(lottieResource.getFragments().getLottieResourceFragment());
        Integer amount = walletFragment.getAmount();
        // A null amount maps to 0, so an absent balance and an empty wallet look the same.
        return new Wallet(amount == null ? 0 : amount.intValue(), name, description, resource);
    }

    public static final VerifyTransactionResponse toVerifyTransactionResponse(VerifyTransactionFragment verifyTransactionFragment, Context context) {
        Intrinsics.checkNotNullParameter(verifyTransactionFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Integer statusCode = verifyTransactionFragment.getStatus_code();
        String status = verifyTransactionFragment.getStatus();
        VerifyTransactionFragment.Wallet wallet = verifyTransactionFragment.getWallet();
        // checkNotNull throws NullPointerException when the response carries no wallet, so such a
        // verification fails here instead of yielding a response.
        Intrinsics.checkNotNull(wallet);
        // A missing status code maps to 0 and a missing status to an empty string, and the wallet
        // goes through toWallet with the same context.
        return new VerifyTransactionResponse(statusCode == null ? 0 : statusCode.intValue(), status == null ? "" : status, toWallet(wallet.getFragments().getWalletFragment(), context));
    }
}
