/*
 * The constructor inflates one of two layouts, picked by boolean attribute index 0, which is read
 * from the GoldCoinsView styleable. Outside the layout editor it starts transparent until
 * setAmount shows it with the formatted count. Child views for the count, icon and plus button are
 * resolved lazily. setOnPlusClickListener makes the plus button visible, sends its taps to the
 * shop listener's onShopClosed, and pads the count text at the end.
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
 *
 * A customized view to display current user's available Health Packs.
 */

public final class HealthPacksView extends ConstraintLayout {
    /**
     * The layout resource that the constructor inflates into this view.
     */
    private final int iconResId;
    /**
     * Children are resolved on first access, after the constructor's inflate has added them.
     */
    private final Lazy healthPacksAmount;
    private final Lazy healthPacksIcon;
    private final Lazy healthPacksAddButton;
    private int amount;

    public HealthPacksView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthPacksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        healthPacksAmount = LazyKt.lazy(new HealthPacksTextFinder(this));
        healthPacksIcon = LazyKt.lazy(new HealthPacksIconFinder(this));
        healthPacksAddButton = LazyKt.lazy(new HealthPacksImageFinder(this));
        Intrinsics.checkNotNullParameter(context, "context");
        boolean alt = false;
        // Default layout, used as-is when attrs is null because no attributes are read then.
        int iconRes = 2131559000;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GoldCoinsView, defStyleAttr, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl…insView, defStyleAttr, 0)");

            try {
                // Unset means false. The TypedArray is recycled in finally whether or not reading
                // succeeds.
                alt = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }

            // The alternate layout when the flag is true, otherwise the default.
            iconRes = alt ? 2131559001 : 2131559000;
        }

        iconResId = iconRes;
        inflate(context, iconResId, this);
        // Lets the whole view take taps and focus.
        this.setClickable(true);
        this.setFocusable(true);
        // Alpha 0 hides the view at runtime until setAmount. It stays visible in the layout editor
        // preview.
        if (!this.isInEditMode()) {
            this.setAlpha(0.0F);
        }
    }

    /**
     * Nothing happens when the listener is null. Otherwise the tap calls onShopClosed.
     */
    private static final void notifyPlusClick(InventoryTabShopFragment.InventoryShopListener listener, View it) {
        if (listener != null) {
            listener.onShopClosed();
        }

    }

    private AppCompatImageView getHealthPacksAddButton() {
        return ((AppCompatImageView)healthPacksAddButton.getValue());
    }

    private AppCompatTextView getHealthPacksAmount() {
        return ((AppCompatTextView)healthPacksAmount.getValue());
    }

    private AppCompatImageView getHealthPacksIcon() {
        return ((AppCompatImageView)healthPacksIcon.getValue());
    }

    /**
     * Null shows "-" and stores 0. Otherwise the number is stored and shown via
     * AppUtils.formatNumber.
     */
    private void setText(@Nullable Integer amount) {
        this.amount = amount != null ? amount : 0;
        if (amount != null) {
            getHealthPacksAmount().setText(AppUtils.formatNumber(amount));
        } else {
            getHealthPacksAmount().setText("-");
        }

    }

    /**
     * A null resource forwards null to setAssetImage. Otherwise the resource's getStillNoPadding
     * image is used.
     */
    public final void setIcon(@Nullable ImageResource resource) {
        ViewExtensionsKt.setAssetImage(getHealthPacksIcon(),
                resource != null ? resource.getStillNoPadding() : null);
    }

    /**
     * Alpha goes to 1 first, so the first setAmount call is what makes the view appear.
     */
    public final void setAmount(@Nullable Integer amount) {
        this.setAlpha(1.0F);
        this.setText(amount);
    }

    /**
     * Each call installs a new handler over the old one. With a null listener the button is shown
     * but inert.
     */
    public final void setOnPlusClickListener(@Nullable InventoryTabShopFragment.InventoryShopListener listener) {
        getHealthPacksAddButton().setVisibility(View.VISIBLE);
        getHealthPacksAddButton().setOnClickListener((v) -> {
            notifyPlusClick(listener, v);
        });
        Context context = getContext();
        // End padding of 24 is passed through NumberUtils.toDp, so the count does not run under
        // the plus button.
        int totMargin = NumberUtils.toDp(24, context);
        getHealthPacksAmount().setPadding(0, 0, totMargin, 0);
    }
}
