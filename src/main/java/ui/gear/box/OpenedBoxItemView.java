/*
 * Shows one entry of an opened box as a vertical item, with its amount written as "Nx" and an
 * image. The constructor inflates the layout, and the icon and title views are found lazily on
 * first use, after that layout exists. bind picks an image resource by item kind, checking
 * consumable, then gear, then coin through its wallet. It then asks that resource for the asset of
 * the requested animation type and passes it to the icon view.
 */
package ui.gear.box;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.elrirel.android.models.gear.box.BoxItem;
import com.elrirel.android.models.gear.box.CoinBoxItem;
import com.elrirel.android.models.gear.box.ConsumableBoxItem;
import com.elrirel.android.models.gear.box.GearBoxItem;
import com.elrirel.android.models.gear.box.opened.OpenedBoxContent;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.lottie.ImageResource;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class OpenedBoxItemView extends LinearLayout {

    /**
     * findViewById is delayed until getIconView is first called; because the constructor inflates
     * the layout, the lookup finds the child views.
     */
    private final Lazy iconView$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
        @Override
        public final AppCompatImageView invoke() {
            return OpenedBoxItemView.this.findViewById(R.id.icon);
        }
    });
    private final Lazy titleView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) OpenedBoxItemView.this.findViewById(R.id.title);
        }
    });

    public OpenedBoxItemView(Context context) {
        super(context);

        setOrientation(VERTICAL);
        // Inflates the layout with this LinearLayout as its parent, so the icon and title views
        // become its children.
        inflate(getContext(), 2131559013, this);
    }

    private final AppCompatImageView getIconView() {
        return (AppCompatImageView) iconView$delegate.getValue();
    }

    private final AppCompatTextView getTitleView() {
        return (AppCompatTextView) titleView$delegate.getValue();
    }

    public final void bind(OpenedBoxContent content, ImageResource.ImageResourceType anim) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(anim, "anim");
        // Each of the three kind checks reads content.getItem() again; the first match in the
        // order consumable, gear, coin supplies the resource.
        BoxItem boxItem = content.getItem();
        ImageResource resource = null;
        ConsumableBoxItem consumable;
        if (boxItem instanceof ConsumableBoxItem) {
            consumable = (ConsumableBoxItem) boxItem;
        } else {
            consumable = null;
        }

        ConsumableBoxItem consumableItem = consumable;

        boxItem = content.getItem();
        GearBoxItem gear;
        if (boxItem instanceof GearBoxItem) {
            gear = (GearBoxItem) boxItem;
        } else {
            gear = null;
        }

        GearBoxItem gearItem = gear;

        boxItem = content.getItem();
        CoinBoxItem coin;
        if (boxItem instanceof CoinBoxItem) {
            coin = (CoinBoxItem) boxItem;
        } else {
            coin = null;
        }

        CoinBoxItem coinItem = coin;
        if (consumableItem != null) {
            resource = consumableItem.getResource();
        } else if (gearItem != null) {
            resource = gearItem.getResource();
        } else if (coinItem != null) {
            Wallet wallet = coinItem.getWallet();
            // A coin item without a wallet leaves resource null.
            if (wallet != null) {
                resource = wallet.getResource();
            }
        }

        // The title is the amount followed by "x"; for example, an amount of 3 shows "3x".
        getTitleView().setText(content.getAmount() + "x");

        // When no kind matched, or the coin had no wallet, a null asset is passed to
        // setAssetImage.
        ImageResource.ImageAsset asset = resource != null ? resource.getAnimation(anim) : null;
        AppCompatImageView icon = getIconView();
        ViewExtensionsKt.setAssetImage(icon, asset);
    }

}
