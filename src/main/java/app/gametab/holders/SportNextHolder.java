/*
 * Row that tints a logo with the item's sport color and, when a sport provider yields a sport,
 * shows a button with that sport's icon and name. The four views are looked up lazily and cached
 * on first use. bind first colors the logo and then asks the provider for a sport. It either shows
 * the button and wires it to the callback, or hides it. Callers create instances through FACTORY,
 * typed as the adapter's base item holder.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.challenge.ui.InsightAdapter;
import app.extensions.GameInfoKt;
import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;
import app.util.AppUtils;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on EmptyItem. The item itself only supplies the sport used for the logo tint.
 */
public final class SportNextHolder extends InsightAdapter.ItemViewHolder<InsightAdapter.EmptyItem> {
    private final Lazy logoView$delegate;
    private final Lazy buttonNext$delegate;
    private final Lazy iconView$delegate;
    private final Lazy labelView$delegate;
    /**
     * May be null. It is called on every bind, so the button follows whatever sport it returns at
     * that moment.
     */
    private final Function0<Sport> sportProvider;
    public static final SportNextHolder.Factory FACTORY = new SportNextHolder.Factory((DefaultConstructorMarker)null);

    public SportNextHolder(@NotNull ViewGroup vg, @Nullable Function0<Sport> sportProvider) {
        super(vg, 2131558537, null);
        Intrinsics.checkNotNullParameter(vg, "vg");
        this.sportProvider = sportProvider;
        this.logoView$delegate = LazyKt.lazy((Function0)(new Function0<AppCompatImageView>() {
            public final AppCompatImageView invoke() {
                return (AppCompatImageView)SportNextHolder.this.itemView.findViewById(2131363018);
            }
        }));
        this.buttonNext$delegate = LazyKt.lazy((Function0)(new Function0<View>() {
            public final View invoke() {
                return SportNextHolder.this.itemView.findViewById(2131362082);
            }
        }));
        this.iconView$delegate = LazyKt.lazy((Function0)(new Function0<AppCompatImageView>() {
            public final AppCompatImageView invoke() {
                return (AppCompatImageView)SportNextHolder.this.itemView.findViewById(2131362083);
            }
        }));
        this.labelView$delegate = LazyKt.lazy((Function0)(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)SportNextHolder.this.itemView.findViewById(2131362084);
            }
        }));
    }

    private final View getButtonNext() {
        return (View)this.buttonNext$delegate.getValue();
    }

    private final AppCompatImageView getIconView() {
        return (AppCompatImageView)this.iconView$delegate.getValue();
    }

    private final AppCompatTextView getLabelView() {
        return (AppCompatTextView)this.labelView$delegate.getValue();
    }

    private final AppCompatImageView getLogoView() {
        return (AppCompatImageView)this.logoView$delegate.getValue();
    }

    @Override
    public void bind(@NotNull InsightAdapter.EmptyItem item, @Nullable Function3<? super Integer, ? super View, ? super InsightAdapter.EmptyItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Safely access sport info
        GameInfo gameInfo = item.getSport() != null ? SportMapper.toGameInfo(item.getSport()) : null;

        // Without a sport on the item, the tint falls back to a fixed color resource.
        int color = gameInfo != null ? gameInfo.getColor() : AppUtils.getColorCompat(this.itemView.getContext(), 2131099682);
        // Set logo color tint
        this.getLogoView().setColorFilter(color);

        // The provider is read on each bind rather than once in the constructor, so its latest
        // value is used.
        Sport sportInfo = this.sportProvider != null ? this.sportProvider.invoke() : null;


        // Handle next button and text
        GameInfo gameInfo2 = sportInfo != null ? SportMapper.toGameInfo(sportInfo) : null;
        // The button is shown only when the provider returns a sport. Both branches set a new
        // click handler, so a recycled holder never keeps the handler from an earlier bind.
        if (gameInfo2 != null) {
            this.getButtonNext().setVisibility(View.VISIBLE);
            View buttonNext = this.getButtonNext();
            Intrinsics.checkNotNullExpressionValue(buttonNext, "buttonNext");
            ViewExtensionsKt.setOnClick(buttonNext, (Function1)(new Function1<View, Unit>() {
                public final Unit invoke(@NotNull View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A null callback makes the click do nothing. The position comes from
                    // getAdapterPosition at click time, not at bind time, so it reflects any moves
                    // made after binding.
                    if (callback != null) {
                        Integer position = SportNextHolder.this.getAdapterPosition();
                        View itemView = SportNextHolder.this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        callback.invoke(position, itemView, item);
                    }
                    return Unit.INSTANCE;
                }
            }));
            this.getIconView().setImageResource(gameInfo2.getIcon());
            // The label is a string resource formatted with the sport's display name as its
            // argument.
            this.getLabelView().setText(this.itemView.getContext().getResources().getString(2131952657, GameInfoKt.getDisplayName(gameInfo2)));
        } else {
            this.getButtonNext().setVisibility(View.GONE);
            View buttonNext = this.getButtonNext();
            Intrinsics.checkNotNullExpressionValue(buttonNext, "buttonNext");
            // The no-op handler replaces any earlier one while the button is hidden.
            ViewExtensionsKt.setOnClick(buttonNext, (Function1<View, Unit>) it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Creates holders typed as the adapter's base item holder, so the adapter can store them with
     * other holder kinds. Callers use the instance in FACTORY.
     */
    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final InsightAdapter.ItemViewHolder<InsightAdapter.Item> create(@NotNull ViewGroup vg, @Nullable Function0<Sport> sportProvider) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return (InsightAdapter.ItemViewHolder)(new SportNextHolder(vg, sportProvider));
        }

        /**
         * Ignores its marker argument and delegates to the private constructor so that FACTORY can
         * be built.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
