/*
 * Shows the details of one badge item: icon, name, unlocked text, requirements and a fixed
 * category, then fades them in one after another. The item must be stored through
 * Companion.newInstance before the view is created, because onViewCreated reads it for every
 * label. Each child view comes from a lazy lookup on the created view, reached through private
 * getters and the static ...ViewOf forwarders that the animator classes call. A tap on the root
 * view asks a parent SequencesFragment to advance and then clears the root's click listener.
 */
package com.obsalor.android.ui.dialogs.strafescore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.auth.signup.BadgeItems;
import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.util2.FragmentExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.scorebadges.views.BadgeView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContractDetailFragment extends BaseScreenFragment {
    /**
     * Holds newInstance, the factory that stores the item on a new fragment.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each view lookup runs once per created view, on first access, and needs requireView, so it
     * must not happen before onCreateView returns.
     */
    private final Lazy titleView$delegate = lookup(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) ContractDetailFragment.this.requireView().findViewById(R.id.title);
        }
    });

    private final Lazy descriptionView$delegate = lookup(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) ContractDetailFragment.this.requireView().findViewById(R.id.description);
        }
    });

    private final Lazy requirementsView$delegate = lookup(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) ContractDetailFragment.this.requireView().findViewById(R.id.requirements);
        }
    });

    private final Lazy unlockedAtView$delegate = lookup(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) ContractDetailFragment.this.requireView().findViewById(R.id.unlockedat);
        }
    });

    private final Lazy categoryView$delegate = lookup(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) ContractDetailFragment.this.requireView().findViewById(R.id.category);
        }
    });

    private final Lazy categoryIconView$delegate = lookup(new Function0<AppCompatImageView>() {
        @Override
        public final AppCompatImageView invoke() {
            return (AppCompatImageView) ContractDetailFragment.this.requireView().findViewById(R.id.categoryicon);
        }
    });

    private final Lazy categoryNameView$delegate = lookup(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) ContractDetailFragment.this.requireView().findViewById(R.id.categoryname);
        }
    });

    private final Lazy iconView$delegate = lookup(new Function0<BadgeView>() {
        @Override
        public final BadgeView invoke() {
            return (BadgeView) ContractDetailFragment.this.requireView().findViewById(R.id.iconview);
        }
    });


    /**
     * Set only through setContract; reading it while still null throws an
     * UninitializedPropertyAccessException naming contract.
     */
    private BadgeItems.BadgeItem contract;


    /**
     * Inflates without attaching to the container and names the icon and background views so a
     * fragment transition can match them by those names.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "infl");
        View view = inflater.inflate(R.layout.fragment_contract_detail, container, false);

        ViewCompat.setTransitionName(view.findViewById(R.id.iconview), "iconview");
        ViewCompat.setTransitionName(view.findViewById(R.id.bgview), "bgview");

        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BadgeView iconView = this.getIconView();
        BadgeItems.BadgeItem badge = this.contract;
        // Each read of contract repeats this check, so an unset item fails at the first use, the
        // icon binding, before any text is written.
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badge = null;
        }

        iconView.bindBadge(badge, null, false, false, false, false);

        TextView titleView = this.getTitleView();
        badge = this.contract;
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badge = null;
        }

        titleView.setText(badge.getName());

        this.getDescriptionView().setText("\n???\n");

        TextView unlockedAtView = this.getUnlockedAtView();
        badge = this.contract;
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badge = null;
        }

        // The unlocked text is built from the view's own context, taken here and checked not null.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        unlockedAtView.setText(badge.getUnlockedText(context));

        TextView requirementsView = this.getRequirementsView();
        badge = this.contract;
        if (badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badge = null;
        }

        requirementsView.setText(badge.getRequirements());

        // The category icon and name are the same fixed resources for every item; the item is not
        // consulted.
        this.bindCategory(this.getCategoryIconView(), this.getCategoryNameView());

        // One-shot tap handler: if the parent fragment is a SequencesFragment it gets
        // showNext(null); with any other parent or no parent nothing advances, but the listener is
        // still cleared.
        class ContractClickHandler extends Lambda implements Function1 {
            ContractClickHandler() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Fragment parent = ContractDetailFragment.this.getParentFragment();
                SequencesFragment sequencesFragment;
                if (parent instanceof SequencesFragment) {
                    sequencesFragment = (SequencesFragment) parent;
                } else {
                    sequencesFragment = null;
                }

                if (sequencesFragment != null) {
                    sequencesFragment.showNext(null);
                }

                // Clearing the root's listener after the first tap stops a second tap from calling
                // showNext again.
                view.setOnClickListener(null);
            }

            @Override
            public Object invoke(Object it) {
                onClick((View) it);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(view, (Function1) (new ContractClickHandler()));

        // Every animated view starts fully transparent so none shows before its own delay begins.
        this.getTitleView().setAlpha(0.0F);
        this.getDescriptionView().setAlpha(0.0F);
        this.getRequirementsView().setAlpha(0.0F);
        this.getRequirementsView().setAlpha(0.0F);
        this.getUnlockedAtView().setAlpha(0.0F);
        this.getCategoryView().setAlpha(0.0F);
        // Staggered start delays so the views fade in one after another
        long descriptionDelay = 112L / 2 + 112L;
        long requirementsDelay = descriptionDelay + 112L / 3;
        long unlockedAtDelay = requirementsDelay + 112L / 4;
        long categoryDelay = unlockedAtDelay + 112L / 5;

        // Ties the title's alpha to the animated value and slides it up into place as it appears.
        class TitleAnimator extends Lambda implements Function2 {
            TitleAnimator() {
                super(2);
            }

            /**
             * Offset is 50 * (1 - value) pixels: value 0 gives 50 below its place, 0.5 gives 25, 1
             * gives 0, so the view rises while it fades in.
             */
            public final void animate(float value, float x) {
                ContractDetailFragment.titleViewOf(ContractDetailFragment.this).setAlpha(value);
                ContractDetailFragment.titleViewOf(ContractDetailFragment.this).setTranslationY(50.0F * (1.0F - value));
            }

            @Override
            public Object invoke(Object value, Object x) {
                // The animator passes boxed numbers; both are unboxed to float before animate
                // runs.
                animate(((Number) value).floatValue(), ((Number) x).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Only the per-view delay argument differs between the five animators created here; every
        // other argument is the same.
        FragmentExtensionsKt.createFloatAnimator(
                (Fragment) this,
                0.0F,
                1.0F,
                112L,
                112L,
                0,
                android.animation.ValueAnimator.REVERSE,
                app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
                (Function2) (new TitleAnimator())
        ).start();


        // Same fade and 50-pixel rise as the title, applied to the description.
        class DescriptionAnimator extends Lambda implements Function2 {
            DescriptionAnimator() {
                super(2);
            }

            public final void animate(float value, float x) {
                ContractDetailFragment.descriptionViewOf(ContractDetailFragment.this).setAlpha(value);
                ContractDetailFragment.descriptionViewOf(ContractDetailFragment.this).setTranslationY(50.0F * (1.0F - value));
            }

            @Override
            public Object invoke(Object value, Object x) {
                animate(((Number) value).floatValue(), ((Number) x).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Starts at descriptionDelay, 168, after the title's 112.
        FragmentExtensionsKt.createFloatAnimator(
                (Fragment) this,
                0.0F,
                1.0F,
                descriptionDelay,
                112L,
                0,
                android.animation.ValueAnimator.REVERSE,
                app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
                (Function2) (new DescriptionAnimator())
        ).start();


        // Same fade and rise, applied to the requirements view.
        class RequirementsAnimator extends Lambda implements Function2 {
            RequirementsAnimator() {
                super(2);
            }

            public final void animate(float value, float x) {
                ContractDetailFragment.requirementsViewOf(ContractDetailFragment.this).setAlpha(value);
                ContractDetailFragment.requirementsViewOf(ContractDetailFragment.this).setTranslationY(50.0F * (1.0F - value));
            }

            @Override
            public Object invoke(Object value, Object x) {
                animate(((Number) value).floatValue(), ((Number) x).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Starts at requirementsDelay, 205.
        FragmentExtensionsKt.createFloatAnimator(
                (Fragment) this,
                0.0F,
                1.0F,
                requirementsDelay,
                112L,
                0,
                android.animation.ValueAnimator.REVERSE,
                app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
                (Function2) (new RequirementsAnimator())
        ).start();


        // Same fade and rise, applied to the unlocked-at view.
        class UnlockedAtAnimator extends Lambda implements Function2 {
            UnlockedAtAnimator() {
                super(2);
            }

            public final void animate(float value, float x) {
                ContractDetailFragment.unlockedAtViewOf(ContractDetailFragment.this).setAlpha(value);
                ContractDetailFragment.unlockedAtViewOf(ContractDetailFragment.this).setTranslationY(50.0F * (1.0F - value));
            }

            @Override
            public Object invoke(Object value, Object x) {
                animate(((Number) value).floatValue(), ((Number) x).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Starts at unlockedAtDelay, 233.
        FragmentExtensionsKt.createFloatAnimator(
                (Fragment) this,
                0.0F,
                1.0F,
                unlockedAtDelay,
                112L,
                0,
                android.animation.ValueAnimator.REVERSE,
                app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
                (Function2) (new UnlockedAtAnimator())
        ).start();


        // Same fade and rise, applied to the whole category row, so its icon and name move
        // together.
        class CategoryAnimator extends Lambda implements Function2 {
            CategoryAnimator() {
                super(2);
            }

            public final void animate(float value, float x) {
                categoryViewOf(ContractDetailFragment.this).setAlpha(value);
                categoryViewOf(ContractDetailFragment.this).setTranslationY(50.0F * (1.0F - value));
            }

            @Override
            public Object invoke(Object value, Object x) {
                animate(((Number) value).floatValue(), ((Number) x).floatValue());
                return Unit.INSTANCE;
            }
        }

        // Starts at categoryDelay, 255, the last of the five.
        FragmentExtensionsKt.createFloatAnimator(
                (Fragment) this,
                0.0F,
                1.0F,
                categoryDelay,
                112L,
                0,
                android.animation.ValueAnimator.REVERSE,
                app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
                (Function2) (new CategoryAnimator())
        ).start();
    }

    /**
     * Writes the same icon and study label whatever item is shown; the views come from the lazy
     * getters in onViewCreated.
     */
    private final void bindCategory(AppCompatImageView iconView, AppCompatTextView textView) {
        iconView.setImageResource(R.drawable.ss_book);
        textView.setText(this.getString(R.string.study));
    }

    /**
     * Each getter returns its lazy lookup's value and throws if findViewById found no view with
     * that id in the layout.
     */
    private final AppCompatImageView getCategoryIconView() {
        Lazy delegate = this.categoryIconView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryIconView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getCategoryNameView() {
        Lazy delegate = this.categoryNameView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryNameView>(...)");
        return (AppCompatTextView) value;
    }

    private final LinearLayout getCategoryView() {
        Lazy delegate = this.categoryView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryView>(...)");
        return (LinearLayout) value;
    }

    private final AppCompatTextView getDescriptionView() {
        Lazy delegate = this.descriptionView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-descriptionView>(...)");
        return (AppCompatTextView) value;
    }

    private final BadgeView getIconView() {
        Lazy delegate = this.iconView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-iconView>(...)");
        return (BadgeView) value;
    }

    private final AppCompatTextView getRequirementsView() {
        Lazy delegate = this.requirementsView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-requirementsView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getTitleView() {
        Lazy delegate = this.titleView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getUnlockedAtView() {
        Lazy delegate = this.unlockedAtView$delegate;
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-unlockedAtView>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * Static forwarders to the private getters, called from the animator classes inside
     * onViewCreated.
     */
    public static final LinearLayout categoryViewOf(ContractDetailFragment fragment) {
        return fragment.getCategoryView();
    }

    public static final AppCompatTextView descriptionViewOf(ContractDetailFragment fragment) {
        return fragment.getDescriptionView();
    }

    public static final AppCompatTextView requirementsViewOf(ContractDetailFragment fragment) {
        return fragment.getRequirementsView();
    }

    public static final AppCompatTextView titleViewOf(ContractDetailFragment fragment) {
        return fragment.getTitleView();
    }

    public static final AppCompatTextView unlockedAtViewOf(ContractDetailFragment fragment) {
        return fragment.getUnlockedAtView();
    }

    /**
     * Stores the item straight into the field that onViewCreated reads.
     */
    public static final void setContract(ContractDetailFragment fragment, BadgeItems.BadgeItem contract) {
        fragment.contract = contract;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws when given a null item, so a fragment from here always holds an item before it is
         * shown.
         */
        public final ContractDetailFragment newInstance(BadgeItems.BadgeItem contract) {
            Intrinsics.checkNotNullParameter(contract, "contract");
            ContractDetailFragment fragment = new ContractDetailFragment();
            ContractDetailFragment.setContract(fragment, contract);
            return fragment;
        }
    }
}
