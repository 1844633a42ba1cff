/*
 * Shows one event as a collapsing header over tabbed pages from a CalendarPagerAdapter, with a
 * toolbar item that follows or unfollows the event. EventFragmentFactory stores EventArgs in the
 * arguments. onViewCreated reads them into args, builds the pager and wires tabs, app bar
 * scrolling and window insets, and the public showEventInfo and showEvent, once the view exists,
 * fill the header and menu. Follow state lives in the shared FollowingManager: a click changes it
 * locally, starts the remote request, and menuListener reverts the local change if that request
 * fails. refreshMenu keeps the icon in step and registers this fragment as a manager listener
 * until onDestroy.
 */
package app.bracket;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CalendarPagerAdapter;
import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.following.FollowingManager;
import app.preferences.SharedPreferencesHandler;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PairList;
import app.util2.BundleUtils;
import app.util2.Interpolators;
import app.util2.ListUtils;
import app.util2.NumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.models.Event;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import jaltevex.FollowEventTask;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Receives onChanged from FollowingManager once refreshMenu has registered it, so follow changes
 * made elsewhere redraw the menu item.
 */
public final class EventFragment extends BaseScreenFragment implements FollowingManager.FollowingListener<String> {
    
    /**
     * The factory's constructor is private, so this is its only instance.
     */
    public final static EventFragmentFactory FACTORY = new EventFragmentFactory();
    
    /**
     * Set only by EventFragmentFactory.create and never written to the arguments, so a fragment
     * the system recreates has none and notifyFollowChanged skips the callback.
     */
    private SelectionListener selectionListener;
    /**
     * Stays null until onViewCreated finds EventArgs in the arguments; every reader checks it, so
     * menu, follow and analytics work does nothing before that.
     */
    private EventArgs args;
    /**
     * Made with the first view; a new view (Back from a screen pushed over this one) keeps the pages
     * the child fragment manager holds.
     */
    private CalendarPagerAdapter calendarPagerAdapter;
    /**
     * Each view is looked up by id on first getValue(), and again once the fragment has a new view
     * (after a screen pushed over this one). Construction therefore touches no view.
     */
    private final Lazy coordinatorLayout;
    private final Lazy appBarLayout;
    private final Lazy collapsingToolbarLayout;
    private final Lazy backdropView;
    private final Lazy constraintLayout;
    private final Lazy titleView;
    private final Lazy subTitleView;
    private final Lazy prizeTitleView;
    private final Lazy toolbar;
    private final Lazy tabLayout;
    private final Lazy viewPager;
    /**
     * A single callback shared by every remote follow and unfollow request started from
     * onMenuItemClick; its handlers check context and args before using them.
     */
    private final FollowEventTask.FollowEventCallback menuListener;
    
    public EventFragment() {
        // Every finder calls requireView, which throws IllegalStateException while the fragment
        // has no view, so a view getter must not be first used while there is no view.
        final class CoordinatorLayoutFinder extends Lambda<CoordinatorLayout>
                implements Function0<CoordinatorLayout> {
            CoordinatorLayoutFinder() {
                super(0);
            }

            @Override
            public final CoordinatorLayout invoke() {
                return (CoordinatorLayout)requireView().findViewById(2131362390);
            }
        }
        coordinatorLayout = lookup(new CoordinatorLayoutFinder());
        final class AppBarLayoutFinder extends Lambda<AppBarLayout>
                implements Function0<AppBarLayout> {
            AppBarLayoutFinder() {
                super(0);
            }

            @Override
            public final AppBarLayout invoke() {
                return (AppBarLayout)requireView().findViewById(2131361905);
            }
        }
        appBarLayout = lookup(new AppBarLayoutFinder());
        final class CollapsingToolbarLayoutFinder extends Lambda<CollapsingToolbarLayout>
                implements Function0<CollapsingToolbarLayout> {
            CollapsingToolbarLayoutFinder() {
                super(0);
            }

            @Override
            public final CollapsingToolbarLayout invoke() {
                return (CollapsingToolbarLayout)requireView().findViewById(2131362335);
            }
        }
        collapsingToolbarLayout = lookup(new CollapsingToolbarLayoutFinder());
        final class BackdropViewFinder extends Lambda<CloudinaryView>
                implements Function0<CloudinaryView> {
            BackdropViewFinder() {
                super(0);
            }

            @Override
            public final CloudinaryView invoke() {
                return (CloudinaryView)requireView().findViewById(2131361985);
            }
        }
        backdropView = lookup(new BackdropViewFinder());
        final class ConstraintLayoutFinder extends Lambda<ConstraintLayout>
                implements Function0<ConstraintLayout> {
            ConstraintLayoutFinder() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                return (ConstraintLayout)requireView().findViewById(2131364080);
            }
        }
        constraintLayout = lookup(new ConstraintLayoutFinder());
        final class TitleViewFinder extends Lambda<AppCompatTextView>
                implements Function0<AppCompatTextView> {
            TitleViewFinder() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)requireView().findViewById(2131364030);
            }
        }
        titleView = lookup(new TitleViewFinder());
        final class SubTitleViewFinder extends Lambda<AppCompatTextView>
                implements Function0<AppCompatTextView> {
            SubTitleViewFinder() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)requireView().findViewById(2131363900);
            }
        }
        subTitleView = lookup(new SubTitleViewFinder());
        final class PrizeTitleViewFinder extends Lambda<AppCompatTextView>
                implements Function0<AppCompatTextView> {
            PrizeTitleViewFinder() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView)requireView().findViewById(2131363493);
            }
        }
        prizeTitleView = lookup(new PrizeTitleViewFinder());
        final class ToolbarFinder extends Lambda<Toolbar>
                implements Function0<Toolbar> {
            ToolbarFinder() {
                super(0);
            }

            @Override
            public final Toolbar invoke() {
                return (Toolbar)requireView().findViewById(2131364033);
            }
        }
        toolbar = lookup(new ToolbarFinder());
        final class TabLayoutFinder extends Lambda<CustomFontTabLayout>
                implements Function0<CustomFontTabLayout> {
            TabLayoutFinder() {
                super(0);
            }

            @Override
            public final CustomFontTabLayout invoke() {
                return (CustomFontTabLayout)requireView().findViewById(2131363922);
            }
        }
        tabLayout = lookup(new TabLayoutFinder());
        final class ViewPagerFinder extends Lambda<ViewPager>
                implements Function0<ViewPager> {
            ViewPagerFinder() {
                super(0);
            }

            @Override
            public final ViewPager invoke() {
                return (ViewPager)requireView().findViewById(2131364245);
            }
        }
        viewPager = lookup(new ViewPagerFinder());
        menuListener = new FollowEventTask.FollowEventCallback() {
            @Override
            public void onSuccess(String command) {
                // The local state already changed at click time, so success only redraws the icon
                // and title; passing false also re-registers the listener.
                refreshMenu(false);
            }
            
            @Override
            public void onNotFollowing() {
            }
            
            @Override
            public void onError(String command) {
                // Both guards stop the rollback if the result arrives when the fragment has no
                // context or no args; the local change then stays as made.
                final Context context = getSafeContext();
                if (context == null) {
                    return;
                }
                final EventArgs args = EventFragment.getArgs(EventFragment.this);
                if (args == null) {
                    return;
                }
                final FollowingManager followingManager = FollowingManager.getInstance(context);
                // Roll back the local follow state when the remote request failed
                if (Intrinsics.areEqual("add", command)) {
                    followingManager.unfollowEvent(args.getId(), false, false);
                }
                else {
                    followingManager.followEvent(args.getId(), false, false);
                }
                // Redraws the item so its icon and title show the rolled-back state.
                refreshMenu(false);
            }
        };
    }
    
    /**
     * Returns null until onViewCreated has read the arguments.
     */
    public static EventArgs getArgs(EventFragment fragment) {
        return fragment.args;
    }
    
    /**
     * Each view getter below works the same way: it takes the Lazy's value, and
     * checkNotNullExpressionValue throws NullPointerException if findViewById found no view with
     * that id, so a layout missing the view fails at first use.
     */
    private final AppBarLayout getAppBarLayout() {
        final Object value = this.appBarLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-appBarLayout>(...)");
        return (AppBarLayout)value;
    }
    
    private final CloudinaryView getBackdropView() {
        final Object value = this.backdropView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-backdropView>(...)");
        return (CloudinaryView)value;
    }
    
    private final AppCompatTextView getPrizeTitleView() {
        final Object value = this.prizeTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-prizeTitleView>(...)");
        return (AppCompatTextView)value;
    }
    
    private final AppCompatTextView getSubTitleView() {
        final Object value = this.subTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-subTitleView>(...)");
        return (AppCompatTextView)value;
    }
    
    private final CustomFontTabLayout getTabLayout() {
        final Object value = this.tabLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (CustomFontTabLayout)value;
    }
    
    private final AppCompatTextView getTitleView() {
        final Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (AppCompatTextView)value;
    }
    
    private final Toolbar getToolbar() {
        final Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar)value;
    }
    
    private final ViewPager getViewPager() {
        final Object value = this.viewPager.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
        return (ViewPager)value;
    }
    
    /**
     * Fades the header as the app bar collapses, using the vertical offset (0 when fully expanded,
     * negative as it scrolls up). The first 255 pixels of collapse map linearly to a fraction from
     * 1 down to about 0.
     */
    private static final void onAppBarOffsetChanged(final EventFragment eventFragment,
                                                    final View view, final AppBarLayout appBarLayout, final int offset) {
        Intrinsics.checkNotNullParameter(eventFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        if (eventFragment.isAlive()) {
            // Worked through: offset -100 gives range 155 and fraction 155/255 ≈ 0.61. Offset 0
            // gives 255 and fraction 1. A positive offset gives more than 255 and is capped.
            float range = 255 - -offset;
            if (range > 255.0f) {
                range = 255.0f;
            }
            float clampedRange = range;
            // At offset -255 or beyond, the range is raised to 0.01, so fraction is about 0.00004
            // rather than 0 and the subtitle and prize views keep a near-zero alpha.
            if (range <= 0.0f) {
                clampedRange = 0.01f;
            }
            float fraction = clampedRange / 255.0f;
            if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            eventFragment.getSubTitleView().setAlpha(fraction);
            eventFragment.getPrizeTitleView().setAlpha(fraction);
            final Integer paddingDp = 8;
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The title's padding grows from 0 when expanded to the full toDp value of 8 when
            // collapsed; at fraction 0.61 it is 39% of that value, truncated to int.
            final int padding = (int)(NumberUtils.toDp(paddingDp, context) * (1.0f - fraction));
            eventFragment.getTitleView().setPadding(padding, padding, padding, padding);
            float alpha;
            // The backdrop follows fraction but never drops below 0.3: at fraction 0.61 it is
            // 0.61, and once collapsed it stays at 0.3.
            if (fraction < 0.3f) {
                alpha = 0.3f;
            }
            else {
                alpha = fraction;
            }
            eventFragment.getBackdropView().setAlpha(alpha);
        }
    }
    
    /**
     * Replaces only the app bar's top padding with the top system window inset, keeping its other
     * paddings, so the header starts below the top system bars.
     */
    private static final WindowInsetsCompat onApplyInsets(final EventFragment eventFragment,
                                                          final View view, final WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(eventFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        final View appBarLayout = eventFragment.getAppBarLayout();
        final int top = insets.getSystemWindowInsetTop();
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(),
                                appBarLayout.getPaddingBottom());
        return insets;
    }
    
    /**
     * Redraws the follow menu item from FollowingManager's state for args' id. Followed picks the
     * first icon and title, not followed the second, and the tint is the same in both states.
     */
    private final void refreshMenu(final boolean fromListener) {
        final Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        // Nothing happens without a context or before onViewCreated sets args.
        if (this.args == null) {
            return;
        }
        final MenuItem item = this.getToolbar().getMenu().findItem(2131362530);
        // When the toolbar menu holds no such item, nothing changes and the fragment is not
        // registered with the manager.
        if (item != null) {
            final FollowingManager instance = FollowingManager.getInstance(safeContext);
            final boolean eventFollowed = instance.isEventFollowed(this.args.getId(), true);
            int icon;
            if (eventFollowed) {
                icon = 2131231500;
            }
            else {
                icon = 2131231499;
            }
            item.setIcon(icon);
            int title;
            if (eventFollowed) {
                title = 2131953222;
            }
            else {
                title = 2131953220;
            }
            item.setTitle(title);
            MenuItemCompat.setIconTintList(item, ColorStateList.valueOf(AppUtils.getColorCompat(
                    safeContext, 2131099705)));
            // From onChanged the fragment is already a listener, so it is left alone. Every other
            // caller removes and re-adds it, so the fragment ends up on the manager's list whether
            // or not it was before.
            if (!fromListener) {
                instance.removeEventListener(this);
                instance.addEventListener(this);
            }
        }
    }
    
    /**
     * Handles every toolbar click, but only the follow item acts. It flips the follow state
     * locally first, so the icon changes at once, then starts the matching remote request, whose
     * failure menuListener rolls back.
     */
    private static final boolean onMenuItemClick(final Context context, final Event event,
                                                 final EventFragment eventFragment, final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(eventFragment, "this$0");
        if (menuItem.getItemId() == 2131362530) {
            final FollowingManager instance = FollowingManager.getInstance(context);
            // The state read before the change decides the direction: followed means this click
            // unfollows.
            final boolean eventFollowed = instance.isEventFollowed(event.getId(), true);
            Logger.logDebug("EventFragment", "notifications enabled: " + eventFollowed);
            SnackBarType snackBarType;
            String s;
            if (eventFollowed) {
                instance.unfollowEvent(event.getId(), true, false);
                instance.unfollowEventRemote(context, event.getId(), eventFragment.menuListener);
                s = eventFragment.getString(2131953223);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.notifications_event_disabled)");
                snackBarType = SnackBarType.AlarmDisabled;
            }
            else {
                instance.followEvent(event.getId(), true, false);
                instance.followEventRemote(context, event.getId(), eventFragment.menuListener);
                s = eventFragment.getString(2131953224);
                Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.notifications_event_enabled)");
                snackBarType = SnackBarType.AlarmEnabled;
            }
            // After the change: redraw the item, tell the parent tab and the selection listener,
            // then show the snackbar matching the new state.
            eventFragment.refreshMenu(false);
            eventFragment.notifyFollowChanged(false);
            final BaseActivity mainActivity = eventFragment.getMainActivity();
            if (mainActivity != null) {
                mainActivity.showMessage(s, snackBarType);
            }
        }
        // Returns true for any item id, so every toolbar click counts as handled.
        return true;
    }
    
    /**
     * Shows a one-time highlight over the follow item, only when the activity and an event id are
     * present and the shown flag for key 3 is still unset.
     */
    private final void showTapTarget() {
        final MainActivity mainActivity = this.getMainActivity();
        final EventArgs args = this.args;
        String id;
        if (args != null) {
            id = args.getId();
        }
        else {
            id = null;
        }
        final Toolbar toolbar = this.getToolbar();
        if (mainActivity != null && id != null) {
            final boolean matchTooltipShown = SharedPreferencesHandler.isTooltipMatchShown((Context)mainActivity, 3);
            if (!matchTooltipShown) {
                final String string = mainActivity.getString(2131953642);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026ltip_match_notifications)");
                final String string2 = mainActivity.getString(2131953636);
                Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.str\u2026event_notifications_text)");
                final MenuItem item = toolbar.getMenu().findItem(2131362530);
                Drawable icon;
                Drawable drawable;
                // Uses the menu item's own icon when it has one, otherwise a copy of the drawable
                // refreshMenu shows for a followed event. mutate keeps tint changes from reaching
                // other users of that drawable.
                if (item == null || (icon = item.getIcon()) == null || (drawable = icon.mutate()) == null) {
                    final Drawable drawableCompat = AppUtils.getDrawableCompat((Context)mainActivity, 2131231500);
                    if (drawableCompat != null) {
                        drawable = drawableCompat.mutate();
                    }
                    else {
                        drawable = null;
                    }
                }
                final int colorCompat = AppUtils.getColorCompat((Context)mainActivity, 2131099705);
                TapTarget tapTarget;
                // With no drawable, no target is built.
                if (!matchTooltipShown && drawable != null) {
                    tapTarget = TapTarget
                            .forToolbarMenuItem(toolbar, 2131362530, (CharSequence)string, (CharSequence)string2)
                            .id(3).outerCircleColorInt(colorCompat).outerCircleAlpha(0.96f).targetCircleColorInt(-16777216).titleTextSize(20).titleTextColorInt(-16777216)
                            .descriptionTextSize(15).descriptionTextColorInt(-16777216).textColorInt(-16777216).textTypeface(Font
                            .loadTypeface((Context)mainActivity, Font.Style.Medium))
                            .dimColorInt(colorCompat).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(false)
                            .icon(drawable.mutate()).targetRadius(56);
                }
                else {
                    tapTarget = null;
                }
                final List<TapTarget> targets = ListUtils.plusIfNotNull(CollectionsKt.emptyList(), tapTarget);
                final TapTargetSequence sequence = new TapTargetSequence(mainActivity);
                final Drawable highlightIcon = drawable;
                sequence.targets(targets).listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceCanceled(final TapTarget lastTarget) {
                        // A cancel of the sequence restores the icon but does not set the shown
                        // flag, so the highlight can appear again on a later showEvent.
                        Intrinsics.checkNotNullParameter(lastTarget, "lastTarget");
                        restoreMenuIcon();
                    }
                    
                    @Override
                    public void onSequenceFinish() {
                    }
                    
                    @Override
                    public void onSequenceStep(final TapTarget target, final boolean targetClicked) {
                        final Context safeContext = getSafeContext();
                        if (safeContext == null) {
                            return;
                        }
                        // Marks key 3 as shown, so the highlight is not offered again.
                        SharedPreferencesHandler.setTooltipMatchShown(safeContext, 3);
                        restoreMenuIcon();
                        // A click on the highlighted target is forwarded to the real menu item
                        // view, so it goes through onMenuItemClick and toggles the follow state.
                        if (targetClicked) {
                            final View viewById = toolbar.findViewById(2131362530);
                            if (viewById != null) {
                                viewById.callOnClick();
                            }
                        }
                    }
                    
                    // The tap target drew highlightIcon with tintTarget on, so its color filter
                    // and alpha are reset to the menu tint and full opacity before it is set back
                    // on the item.
                    public final void restoreMenuIcon() {
                        final Context safeContext = getSafeContext();
                        if (safeContext == null) {
                            return;
                        }
                        if (highlightIcon != null) {
                            highlightIcon.setColorFilter(AppUtils.getColorCompat(safeContext, 2131099705),
                                                         PorterDuff.Mode.SRC_IN);
                        }
                        if (highlightIcon != null) {
                            highlightIcon.setAlpha(255);
                        }
                        final MenuItem item = toolbar.getMenu().findItem(2131362530);
                        if (item != null) {
                            item.setIcon(highlightIcon);
                        }
                    }
                }).considerOuterCircleCanceled(true).continueOnCancel(true);
                // Hands the sequence to the activity with 1000L. onVisibilityChanged2 cancels it
                // through the activity when this screen is hidden.
                mainActivity.showTapTargetSequence(1000L, sequence);
            }
        }
    }
    
    /**
     * Called by FollowingManager with a changed event id. The id is not compared with args, so any
     * change redraws the menu, and true keeps refreshMenu from re-registering during the callback.
     */
    @Override
    public void onChanged(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.isAlive()) {
            this.refreshMenu(true);
        }
    }
    
    /**
     * Redraws on each resume so changes made while another screen was on top show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.refreshMenu(false);
    }
    
    /**
     * The texts are always set. The backdrop image is loaded and faded to full alpha over 225 ms
     * only when imageId is non-empty and isAlive() holds.
     */
    public final void showEventInfo(final String title, final String subtitle,
                                     final String prizeTitle, final String imageId) {
        this.getTitleView().setText(title);
        this.getSubTitleView().setText(subtitle);
        this.getPrizeTitleView().setText(prizeTitle);
        if (!AppUtils.isNullOrEmptyString(imageId) && this.isAlive()) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.getBackdropView(), imageId, CloudinaryPreset.Banner512, null, null, false, 28, null);
            this.getBackdropView().animate().alpha(1.0f).setDuration(225L)
                    .setInterpolator((TimeInterpolator)Interpolators.LINEAR_OUT_SLOW_IN).start();
        }
    }
    
    /**
     * Rebuilds the toolbar menu. With an event, it inflates the menu holding the follow item and
     * wires it up; with null, it inflates the other menu. Nothing happens without a context.
     */
    public final void showEvent(final Event event) {
        final Context safeContext = this.getSafeContext();
        if (safeContext == null) {
            return;
        }
        this.getToolbar().getMenu().clear();
        if (event != null) {
            this.getToolbar().getMenu().clear();
            this.getToolbar().inflateMenu(2131689474);
            // The follow item must exist in this menu: findItem's result is used without a null
            // check.
            final MenuItem item = this.getToolbar().getMenu().findItem(2131362530);
            final Drawable icon = item.getIcon();
            if (icon != null) {
                // SRC_ATOP tint on the inflated icon. refreshMenu, right after, replaces the icon
                // by resource id and applies its own tint list.
                icon.setColorFilter(AppUtils.getColorCompat(safeContext, 2131099705),
                                    PorterDuff.Mode.SRC_ATOP);
            }
            item.setVisible(true);
            // refreshMenu runs after the inflate so it finds the item, sets the matching icon and
            // registers the listener.
            this.refreshMenu(false);
            // The click listener captures this event and context, so a later showEvent call
            // replaces it with one for the new event.
            this.getToolbar().setOnMenuItemClickListener(
                    menuItem -> onMenuItemClick(safeContext, event, this, menuItem));
            // The highlight comes last so it can use the item's final icon.
            this.showTapTarget();
        }
        else {
            // For a null event a different menu is inflated and the follow logic is skipped.
            this.getToolbar().getMenu().clear();
            this.getToolbar().inflateMenu(2131689473);
        }
    }
    
    /**
     * Inflates the layout without attaching it to the container; the fragment framework attaches
     * the returned view.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                  final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        return layoutInflater.inflate(2131558707, viewGroup, false);
    }
    
    /**
     * Runs once per view, so it runs again after Back from a screen pushed over this one; each
     * step here is repeated then.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final Bundle arguments = this.getArguments();
        // Without arguments, or without EventArgs under "data", the method stops early: args stays
        // null and no adapter, tabs or listeners are set.
        if (arguments == null) {
            return;
        }
        final EventArgs args = (EventArgs)arguments.getParcelable("data");
        if (args == null) {
            return;
        }
        this.args = args;
        if (this.calendarPagerAdapter == null) {
            this.calendarPagerAdapter = new CalendarPagerAdapter(this.getChildFragmentManager(),
                                                                                   view.getContext(), args.getPageIndex(), args.getId());
        }
        app.extensions.KotlinForms.setPagingEnabled(this.getViewPager(), true);
        this.getViewPager().setAdapter(this.calendarPagerAdapter);
        // A new view (Back from a screen pushed over this one) lays out every page the child manager
        // still holds, so a restored page is measured before its tab shows it.
        this.getViewPager().setOffscreenPageLimit(Math.max(1, this.getChildFragmentManager().getFragments().size() - 1));
        ViewExtensionsKt.updateOffscreenPageLimit(this.getViewPager());
        // Tabs are linked after the adapter is set, so they are built from its pages.
        this.getTabLayout().setupWithViewPager(this.getViewPager());
        // Each new view gets its own offset listener; view is captured only for its context in the
        // padding calculation.
        this.getAppBarLayout().addOnOffsetChangedListener((layout, verticalOffset) ->
                                         onAppBarOffsetChanged(this, view, layout, verticalOffset));
        // The insets listener goes on a view of the activity, not of this fragment, and it
        // captures this fragment and reaches its app bar, so onDestroyView removes it.
        final AppCompatActivity activity = this.getMainActivity();
        View viewById;
        if (activity != null) {
            viewById = activity.findViewById(2131364316);
        }
        else {
            viewById = null;
        }
        if (viewById != null) {
            ViewCompat.setOnApplyWindowInsetsListener(viewById, (insetsView, insets) ->
                    onApplyInsets(this, insetsView, insets));
        }
    }
    
    /**
     * Tells the parent tab and the selection listener that this event's follow state changed; each
     * part is skipped when its target or args is missing.
     */
    public final void notifyFollowChanged(final boolean fullRefresh) {
        final TabFragment parentTab = this.findParentTab();
        final EventArgs args = this.args;
        if (parentTab != null && args != null) {
            final Bundle bundle = new Bundle();
            // The bundle carries tab -1, action "EventFollow", the event's adapter_position and
            // page_index, and the full_refresh flag.
            bundle.putInt("tab", -1);
            bundle.putString("action", "EventFollow");
            bundle.putInt("adapter_position", args.getAdapterPosition());
            bundle.putInt("page_index", args.getPageIndex());
            bundle.putBoolean("full_refresh", fullRefresh);
            parentTab.refresh(bundle);
        }
        if (args != null) {
            final SelectionListener listener = this.selectionListener;
            if (listener != null) {
                // The listener gets the same adapter position as the bundle.
                listener.onSelected(args.getAdapterPosition());
            }
        }
    }
    
    /**
     * Clears the activity-level insets listener before super, so insets dispatched later no longer
     * reach this fragment.
     */
    @Override
    public void onDestroyView() {
        final AppCompatActivity activity = this.getMainActivity();
        final View viewById = activity != null ? activity.findViewById(2131364316) : null;
        if (viewById != null) {
            ViewCompat.setOnApplyWindowInsetsListener(viewById, null);
        }
        super.onDestroyView();
    }
    
    /**
     * The manager listener lives until onDestroy, longer than the view; onChanged only acts when
     * isAlive() holds.
     */
    @Override
    public void onDestroy() {
        final Context safeContext = this.getSafeContext();
        if (safeContext != null) {
            FollowingManager.getInstance(safeContext).removeEventListener(this);
        }
        super.onDestroy();
    }
    
    /**
     * Reports the event id as the analytics extra "id"; without args or id it returns null.
     */
    @Override
    public PairList<String, String> getAnalyticsExtras() {
        final EventArgs args = this.args;
        if (args != null) {
            final String id = args.getId();
            if (id != null) {
                return PairList.of("id", id);
            }
        }
        return null;
    }
    
    /**
     * Returns false for this screen whatever the header state.
     */
    @Override
    public Boolean getLightStatusBar2() {
        return Boolean.FALSE;
    }
    
    /**
     * Every EventFragment reports the ParentTournament category.
     */
    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.ParentTournament;
    }
    
    /**
     * When the screen is hidden, the activity's tap target sequence is cancelled, so the highlight
     * started by showTapTarget does not outlive the screen.
     */
    @Override
    public void onVisibilityChanged2(final boolean visible) {
        super.onVisibilityChanged2(visible);
        Logger.logDebug("EventFragment", "visible");
        if (!visible) {
            final MainActivity mainActivity = this.getMainActivity();
            if (mainActivity != null) {
                mainActivity.cancelSequence();
            }
        }
    }
    
    /**
     * Uses the bundle only to log its action next to the parent tab's content, then redraws the
     * follow item.
     */
    @Override
    public void refresh(final Bundle bundle) {
        final StringBuilder append = new StringBuilder().append("Updated: ");
        Object value;
        if (bundle != null) {
            value = bundle.get("action");
        }
        else {
            value = null;
        }
        final StringBuilder append2 = append.append(value).append(" for ");
        final TabFragment parentTab = this.findParentTab();
        Object content;
        if (parentTab != null) {
            content = parentTab.content;
        }
        else {
            content = null;
        }
        Logger.logDebug("EventFragment", append2.append(content).toString());
        this.refreshMenu(false);
    }
    
    /**
     * Reads the fields in the order writeToParcel writes them: id, pageIndex, adapterPosition.
     * Changing one order without the other mixes up the two ints.
     */
    public static final class ArgsCreator implements Parcelable.Creator<EventArgs> {
        @Override
        public final EventArgs createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null id read from the parcel makes the EventArgs constructor throw.
            return new EventArgs(parcel.readString(), parcel.readInt(), parcel.readInt());
        }
        
        @Override
        public final EventArgs[] newArray(final int size) {
            return new EventArgs[size];
        }
    }
    
    /**
     * Value type holding the event id, page index and adapter position; it travels in the fragment
     * arguments and is read back in onViewCreated.
     */
    public static final class EventArgs implements Parcelable {
        public static final Parcelable.Creator<EventArgs> CREATOR;
        private final String id;
        private final int pageIndex;
        private final int adapterPosition;
        
        /**
         * id must not be null; checkNotNullParameter throws otherwise.
         */
        public EventArgs(String id, final int pageIndex, final int adapterPosition) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.pageIndex = pageIndex;
            this.adapterPosition = adapterPosition;
        }
        
        public final int getAdapterPosition() {
            return this.adapterPosition;
        }
        
        public final String getId() {
            return this.id;
        }
        
        public final int getPageIndex() {
            return this.pageIndex;
        }
        
        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor.
            return 0;
        }
        
        /**
         * Equal only when all three fields match, with id compared through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventArgs)) {
                return false;
            }
            final EventArgs eventArgs = (EventArgs)o;
            return Intrinsics.areEqual(this.id, eventArgs.id) &&
                    this.pageIndex == eventArgs.pageIndex && this.adapterPosition == eventArgs.adapterPosition;
        }
        
        @Override
        public int hashCode() {
            // Example: id hash h, pageIndex 2 and adapterPosition 5 give (h*31 + 2)*31 + 5 = 961h
            // + 67, with int overflow wrapping.
            return (this.id.hashCode() * 31 + this.pageIndex) * 31 +
                    this.adapterPosition;
        }
        
        @Override
        public String toString() {
            return "DataBindModel(id=" + this.id + ", pageIndex=" + this.pageIndex + ", adapterPosition=" + this.adapterPosition + ")";
        }
        
        @Override
        public void writeToParcel(final Parcel parcel, final int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.id);
            parcel.writeInt(this.pageIndex);
            parcel.writeInt(this.adapterPosition);
        }
        static {
            // CREATOR is the static field Parcel looks up by name to rebuild EventArgs; it points
            // at ArgsCreator.
            CREATOR = new ArgsCreator();
        }
    }
    
    /**
     * Receives the adapter position from EventArgs whenever notifyFollowChanged runs with args
     * present.
     */
    public interface SelectionListener {
        void onSelected(final int adapterPosition);
    }
    
    public static final class EventFragmentFactory {
        private EventFragmentFactory() {
        }
        
        /**
         * Puts the EventArgs into the arguments, which the framework keeps across recreation,
         * while the listener is kept only in a field.
         */
        public final EventFragment create(final String id, final int pageIndex, final int adapterPosition,
                                                    final SelectionListener selectionListener) {
            Intrinsics.checkNotNullParameter(id, "id");
            final EventFragment eventFragment = new EventFragment();
            eventFragment.setArguments(BundleUtils.parcelableToBundle((Parcelable)new EventArgs(id, pageIndex, adapterPosition)));
            eventFragment.selectionListener = selectionListener;
            return eventFragment;
        }
    }
}
