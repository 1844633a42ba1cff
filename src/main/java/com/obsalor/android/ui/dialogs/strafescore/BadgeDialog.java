/*
 * Shows one badge item as a detail view inside a parent fragment and animates its text blocks in.
 * Callers build it through newInstance, which stores the item and a newly-unlocked flag in plain
 * fields. onCreateView inflates the layout and gives the icon and background views transition
 * names. onViewCreated then fills the views from the item, hides five blocks and starts one
 * animator per block. Views are found lazily through the provider classes, so every getter needs
 * the root view to exist, and a tap on the root asks a parent SequencesFragment to move on.
 * fetchContract is separate: it starts a network request and passes its result to
 * ContractFetchCallback.
 */
package com.obsalor.android.ui.dialogs.strafescore;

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
import app.match.data.StrafeApiClient;
import app.util2.FragmentExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.scorebadges.views.BadgeView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Badge;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgeDialog extends BaseScreenFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by Companion.newInstance; while it is null, getContract and onViewCreated throw
     * UninitializedPropertyAccessException.
     */
    private BadgeItems.BadgeItem contract;
    /**
     * Passed to bindBadge as its last argument; it is false when newInstance$default is called
     * with bit 2 of the mask set.
     */
    private boolean newlyUnlocked;
    /**
     * Each lookup runs on first access and its result is kept until the fragment has a new view.
     * So the first getter call must come after the layout holding these ids exists.
     */
    private final Lazy titleView = lookup(new TitleViewProvider());
    private final Lazy descriptionView = lookup(new DescriptionViewProvider());
    private final Lazy requirementsView = lookup(new RequirementsViewProvider());
    private final Lazy unlockedAtView = lookup(new UnlockedAtViewProvider());
    private final Lazy categoryView = lookup(new CategoryViewProvider());
    private final Lazy categoryIconView = lookup(new CategoryIconViewProvider());
    private final Lazy categoryNameView = lookup(new CategoryNameViewProvider());
    private final Lazy iconView = lookup(new IconViewProvider());


    /**
     * Finds the title in the fragment's current root; requireView throws IllegalStateException if
     * there is no view yet or it has been destroyed.
     */
    private final class TitleViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        public TitleViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_title);
        }
    }


    private final class DescriptionViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        public DescriptionViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_description);
        }
    }


    private final class RequirementsViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        public RequirementsViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_requirements);
        }
    }


    private final class UnlockedAtViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        public UnlockedAtViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_unlocked_at);
        }
    }


    /**
     * The result is cast to LinearLayout, so the category details id in the layout must be that
     * type or the cast fails.
     */
    private final class CategoryViewProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        public CategoryViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final LinearLayout invoke() {
            return (LinearLayout) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_category_details);
        }
    }


    private final class CategoryIconViewProvider extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
        public CategoryIconViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatImageView invoke() {
            return (AppCompatImageView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_category_icon);
        }
    }


    private final class CategoryNameViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        public CategoryNameViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) BadgeDialog.this.requireView().findViewById(R.id.badge_dialog_category);
        }
    }


    /**
     * The same picture_icon id gets the iconview transition name in onCreateView.
     */
    private final class IconViewProvider extends Lambda<BadgeView> implements Function0<BadgeView> {
        public IconViewProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final BadgeView invoke() {
            return (BadgeView) BadgeDialog.this.requireView().findViewById(R.id.picture_icon);
        }
    }


    /**
     * Static form of Companion.newInstance for Kotlin callers.
     */
    public static BadgeDialog newInstance(BadgeItems.BadgeItem contract, boolean isNew) {
        return Companion.newInstance(contract, isNew);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor Kotlin emits for the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker DefaultConstructor) {
            this();
        }

        /**
         * Kotlin default-argument bridge: bit 2 of mask marks isNew as omitted. So mask 2 gives
         * isNew false whatever was passed, and mask 0 keeps the given value; marker is ignored.
         */
        public static BadgeDialog newInstance$default(Companion companion, BadgeItems.BadgeItem contract, boolean isNew, int mask, Object marker) {
            return companion.newInstance(contract, (mask & 2) != 0 ? false : isNew);
        }

        public final BadgeDialog newInstance(BadgeItems.BadgeItem contract, boolean isNew) {
            // A null contract throws here, before any fragment is created.
            Intrinsics.checkNotNullParameter(contract, "contract");
            BadgeDialog fr = new BadgeDialog();
            // Both values go into plain fields, not into the fragment's arguments Bundle.
            fr.contract = contract;
            fr.newlyUnlocked = isNew;
            return fr;
        }
    }


    /**
     * Each getter forces its lazy lookup. If findViewById returned null, the check throws
     * NullPointerException, so a missing id fails at first use instead of handing back a null
     * view.
     */
    private final AppCompatImageView getCategoryIconView() {
        Object value = this.categoryIconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryIconView>(...)");
        return (AppCompatImageView) value;
    }


    private final AppCompatTextView getCategoryNameView() {
        Object value = this.categoryNameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryNameView>(...)");
        return (AppCompatTextView) value;
    }


    private final LinearLayout getCategoryView() {
        Object value = this.categoryView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryView>(...)");
        return (LinearLayout) value;
    }


    private final AppCompatTextView getDescriptionView() {
        Object value = this.descriptionView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-descriptionView>(...)");
        return (AppCompatTextView) value;
    }


    private final BadgeView getIconView() {
        Object value = this.iconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-iconView>(...)");
        return (BadgeView) value;
    }


    private final AppCompatTextView getRequirementsView() {
        Object value = this.requirementsView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-requirementsView>(...)");
        return (AppCompatTextView) value;
    }


    private final AppCompatTextView getTitleView() {
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (AppCompatTextView) value;
    }


    private final AppCompatTextView getUnlockedAtView() {
        Object value = this.unlockedAtView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-unlockedAtView>(...)");
        return (AppCompatTextView) value;
    }


    /**
     * The category row always shows the next drawable and the placeholder string; nothing from the
     * contract reaches these two views.
     */
    private final void bindCategoryPlaceholder(AppCompatImageView iconView, AppCompatTextView nameView) {
        iconView.setImageResource(R.drawable.next);
        nameView.setText(getString(R.string.placeholder));
    }


    /**
     * Runs the request for id and reports the result through callback via ContractFetchCallback.
     * If getContext() on fr gives no context, it returns at once and callback is never invoked.
     */
    public final void fetchContract(final SequencesFragment fr, int id, final Function2<? super BadgeItems.BadgeItem, ? super StrafeError, Unit> callback) {
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = fr.getContext();
        if (context == null) {
            return;
        }
        // A new client is built for each call from fr's context. ContractFetchCallback checks that
        // fragment's context again when the response arrives. Nothing on this dialog is read or
        // written.
        new StrafeApiClient(context).runMutation(id, new ContractFetchCallback(fr, callback));
    }


    /**
     * Returns the stored item or throws UninitializedPropertyAccessException; the return null
     * after the throw is never reached.
     */
    public final BadgeItems.BadgeItem getContract() {
        BadgeItems.BadgeItem badgeItem = this.contract;
        if (badgeItem != null) {
            return badgeItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contract");
        return null;
    }


    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This first getter call runs the lazy lookup; it works here because the view passed in is
        // already the fragment's root.
        BadgeView badgeView = getIconView();
        BadgeItems.BadgeItem badgeItem = this.contract;
        if (badgeItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badgeItem = null;
        }
        // The badge is always bound with status Opened; only the last flag varies, and it comes
        // from newlyUnlocked.
        badgeView.bindBadge(badgeItem, Badge.Status.Opened, true, false, true, this.newlyUnlocked);
        TextView titleView = getTitleView();
        BadgeItems.BadgeItem badgeItem2 = this.contract;
        if (badgeItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badgeItem2 = null;
        }
        titleView.setText(badgeItem2.getName());
        TextView descriptionView = getDescriptionView();
        BadgeItems.BadgeItem badgeItem3 = this.contract;
        if (badgeItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badgeItem3 = null;
        }
        descriptionView.setText(badgeItem3.getDescription());
        TextView unlockedAtView = getUnlockedAtView();
        BadgeItems.BadgeItem badgeItem4 = this.contract;
        if (badgeItem4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badgeItem4 = null;
        }
        // getUnlockedText needs a Context, which is taken from the root view; the check throws if
        // that context is null.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        unlockedAtView.setText(badgeItem4.getUnlockedText(context));
        TextView requirementsView = getRequirementsView();
        BadgeItems.BadgeItem badgeItem5 = this.contract;
        if (badgeItem5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contract");
            badgeItem5 = null;
        }
        requirementsView.setText(badgeItem5.getRequirements());
        bindCategoryPlaceholder(getCategoryIconView(), getCategoryNameView());
        // The listener keeps the root view so that it can clear its own registration after the
        // first tap.
        ViewExtensionsKt.setOnClick(view, new DismissClickListener(view));
        // Alpha 0 hides each block until its animator's first update; translation is not touched
        // until then.
        getTitleView().setAlpha(0.0f);
        getDescriptionView().setAlpha(0.0f);
        getRequirementsView().setAlpha(0.0f);
        getRequirementsView().setAlpha(0.0f);
        getUnlockedAtView().setAlpha(0.0f);
        getCategoryView().setAlpha(0.0f);
        // Offsets use integer division: lead 224, third 224 + 56 = 280, fifth 280 + 37 = 317,
        // seventh 317 + 28 = 345, eighth 345 + 22 = 367. They feed the title, description,
        // requirements, unlocked-at and category animators in that order.
        long base = 112;
        long lead = 2 * base;
        long third = lead + (base / 2);
        long fifth = third + (base / 3);
        long seventh = fifth + (base / 4);
        long eighth = seventh + (base / 5);
        // All five animators share the 0 to 1 range, base, repeat arguments and interpolator; only
        // the offset and the fade action differ.
        FragmentExtensionsKt.createFloatAnimator(this, 0.0f, 1.0f, lead, base, 0, android.animation.ValueAnimator.REVERSE, app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN, new TitleFadeAction()).start();
        FragmentExtensionsKt.createFloatAnimator(this, 0.0f, 1.0f, third, base, 0, android.animation.ValueAnimator.REVERSE, app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN, new DescriptionFadeAction()).start();
        FragmentExtensionsKt.createFloatAnimator(this, 0.0f, 1.0f, fifth, base, 0, android.animation.ValueAnimator.REVERSE, app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN, new RequirementsFadeAction()).start();
        FragmentExtensionsKt.createFloatAnimator(this, 0.0f, 1.0f, seventh, base, 0, android.animation.ValueAnimator.REVERSE, app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN, new UnlockedAtFadeAction()).start();
        FragmentExtensionsKt.createFloatAnimator(this, 0.0f, 1.0f, eighth, base, 0, android.animation.ValueAnimator.REVERSE, app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN, new CategoryFadeAction()).start();
    }


    /**
     * Tap handler for the whole root. If the fragment from getParentFragment() is a SequencesFragment, it asks it
     * to show the next item. The root's listener is then removed, so repeated taps advance at most
     * once. With any other parent nothing advances, but the listener is still removed.
     */
    private final class DismissClickListener extends Lambda implements Function1 {
        private final View rootView;

        /**
         * Adapts the Function1 form used by setOnClick. The element is cast to View, so any other
         * argument type throws ClassCastException.
         */
        @Override
        public Object invoke(Object element) {
            onClick((View) element);
            return Unit.INSTANCE;
        }

        public DismissClickListener(View rootView) {
            super(1);
            this.rootView = rootView;
        }

        public final void onClick(View view) {
            // The parameter name checked is the Kotlin lambda's it; a null view throws here.
            Intrinsics.checkNotNullParameter(view, "it");
            Fragment parent = BadgeDialog.this.getParentFragment();
            SequencesFragment sequencesFragment = null;
            if (parent instanceof SequencesFragment) {
                sequencesFragment = (SequencesFragment) parent;
            }
            if (sequencesFragment != null) {
                // showNext is called with null.
                sequencesFragment.showNext(null);
            }
            rootView.setOnClickListener(null);
        }
    }


    /**
     * Maps progress v to alpha v and a downward offset of (1 - v) * 50. For example, v = 0 gives
     * 50, v = 0.5 gives 25 and v = 1 gives 0. The fraction is ignored. The other four fade
     * actions use the same formula on their own view.
     */
    private final class TitleFadeAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            // Both arguments are unboxed through Number, so any numeric box works; a null argument
            // throws NullPointerException.
            invoke(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }

        public TitleFadeAction() {
            super(2);
        }

        public final void invoke(float v, float fraction) {
            BadgeDialog.this.getTitleView().setAlpha(v);
            // The offset is 0 plus the remaining progress times 50, so the title slides up into
            // place while its alpha rises.
            BadgeDialog.this.getTitleView().setTranslationY(0.0f + ((1.0f - v) * 50.0f));
        }
    }


    private final class DescriptionFadeAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }

        public DescriptionFadeAction() {
            super(2);
        }

        public final void invoke(float v, float fraction) {
            // Same formula as the title, applied to the description view.
            BadgeDialog.this.getDescriptionView().setAlpha(v);
            BadgeDialog.this.getDescriptionView().setTranslationY(0.0f + ((1.0f - v) * 50.0f));
        }
    }


    private final class RequirementsFadeAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }

        public RequirementsFadeAction() {
            super(2);
        }

        public final void invoke(float v, float fraction) {
            // Same formula, applied to the requirements view.
            BadgeDialog.this.getRequirementsView().setAlpha(v);
            BadgeDialog.this.getRequirementsView().setTranslationY(0.0f + ((1.0f - v) * 50.0f));
        }
    }


    private final class UnlockedAtFadeAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }

        public UnlockedAtFadeAction() {
            super(2);
        }

        public final void invoke(float v, float fraction) {
            // Same formula, applied to the unlocked-at text.
            BadgeDialog.this.getUnlockedAtView().setAlpha(v);
            BadgeDialog.this.getUnlockedAtView().setTranslationY(0.0f + ((1.0f - v) * 50.0f));
        }
    }


    private final class CategoryFadeAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object p1, Object p2) {
            invoke(((Number) p1).floatValue(), ((Number) p2).floatValue());
            return Unit.INSTANCE;
        }

        public CategoryFadeAction() {
            super(2);
        }

        public final void invoke(float v, float fraction) {
            // The whole category container is moved, so its icon and name fade and slide together.
            BadgeDialog.this.getCategoryView().setAlpha(v);
            BadgeDialog.this.getCategoryView().setTranslationY(0.0f + ((1.0f - v) * 50.0f));
        }
    }


    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater infl, ViewGroup parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // parent only supplies layout params.
        View returnView = infl.inflate(R.layout.fragment_badge, parent, false);
        // Shared-element transitions pair views by these names, so renaming them breaks any
        // transition that uses the same strings. Both ids must be present in fragment_badge, or a
        // null view is passed here.
        ViewCompat.setTransitionName(returnView.findViewById(R.id.picture_icon), "iconview");
        ViewCompat.setTransitionName(returnView.findViewById(R.id.opaque), "bgview");
        return returnView;
    }
}
