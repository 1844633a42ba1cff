/*
 * Draws one action button from a clickable wrapper that holds a text, an icon and a progress bar,
 * and rebinds it for a loot box, a shop box, a gold pack or a plain loading flag. The four
 * children are found on first use through lazy lookups, after the constructor's inflate. Each bind
 * overwrites the text, the visibility and the wrapper's click handler, so the last call decides
 * the look. A box with an action in progress gets a disabled wrapper, a no-op handler and the
 * progress bar.
 */
package com.obsalor.android.ui.views.strafescore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;

import app.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

import app.util.AppUtils;

public final class OpenOrBuyProgressButton extends FrameLayout {

    /**
     * Each lazy runs its findViewById lookup at the first getter call and caches the view, so the
     * lookups happen only after the constructor's inflate.
     */
    private final Lazy wrapper$delegate = LazyKt.lazy(new WrapperLookup(this));
    private final Lazy iconView$delegate = LazyKt.lazy(new IconViewLookup(this));
    private final Lazy textView$delegate = LazyKt.lazy(new TextViewLookup(this));
    private final Lazy progressView$delegate = LazyKt.lazy(new ProgressViewLookup(this));

    public OpenOrBuyProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the children directly to this view, where the
        // lazy lookups search for them.
        View.inflate(getContext(), R.layout.view_open_or_buy_progress_button, this);
    }

    private final FrameLayout getWrapper() {
        Object value = wrapper$delegate.getValue();
        return (FrameLayout) value;
    }

    private final AppCompatImageView getIconView() {
        Object value = iconView$delegate.getValue();
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getTextView() {
        Object value = textView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final ProgressBar getProgressView() {
        Object value = progressView$delegate.getValue();
        return (ProgressBar) value;
    }

    /**
     * A click switches to loading before onClick runs, so a bindLoading call from onClick sets the
     * state that stays.
     */
    public final void bindLoading(boolean loading, Function0<Unit> onClick) {
        // Mutable box shared with the listener, which sets it to true on click; it starts as the
        // loading argument.
        BooleanRef pending = new BooleanRef();
        pending.element = loading;
        // Each call builds a new listener around a fresh flag instead of reusing the previous one.
        ViewExtensionsKt.setOnClick(getWrapper(), new LoadingClickListener(onClick, pending, this));
        applyLoadingState(this, loading);
    }

    public final void bindShopBox(ShopBox box, int position, Function0<Unit> onClick) {
        getTextView().setText(String.valueOf(box.getPrice()));
        int warningColor = AppUtils.getColorCompat(getContext(), R.color.warning);
        getTextView().setTextColor(warningColor);
        // Any state other than Idle counts as busy: no-op listener, disabled wrapper, and the
        // progress bar in place of text and icon.
        if (box.getActionInProgress() != ShopBox.BoxActionState.Idle) {
            ViewExtensionsKt.setOnClick(getWrapper(), EmptyShopClickListener.INSTANCE);
            getWrapper().setEnabled(false);
            // INVISIBLE, so the text and icon keep their space and the button does not resize
            // around the progress bar.
            getTextView().setVisibility(View.INVISIBLE);
            getIconView().setVisibility(View.INVISIBLE);
            getProgressView().setVisibility(View.VISIBLE);
            return;
        }
        // The idle branch reverses each change of the busy branch, so a button that was bound busy
        // becomes clickable again with the coin icon.
        ViewExtensionsKt.setOnClick(getWrapper(), new ShopBoxClickListener(onClick));
        getWrapper().setEnabled(true);
        getTextView().setVisibility(View.VISIBLE);
        getIconView().setVisibility(View.VISIBLE);
        getIconView().setImageResource(R.drawable.ic_coin);
        getProgressView().setVisibility(View.GONE);
    }

    public final void bindBox(Box box, Function0<Unit> onClick) {
        // The icon is GONE in both branches and the text is always the open-loot-box label.
        getIconView().setVisibility(View.GONE);
        getTextView().setText(getContext().getString(R.string.open_loot_box));
        if (box.getActionInProgress() != Box.BoxActionState.Idle) {
            ViewExtensionsKt.setOnClick(getWrapper(), EmptyClickListener.INSTANCE);
            getWrapper().setEnabled(false);
            getTextView().setVisibility(View.INVISIBLE);
            getProgressView().setVisibility(View.VISIBLE);
            return;
        }
        ViewExtensionsKt.setOnClick(getWrapper(), new ClickListener(onClick));
        getWrapper().setEnabled(true);
        getTextView().setVisibility(View.VISIBLE);
        getProgressView().setVisibility(View.GONE);
    }

    public final void bindGoldPack(GoldPack goldPack, Function0<Unit> onClick) {
        getTextView().setVisibility(View.VISIBLE);
        getTextView().setTextColor(AppUtils.getColorCompat(getContext(), R.color.warning));
        // An empty formatted price falls back to the buy-now label. This bind leaves the wrapper's
        // enabled state as an earlier bind set it.
        if (goldPack.getPriceFormatted().length() == 0) {
            getTextView().setText(getContext().getString(R.string.buy_now));
        } else {
            getTextView().setText(goldPack.getPriceFormatted());
        }
        getProgressView().setVisibility(View.GONE);
        getIconView().setVisibility(View.GONE);
        ViewExtensionsKt.setOnClick(getWrapper(), new PriceClickListener(onClick));
    }

    public final void bindShopBoxWithLoading(ShopBox box, int position, boolean loading, Function0<Unit> onClick) {
        // The listener is attached even while loading; in that case the wrapper is disabled
        // instead.
        ViewExtensionsKt.setOnClick(getWrapper(), new ShopClickListener(onClick));
        Context context = getContext();
        // The unlock-price resource is formatted with the price as its argument, for example 500;
        // a null context leaves the text null.
        getTextView().setText(context != null ? context.getString(R.string.gold_skins_unlock_price, Integer.valueOf(box.getPrice())) : null);
        int warningColor = AppUtils.getColorCompat(getContext(), R.color.warning);
        getTextView().setTextColor(warningColor);
        if (loading) {
            getWrapper().setEnabled(false);
            getTextView().setVisibility(View.INVISIBLE);
            getIconView().setVisibility(View.INVISIBLE);
            getProgressView().setVisibility(View.VISIBLE);
            return;
        }
        getWrapper().setEnabled(true);
        getTextView().setVisibility(View.VISIBLE);
        getIconView().setVisibility(View.VISIBLE);
        getIconView().setImageResource(R.drawable.ic_coin);
        getProgressView().setVisibility(View.INVISIBLE);
    }

    /**
     * Static and package-visible so LoadingClickListener can apply the same state on click. It
     * always hides the icon and shows the open-loot-box label; loading disables the wrapper and
     * swaps the text for the progress bar.
     */
    static void applyLoadingState(OpenOrBuyProgressButton button, boolean loading) {
        button.getIconView().setVisibility(View.GONE);
        button.getTextView().setText(button.getContext().getString(R.string.open_loot_box));
        if (loading) {
            button.getWrapper().setEnabled(false);
            button.getTextView().setVisibility(View.INVISIBLE);
            button.getProgressView().setVisibility(View.VISIBLE);
            return;
        }
        button.getWrapper().setEnabled(true);
        button.getTextView().setVisibility(View.VISIBLE);
        button.getProgressView().setVisibility(View.GONE);
    }
}
