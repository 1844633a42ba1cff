/*
 * Shows a single ad image in the toolbar and reports clicks on it. The view inflates its layout in
 * the constructor and starts hidden. It stays hidden until bind is given an ad that has content
 * for the current day or night theme. Child views are found through lazy lookups on first access,
 * which happens only after inflation. A click on the layout records an analytics event for the
 * bound ad and then runs the caller's callback.
 */
package com.obsalor.android.ui.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.signup.AdItems;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarAdView extends ConstraintLayout {

    public static final Companion companion = new Companion(null);
    /**
     * Set only by bind when given a non-null item, and read by trackClick when a click is
     * reported.
     */
    private AdItems.AdItem ad;

    /**
     * Resolved on first access, which must come after the inflate in the constructor or the
     * lookups find nothing.
     */
    private final Lazy constraintLayoutLazy = LazyKt.lazy(new ToolbarLayoutLookup(this));
    private final Lazy imageViewLazy = LazyKt.lazy(new ToolbarImageViewLookup(this));

    public ToolbarAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private static final List<Long> pendingIds = new ArrayList<>();

    public ToolbarAdView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        inflate(getContext(), R.layout.view_toolbar_ad, this);
        // Hidden only at runtime, so the layout editor preview still shows the ad area.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    private final void trackClick() {
        AdItems.AdItem adItem = ad;
        // No ad bound yet, so there is nothing to track.
        if (adItem == null) return;

        Context context = getContext();
        if (context == null) return;

        AnalyticsManager.getInstance().trackAdClick(context, adItem);
    }

    private final ConstraintLayout getConstraintLayout() {
        Object value = constraintLayoutLazy.getValue();
        // Throws NullPointerException if the inflated layout lacks the constraintLayout id.
        Intrinsics.checkNotNullExpressionValue(value, "<get-constraintLayout>(...)");
        return (ConstraintLayout) value;
    }

    private final AppCompatImageView getImageView() {
        Object value = imageViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
        return (AppCompatImageView) value;
    }

    public final void bind(AdItems.AdItem adItem, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Stays null when adItem is null, which triggers the hide at the end of the method.
        Unit unit = null;
        if (adItem != null) {
            ad = adItem;
            setVisibility(VISIBLE);
            boolean isNightMode = AppUtils.isNightMode(getContext());
            // The earlier VISIBLE is immediately replaced: the final visibility depends on whether
            // the ad has content for the current theme.
            setVisibility(adItem.hasValue(isNightMode) ? VISIBLE : GONE);
            // The image URL is chosen by night mode, so the same ad can show different artwork per
            // theme.
            String url = adItem.getAdUrl(isNightMode);
            ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), url, adItem.getPreset(), null, null, false, 28, null);
            final class AdClickHandler extends Lambda implements Function1 {
                AdClickHandler() {
                    super(1);
                }

                public final void handleClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The click is tracked before the callback runs, so it is recorded even if the
                    // callback navigates away.
                    onAdClicked(ToolbarAdView.this);
                    callback.invoke();
                }

                @Override
                public Object invoke(Object o) {
                    handleClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            // The handler is attached to the root constraint layout, so the whole ad area is
            // clickable; each bind call attaches a new handler.
            ViewExtensionsKt.setOnClick(getConstraintLayout(), new AdClickHandler());

            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            setVisibility(GONE);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static entry point through which the click handler reaches the private trackClick.
     */
    public static final void onAdClicked(ToolbarAdView toolbarAdView) {
        toolbarAdView.trackClick();
    }
}
