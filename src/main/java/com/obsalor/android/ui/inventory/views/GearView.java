/*
 * Shows one gear as an icon, a name and level, an action area and a progress view. These come from
 * a layout the constructor inflates. bind stores the gear, the read-only flag, the count limit and
 * the listener, then calls refresh. refresh pushes that state into the four children and attaches
 * click handlers to three of them and to the root. Each handler funnels into handleClick.
 * handleClick either forwards the tap to the listener or, in selection mode, toggles this view's
 * selected state and refreshes again. setSelected and setEnabled fan out to the children, so the
 * children's look follows this view's state.
 */
package com.obsalor.android.ui.inventory.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.obsalor.android.R;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.match.Match;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GearView extends ConstraintLayout {
    /**
     * Each child is found on first getter call by its finder and then cached by Kotlin lazy. The
     * lookup must therefore happen after inflate has added the layout.
     */
    private final Lazy iconView;
    private final Lazy nameLevelView;
    private final Lazy actionView;
    private final Lazy progressView;
    /**
     * Stays null until bind. While it is null, refresh passes null to the children and handleClick
     * clears the click listeners.
     */
    private Gear gear;
    private boolean readOnly;
    /**
     * Integer.MAX_VALUE when no limit is given, both after construction and when bind receives
     * null.
     */
    private int maxCount;
    private GearEventListener listener;

    public GearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = LazyKt.lazy(new GearIconFinder(this));
        nameLevelView = LazyKt.lazy(new GearNameLevelFinder(this));
        actionView = LazyKt.lazy(new GearActionFinder(this));
        progressView = LazyKt.lazy(new GearProgressFinder(this));
        Intrinsics.checkNotNullParameter(context, "context");
        maxCount = Integer.MAX_VALUE;
        // Attribute index 0 of the GearView styleable picks the layout resource to inflate.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GearView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl…earView, defStyleAttr, 0)");
        // Fallback layout. It is kept when the attribute is unset, and also when reading it
        // throws, because the catch leaves layoutId as it is.
        int layoutId = 2131558992;

        try {
            layoutId = typedArray.getResourceId(0, 2131558992);
        } catch (Exception e) {
        } finally {
            // Recycled in finally, so the TypedArray is released on both the normal and the
            // exception path.
            typedArray.recycle();
        }

        // The inflated layout is attached to this view. The lazy child lookups depend on that.
        inflate(context, layoutId, this);
    }

    public interface GearMatchListener {
        void onGearMatched(Gear gear, Match match, Side side);
    }

    /**
     * Each child receives the listener in refresh. Within this class, handleClick calls only
     * isSelectionMode, onGearClick, onSelected and onDeselected.
     */
    public interface GearEventListener {
        boolean isEditable();

        boolean isActionEnabled();

        boolean isSelectionMode();

        boolean canSelect();

        void onGearClick(Gear gear);

        void onGearHold(Gear gear);

        void onGearAction(Gear gear);

        void onGearUpgrade(Gear gear);

        void onGearDrop(Gear gear);

        void onGearInfo(Gear gear);

        void onSelected(Gear gear, GearView view);

        void onDeselected(Gear gear);
    }

    /**
     * Static entry the four click classes in refresh call with their owning view.
     */
    public static final void handleClickOn(GearView gearView) {
        gearView.handleClick();
    }

    /**
     * Needs a bound gear and readOnly false. Otherwise it takes the else branch, which removes the
     * click listeners.
     */
    private void handleClick() {
        if (gear != null && !readOnly) {
            boolean selectionMode;

            // With no listener, selection mode counts as off, so the tap goes to the click branch,
            // where the null listener means nothing happens.
            if (listener != null) {
                selectionMode = listener.isSelectionMode();
            } else {
                selectionMode = false;
            }

            if (!selectionMode) {
                if (!selectionMode) {
                    GearEventListener listener = this.listener;
                    if (listener != null) {
                        listener.onGearClick(gear);
                    }
                }
            } else {
                // Example in selection mode: when unselected, the listener gets onSelected(gear,
                // this), then setSelected(true) runs. When selected, it gets onDeselected, then
                // setSelected(false) runs.
                boolean selected = this.isSelected();
                GearEventListener listener = this.listener;
                if (selected) {
                    if (listener != null) {
                        listener.onDeselected(gear);
                    }
                } else if (listener != null) {
                    listener.onSelected(gear, this);
                }

                // The selection is flipped before refresh so that refresh, and the selection
                // suppliers it hands out, see the new value.
                this.setSelected(!selected);
                this.refresh();
            }
        } else {
            // A null gear or read-only mode clears the click listeners of the name-level, progress
            // and icon views and of the root. A later refresh registers handlers again.
            getNameLevelView().setOnClickListener(null);
            getProgressView().setOnClickListener(null);
            getIconView().setOnClickListener(null);
            this.setOnClickListener(null);
        }
    }

    /**
     * The cast fails if the finder returns a view of another type.
     */
    private GearActionView getActionView() {
        return (GearActionView) actionView.getValue();
    }

    private GearIconView getIconView() {
        return (GearIconView) iconView.getValue();
    }

    private GearNameLevelView getNameLevelView() {
        return (GearNameLevelView) nameLevelView.getValue();
    }

    private GearProgressView getProgressView() {
        return (GearProgressView) progressView.getValue();
    }

    public final void refresh() {
        // Idle is used both when no gear is bound and when the gear reports a null action state.
        // Otherwise the gear's own getActionInProgress value is used.
        Gear.ActionState state = gear != null ? gear.getActionInProgress() : Gear.ActionState.Idle;
        if (state == null) {
            state = Gear.ActionState.Idle;
        }

        getIconView().bind(gear, readOnly, listener, false);
        // The action view gets a one-time snapshot of isSelected. The name-level and progress
        // views get suppliers instead.
        getActionView().bindGear(gear, readOnly, listener, this.isSelected(), state, maxCount, false);
        // Suppliers read isSelected when invoked rather than when created, so they see later
        // selection changes.
        NameLevelSelectedSupplier supplier = new NameLevelSelectedSupplier();
        getNameLevelView().updateNameAndLevel(gear, listener, supplier);
        ProgressSelectedSupplier progressSelectedSupplier = new ProgressSelectedSupplier();
        getProgressView().bind(gear, maxCount, state, progressSelectedSupplier, false, listener, false);
        // The four click classes differ only by name, and each routes the tapped view to
        // handleClickOn. Every refresh creates and registers new instances.
        final class NameLevelClickListener extends Lambda implements Function1 {
            NameLevelClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                handleClickOn(GearView.this);
            }

            public Object invoke(Object object) {
                onClick((View) object);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(getNameLevelView(), new NameLevelClickListener());
        final class ProgressClickListener extends Lambda implements Function1 {
            ProgressClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                handleClickOn(GearView.this);
            }

            public Object invoke(Object object) {
                onClick((View) object);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(getProgressView(), new ProgressClickListener());
        final class IconClickListener extends Lambda implements Function1 {
            IconClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                handleClickOn(GearView.this);
            }

            public Object invoke(Object object) {
                onClick((View) object);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(getIconView(), new IconClickListener());
        final class RootClickListener extends Lambda implements Function1 {
            RootClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                handleClickOn(GearView.this);
            }

            public Object invoke(Object object) {
                onClick((View) object);
                return Unit.INSTANCE;
            }
        }

        // The root also gets a handler, so taps outside the three children reach handleClick too.
        ViewExtensionsKt.setOnClick(this, new RootClickListener());
    }

    /**
     * All fields are assigned before refresh, because refresh reads gear, readOnly, maxCount and
     * listener.
     */
    public final void bind(Gear gear, boolean readOnly, @Nullable Integer maxCount, @Nullable GearEventListener listener) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        this.listener = listener;
        this.gear = gear;
        this.readOnly = readOnly;
        // A null maxCount becomes Integer.MAX_VALUE. A value such as 5 is stored unchanged.
        this.maxCount = maxCount != null ? maxCount : Integer.MAX_VALUE;
        this.refresh();
    }

    public final Gear getGear() {
        return gear;
    }

    /**
     * The progress view is not included here. It is not included in setSelected either.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getIconView().setEnabled(enabled);
        getNameLevelView().setEnabled(enabled);
        getActionView().setEnabled(enabled);
    }

    /**
     * Only the icon view receives the previous gear; it is not stored on this view.
     */
    public final void setPreviousGear(@Nullable Gear previousGear) {
        getIconView().setPreviousGear(previousGear);
    }

    /**
     * Overrides View selection so the icon, name-level and action views follow it.
     */
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        getIconView().setSelected(selected);
        getNameLevelView().setSelected(selected);
        getActionView().setSelected(selected);
    }

    /**
     * Wraps the owning GearView and returns its isSelected as a boxed Boolean on each invoke.
     */
    final class NameLevelSelectedSupplier extends Lambda implements Function0 {
        final GearView view;

        NameLevelSelectedSupplier() {
            super(0);
            this.view = GearView.this;
        }

        public final Object invoke() {
            return this.view.isSelected();
        }
    }

    /**
     * Same live selection lookup as the name-level supplier, but handed to the progress view's
     * bind.
     */
    final class ProgressSelectedSupplier extends Lambda implements Function0 {
        final GearView view;

        ProgressSelectedSupplier() {
            super(0);
            this.view = GearView.this;
        }

        public final Object invoke() {
            return this.view.isSelected();
        }
    }
}
