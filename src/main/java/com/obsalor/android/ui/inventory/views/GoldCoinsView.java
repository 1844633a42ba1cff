/*
 * The constructor inflates one of two layouts, chosen by a boolean styled attribute. At runtime
 * the view starts fully transparent, and setAmount makes it opaque while writing the formatted
 * amount. The amount text, icon and plus button are found lazily on first use.
 * setOnPlusClickListener reveals the plus button, routes its taps to the shop listener's
 * onShopRequested, and pads the amount text at the end.
 */
package com.obsalor.android.ui.inventory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util2.NumberUtils;
import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment;
import com.elrirel.android.models.lottie.ImageResource;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A customized view to display user's coins amount.
 */

public final class GoldCoinsView extends ConstraintLayout {
    /**
     * Holds the layout resource that the constructor passes to inflate.
     */
    private final int iconResId;
    /**
     * Lazy lookups, so none of these children is searched for before inflate has run.
     */
    private final Lazy goldCoinsAmount;
    private final Lazy goldCoinsIcon;
    private final Lazy goldCoinsAddButton;
    private int amount;

    public GoldCoinsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldCoinsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        goldCoinsAmount = LazyKt.lazy(new GoldCoinsTextFinder(this));
        goldCoinsIcon = LazyKt.lazy(new GoldCoinsAltImageFinder(this));
        goldCoinsAddButton = LazyKt.lazy(new GoldCoinsImageFinder(this));
        Intrinsics.checkNotNullParameter(context, "context");
        boolean alt = false;
        // Default layout. It is kept whenever attrs is null, because the styled attributes are
        // then never read.
        int iconRes = 2131558997;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GoldCoinsView, defStyleAttr, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl…insView, defStyleAttr, 0)");

            try {
                // Index 0 of the GoldCoinsView styleable. It defaults to false when unset, and
                // recycle runs in finally either way.
                alt = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }

            // True selects the alternate layout, false the default one.
            iconRes = alt ? 2131558998 : 2131558997;
        }

        iconResId = iconRes;
        inflate(context, iconResId, this);
        // Made clickable and focusable so the view itself can receive taps and focus.
        this.setClickable(true);
        this.setFocusable(true);
        // At runtime the view stays invisible until setAmount. In the layout editor it is left
        // opaque so it can be previewed.
        if (!this.isInEditMode()) {
            this.setAlpha(0.0F);
        }
    }

    /**
     * Null-safe: taps with no listener do nothing. Otherwise each tap requests the shop.
     */
    private static final void notifyPlusClick(InventoryTabShopFragment.InventoryShopListener listener, View it) {
        if (listener != null) {
            listener.onShopRequested();
        }

    }

    private AppCompatImageView getGoldCoinsAddButton() {
        return ((AppCompatImageView)goldCoinsAddButton.getValue());
    }

    private AppCompatTextView getGoldCoinsAmount() {
        return ((AppCompatTextView)goldCoinsAmount.getValue());
    }

    private AppCompatImageView getGoldCoinsIcon() {
        return ((AppCompatImageView)goldCoinsIcon.getValue());
    }

    /**
     * A null amount shows "-" and stores 0. Any other value is stored and shown through
     * AppUtils.formatNumber.
     */
    private void setText(@Nullable Integer amount) {
        this.amount = amount != null ? amount : 0;
        if (amount != null) {
            getGoldCoinsAmount().setText(AppUtils.formatNumber(amount));
        } else {
            getGoldCoinsAmount().setText("-");
        }

    }

    /**
     * A null resource passes null on to setAssetImage. Otherwise the resource's getStillNoPadding
     * image is used.
     */
    public final void setIcon(@Nullable ImageResource resource) {
        ViewExtensionsKt.setAssetImage(getGoldCoinsIcon(),
                resource != null ? resource.getStillNoPadding() : null);
    }

    /**
     * Makes the view opaque before writing the text. This undoes the constructor's initial alpha
     * of 0.
     */
    public final void setAmount(@Nullable Integer amount) {
        this.setAlpha(1.0F);
        this.setText(amount);
    }

    /**
     * Calling this again replaces the previous handler. A null listener still shows the button,
     * but its taps do nothing.
     */
    public final void setOnPlusClickListener(@Nullable InventoryTabShopFragment.InventoryShopListener listener) {
        getGoldCoinsAddButton().setVisibility(View.VISIBLE);
        getGoldCoinsAddButton().setOnClickListener((v) -> {
            notifyPlusClick(listener, v);
        });
        Context context = getContext();
        // 24 is converted by NumberUtils.toDp and used as end padding, so the amount text keeps
        // clear of the now-visible plus button.
        int totMargin = NumberUtils.toDp(24, context);
        getGoldCoinsAmount().setPadding(0, 0, totMargin, 0);
    }
}
