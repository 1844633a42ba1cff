/*
 * Shows a profile screen, either the signed-in user's own (ownProfile) or someone else's, with a
 * header that shrinks into the toolbar as the app bar collapses, counts, bio, a relationship
 * button and a leaderboard showcase. The ProfileModel from the arguments is kept in profileData
 * and drives the binds. A load runs loadProfile, then resolveUserId (which may fetch the id
 * through ProfileLoadCallback), then ScoreRepository.fetchUser, then applyUser on the main looper,
 * and then updateProfileUi(false). The static redirectUserId queues another profile to open once
 * an instance has bound its user. View getters resolve lazily and need the view to exist.
 */
package com.obsalor.android.ui.profile.fragments;

import account.CurrentUser;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import adapters.ListDiffAdapter;

import app.base2.NestedFragment;
import app.base2.TabFragment;

import app.extensions.ImageExtensionsKt;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.leaderboard.ui.GameInfoViewHolder;

import app.util2.BundleUtils;
import app.util2.FragmentExtensionsKt;
import app.util2.ListUtils;
import app.util2.NumberUtils;

import app.profile.leaderboard.UserLeaderboardFragment;

import app.util.AppUtils;
import app.util.Logger;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.dialogs.CreateAccountBottomSheet;
import com.obsalor.android.ui.dialogs.RelationshipBottomSheet;
import com.obsalor.android.ui.global.fonts.ExpandableTextView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.profile.views.RelationshipButtonView;
import com.obsalor.android.ui.profilefollowingentities.fragments.ProfileFollowingFragment;
import com.obsalor.android.ui.settings.activities.SettingsBioActivity;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;
import com.elrirel.android.models.User;
import com.elrirel.android.models.UserCounters;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import scores.ScoreRepository;

public final class ProfileFragment extends NestedFragment
        implements CreateAccountBottomSheet.AccountActionCallback,
        ProfileInnerFragment.ProfileStatusCallback {
    /**
     * Shared by all instances. It is set through setPendingUserId or Companion.setRedirectUserId,
     * and it is read and cleared by redirectIfNeeded once an instance has bound its user.
     */
    private static Long redirectUserId = null;
    public static final Companion Companion = new Companion();
    private final Lazy appBarLayout$delegate;
    private final ValueAnimator avatarAnimator;
    /**
     * Wrapped by bindProfile as the avatar's click listener. On a profile marked mine it opens a
     * confirm dialog answered by AccountSheetCallback. Otherwise it previews the user's picture.
     */
    private final Function1<View, Unit> avatarClickHandler;
    private final Lazy coordinatorLayout$delegate;
    private final Lazy profileBioView$delegate;
    private final Lazy profileFollowingAmountView$delegate;
    private final Lazy profileFollowingTitleView$delegate;
    private final Lazy profileFriendsAmountView$delegate;
    private final Lazy profileFriendsTitleView$delegate;
    private final Lazy profileImageView$delegate;
    private final Lazy profileInfoWrapper$delegate;
    private final Lazy profileNameView$delegate;
    private final Lazy profileRelationshipView$delegate;
    private final Lazy profileShowcaseEmptyView$delegate;
    private final Lazy profileShowcaseHolder$delegate;
    private final Lazy profileShowcaseRecyclerView$delegate;
    private final Lazy profileShowcaseTextView$delegate;
    private final Lazy profileStrafeTagView$delegate;
    private final Lazy profileViewsAmountView$delegate;
    private final Lazy profileViewsTitleView$delegate;
    /**
     * Not stored in ProfileModel. create sets it on the instance, and onSaveInstanceState and
     * onViewCreated carry it across recreation under "own_profile".
     */
    private boolean ownProfile;
    /**
     * One listener, reused for every relationship sheet this fragment opens.
     */
    private final RelationshipListener relationshipListener;
    private final Lazy scrollView$delegate;
    private final Lazy settingsView$delegate;
    private final Lazy strafeProgressView$delegate;
    private final Lazy swipeRefreshLayout$delegate;
    private final Lazy toolbarBack$delegate;
    private final Lazy toolbarTitleView$delegate;

    /**
     * Stays null until onViewCreated reads it from the arguments. Most methods dereference it, so
     * they must run after that.
     */
    private ProfileModel profileData;

    /**
     * Arguments payload. user may be null, in which case id identifies the profile. user is the
     * only mutable field; applyUser and refresh replace it.
     */
    public static final class ProfileModel implements Parcelable {
        private User user;
        private final Long id;
        private final boolean mine;
        private final Integer adapterPos;

        public static final Parcelable.Creator<ProfileModel> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The field order here must match createFromParcel. The nullable id and adapterPos are
            // each written as a 0/1 presence flag, followed by the value only when it is present.
            // For example, id null and adapterPos 3 write 0, then mine, then 1, then 3.
            parcel.writeParcelable(user, flags);
            if (id == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(id);
            }

            parcel.writeInt(mine ? 1 : 0);
            if (adapterPos == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(adapterPos.intValue());
            }
        }

        public Long getRedirectId() {
            return id;
        }

        public boolean isMine() {
            return mine;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public ProfileModel(User user, Long id, boolean mine, Integer adapterPos) {
            this.user = user;
            this.id = id;
            this.mine = mine;
            this.adapterPos = adapterPos;
        }

        @Override
        public String toString() {
            return "DataBindModel(user=" + this.user + ", id=" + this.id + ", mine=" + this.mine + ", adapterPos=" + this.adapterPos + ")";
        }

        @Override
        public int hashCode() {
            // A null field contributes 0 and mine contributes 1 or 0. The fields are chained with
            // the usual multiply-by-31 step, so models that are equal under equals give equal
            // hashes.
            int result = (this.user != null ? this.user.hashCode() : 0) * 31;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
            int mineValue = this.mine ? 1 : 0;
            result = (result + mineValue) * 31;
            return result + (this.adapterPos != null ? this.adapterPos.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal. Another ProfileModel is equal only if user, id, mine
            // and adapterPos all match, with null matching null.
            if (this != other) {
                if (other instanceof ProfileModel) {
                    ProfileModel model = (ProfileModel) other;
                    if (!Intrinsics.areEqual(this.user, model.user) || !Intrinsics.areEqual(this.id, model.id) || this.mine != model.mine || !Intrinsics.areEqual(this.adapterPos, model.adapterPos)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        public static final class Creator implements Parcelable.Creator<ProfileModel> {
            @Override
            public final ProfileModel createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads follow the write order.
                // Each presence flag is read before its value, and a 0 flag skips the value read
                // entirely.
                return new ProfileModel((User) parcel.readParcelable(ProfileModel.class.getClassLoader()), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0 ? parcel.readInt() : null);
            }

            @Override
            public final ProfileModel[] newArray(int size) {
                return new ProfileModel[size];
            }
        }
    }

    /**
     * Static form of Companion.setRedirectUserId for Kotlin callers.
     */
    public static void setPendingUserId(Long id) {
        Companion.setRedirectUserId(id);
    }

    /**
     * Static form of Companion.create for Kotlin callers.
     */
    public static ProfileFragment newInstance(User user, Long userId, boolean mine, boolean ownProfile, Integer adapterPos) {
        return Companion.create(user, userId, mine, ownProfile, adapterPos);
    }

    public static final class Companion {
        public final void setRedirectUserId(Long id) {
            ProfileFragment.redirectUserId = id;
        }

        // Applies the default arguments selected by the bit mask.
        public static ProfileFragment createWithDefaults(Companion companion, User user, Long userId, boolean mine, boolean ownProfile, Integer adapterPos, int flags, Object unused) {
            // Bits 1, 2, 4, 8 and 16 reset user, userId, mine, ownProfile and adapterPos. A clear
            // bit keeps the passed value, and the trailing Object is ignored.
            if ((flags & 1) != 0)
                user = null;

            if ((flags & 2) != 0)
                userId = null;

            if ((flags & 4) != 0)
                mine = false;

            if ((flags & 8) != 0)
                ownProfile = false;

            if ((flags & 16) != 0)
                adapterPos = null;

            return companion.create(user, userId, mine, ownProfile, adapterPos);
        }

        public final ProfileFragment create(User user, Long userId, boolean mine, boolean ownProfile, Integer adapterPos) {
            ProfileFragment profile = new ProfileFragment();
            // A non-null user's id overrides any userId passed in.
            if (user != null)
                userId = user.getId();

            // Returns null when there is no id and the profile is not the own one, for example
            // create(null, null, false, false, null). Only the model goes into the arguments;
            // ownProfile is set on this instance alone.
            if (userId != null || ownProfile) {
                Bundle arguments = BundleUtils.parcelableToBundle(new ProfileModel(user, userId, mine, adapterPos));
                profile.setArguments(arguments);
                profile.ownProfile = ownProfile;
                return profile;
            }

            return null;
        }

        private Companion() {
        }
    }

    public ProfileFragment() {
        // Each view is looked up through requireView() on first use and then kept until the
        // fragment has a new view. The getters must not run before the view exists.
        this.coordinatorLayout$delegate = lookup(() -> (CoordinatorLayout) requireView().findViewById(2131362390));
        this.appBarLayout$delegate = lookup(() -> (AppBarLayout) requireView().findViewById(2131361905));
        this.toolbarBack$delegate = lookup(() -> (AppCompatImageButton) requireView().findViewById(2131364035));
        this.toolbarTitleView$delegate = lookup(() -> (ToolbarTextView) requireView().findViewById(2131364044));
        this.profileImageView$delegate = lookup(() -> (AppCompatImageView) requireView().findViewById(2131363521));
        this.profileShowcaseHolder$delegate = lookup(() -> (RelativeLayout) requireView().findViewById(2131363537));
        this.profileShowcaseRecyclerView$delegate = lookup(() -> (RecyclerView) requireView().findViewById(2131363538));
        this.profileShowcaseEmptyView$delegate = lookup(() -> (ConstraintLayout) requireView().findViewById(2131363536));
        this.profileShowcaseTextView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363539));
        this.profileNameView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363528));
        this.profileStrafeTagView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363540));
        this.profileBioView$delegate = lookup(() -> (ExpandableTextView) requireView().findViewById(2131363503));
        this.profileInfoWrapper$delegate = lookup(() -> (LinearLayout) requireView().findViewById(2131363523));
        this.profileRelationshipView$delegate = lookup(() -> (RelationshipButtonView) requireView().findViewById(2131363532));
        this.profileViewsAmountView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363545));
        this.profileViewsTitleView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363547));
        this.profileFollowingAmountView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363509));
        this.profileFollowingTitleView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363511));
        this.profileFriendsAmountView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363512));
        this.profileFriendsTitleView$delegate = lookup(() -> (AppCompatTextView) requireView().findViewById(2131363514));
        this.swipeRefreshLayout$delegate = lookup(() -> (CustomAnimSwipeRefreshLayout) requireView().findViewById(2131363909));
        this.scrollView$delegate = lookup(() -> (NestedScrollView) requireView().findViewById(2131363666));
        this.settingsView$delegate = lookup(() -> (AppCompatImageButton) requireView().findViewById(2131363733));
        this.strafeProgressView$delegate = lookup(() -> (FrameLayout) requireView().findViewById(2131363844));
        this.avatarAnimator = ValueAnimator.ofFloat(1.0F, 1.1F);
        this.relationshipListener = new RelationshipListener(this);
        this.avatarClickHandler = new Function1<View, Unit>() {
            public final void onClick(final View view) {
                BaseActivity activity = getBaseActivity();
                if (activity != null) {
                    // profileData is read at tap time, so the model bound when the user taps
                    // decides the branch.
                    if (profileData.isMine()) {
                        (new CalriVan()).showConfirmDialog(activity, new AccountSheetCallback(activity));
                    } else {
                        User user = profileData.getUser();
                        String picture = user != null ? user.getPicture() : null;
                        // Without a picture the tap does nothing.
                        if (picture != null) {
                            Drawable drawable = getProfileImageView().getDrawable();
                            // The current drawable is turned into a bitmap only so isDarkImage can
                            // tell the preview whether the image is dark.
                            LinkUtils.openImagePreview(activity, picture, AppUtils.isDarkImage(ImageExtensionsKt.toBitmapDefaults(drawable, false, false, 0, 7, null)), getProfileImageView());
                        }
                    }
                }

            }

            @Override
            public Unit invoke(View view) {
                this.onClick(view);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * This accessor and the two after it let RelationshipListener and ProfileLoadCallback reach
     * private state and methods.
     */
    public static final ProfileModel profileDataOf(ProfileFragment profile) {
        return profile.profileData;
    }

    public static final ProfileInnerFragment innerFragmentOf(ProfileFragment profile) {
        return profile.getInnerFragment();
    }

    public static final void fetchUserId(ProfileFragment profile, Context context, boolean bypassCache, Function2<? super Long, ? super StrafeError, Unit> callback) {
        profile.resolveUserId(context, bypassCache, callback);
    }

    /**
     * Each view getter below returns its lazily found view. Calling one before the view exists
     * makes requireView throw.
     */
    private final AppBarLayout getAppBarLayout() {
        Object value = this.appBarLayout$delegate.getValue();
        return (AppBarLayout) value;
    }

    private final CoordinatorLayout getCoordinatorLayout() {
        Object value = this.coordinatorLayout$delegate.getValue();
        return (CoordinatorLayout) value;
    }

    private final ProfileInnerFragment getInnerFragment() {
        // Returns null when the fragment is not alive. Otherwise it returns the child fragment
        // found under that container id, which may itself be null.
        if (!this.isAlive()) {
            return null;
        } else {
            return (ProfileInnerFragment) FragmentExtensionsKt.findChildFragment(this, 2131363065);
        }
    }

    private final ExpandableTextView getProfileBioView() {
        Object value = this.profileBioView$delegate.getValue();
        return (ExpandableTextView) value;
    }

    private final AppCompatTextView getProfileFollowingAmountView() {
        Object value = this.profileFollowingAmountView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileFollowingTitleView() {
        Object value = this.profileFollowingTitleView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileFriendsAmountView() {
        Object value = this.profileFriendsAmountView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileFriendsTitleView() {
        Object value = this.profileFriendsTitleView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatImageView getProfileImageView() {
        Object value = this.profileImageView$delegate.getValue();
        return (AppCompatImageView) value;
    }

    private final LinearLayout getProfileInfoWrapper() {
        Object value = this.profileInfoWrapper$delegate.getValue();
        return (LinearLayout) value;
    }

    private final AppCompatTextView getProfileNameView() {
        Object value = this.profileNameView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final RelationshipButtonView getProfileRelationshipView() {
        Object value = this.profileRelationshipView$delegate.getValue();
        return (RelationshipButtonView) value;
    }

    private final ConstraintLayout getProfileShowcaseEmptyView() {
        Object value = this.profileShowcaseEmptyView$delegate.getValue();
        return (ConstraintLayout) value;
    }

    private final RelativeLayout getProfileShowcaseHolder() {
        Object value = this.profileShowcaseHolder$delegate.getValue();
        return (RelativeLayout) value;
    }

    private final RecyclerView getProfileShowcaseRecyclerView() {
        Object value = this.profileShowcaseRecyclerView$delegate.getValue();
        return (RecyclerView) value;
    }

    private final AppCompatTextView getProfileShowcaseTextView() {
        Object value = this.profileShowcaseTextView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileStrafeTagView() {
        Object value = this.profileStrafeTagView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileViewsAmountView() {
        Object value = this.profileViewsAmountView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getProfileViewsTitleView() {
        Object value = this.profileViewsTitleView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final NestedScrollView getScrollView() {
        Object value = this.scrollView$delegate.getValue();
        return (NestedScrollView) value;
    }

    private final AppCompatImageButton getSettingsView() {
        Object value = this.settingsView$delegate.getValue();
        return (AppCompatImageButton) value;
    }

    private final FrameLayout getStrafeProgressView() {
        Object value = this.strafeProgressView$delegate.getValue();
        return (FrameLayout) value;
    }

    private final CustomAnimSwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout$delegate.getValue();
        return (CustomAnimSwipeRefreshLayout) value;
    }

    private final AppCompatImageButton getToolbarBack() {
        Object value = this.toolbarBack$delegate.getValue();
        return (AppCompatImageButton) value;
    }

    private final ToolbarTextView getToolbarTitleView() {
        Object value = this.toolbarTitleView$delegate.getValue();
        return (ToolbarTextView) value;
    }

    /**
     * The id is taken from the first available source: the model's id (getRedirectId), then the
     * bound user's id, then CurrentUser's stored id parsed with parseLongOrNull. A found id is
     * passed on at once unless it is 0 and bypassCache is false. For example, 42 is used directly,
     * while a stored "0" without bypass goes to fetchCount. When fetchCount runs,
     * ProfileLoadCallback invokes the callback later.
     */
    private final void resolveUserId(final Context ctx, boolean bypassCache, final Function2<? super Long, ? super StrafeError, Unit> callback) {
        final CurrentUser currentUser = CurrentUser.getInstance(ctx);
        Long userId = profileData.getRedirectId();
        if (userId == null) {
            User user = profileData.getUser();
            userId = user != null ? user.getId() : null;
            if (userId == null) {
                String storedId = currentUser.getUserId();
                userId = storedId != null ? NumberUtils.parseLongOrNull(storedId) : null;
            }
        }
        if (userId != null && (bypassCache || userId.longValue() != 0L)) {
            callback.invoke(userId, null);
        } else {
            currentUser.fetchCount(ctx, new ProfileLoadCallback(currentUser, ctx, callback, this));
        }
    }

    /**
     * Runs on the main looper after fetchUser. It first undoes the loading state that loadProfile
     * may have set: refresh enabled and stopped, spinner hidden, content shown.
     */
    private final void applyUser(User user, StrafeError error) {
        if (this.isAlive()) {
            this.getSwipeRefreshLayout().setEnabled(true);
            this.getSwipeRefreshLayout().setRefreshing(false);
            this.getStrafeProgressView().setVisibility(View.GONE);
            this.getCoordinatorLayout().setVisibility(View.VISIBLE);
            if (user != null) {
                profileData.setUser(user);
                (new RelationshipHandler()).updateStatus(user.getId(), user.getRelationshipStatus());
                // force is false here. With true, updateProfileUi would call loadProfile again for
                // other users' profiles, and fetch and apply would repeat without end.
                this.updateProfileUi(false);
            } else {
                (new CalriVan()).showErrorDialog(this.getBaseActivity(), error, () -> {
                    loadProfile(true);
                    return Unit.INSTANCE;
                }, null);
            }
        }

    }

    private final void updateProfileUi(boolean force) {
        Boolean canBind = this.canBindProfile();
        // Proceeds only when canBindProfile returns FALSE, which means a context and an activity
        // exist; null skips everything. The order is toolbar, app bar, views, then the redirect,
        // which needs the bound user. force reloads other users' profiles, and the inner fragment
        // is refreshed last.
        if (canBind != null && !Intrinsics.areEqual(canBind, Boolean.TRUE)) {
            this.bindToolbar();
            this.setupAppBarListener();
            this.bindProfile();
            if (redirectUserId != null) {
                this.redirectIfNeeded();
            }

            if (!ownProfile && force) {
                loadProfile(true);
            }

            ProfileInnerFragment innerFragment = this.getInnerFragment();
            if (innerFragment != null) {
                innerFragment.refresh(null);
            }
        }

    }

    /**
     * Returns null without a context or a BaseActivity. Otherwise it makes the coordinator layout
     * visible and returns FALSE; no path returns TRUE.
     */
    private final Boolean canBindProfile() {
        Context context = this.getSafeContext();
        if (context == null) {
            return null;
        } else if (this.getBaseActivity() == null) {
            return null;
        } else {
            CurrentUser.getInstance(context);
            boolean owned = ownProfile;
            this.getCoordinatorLayout().setVisibility(View.VISIBLE);
            return Boolean.FALSE;
        }
    }

    // Shrinks the avatar and moves the header views into the toolbar while the app bar collapses.
    private final void setupAppBarListener() {
        Context context = this.getSafeContext();
        if (context != null) {
            // Pull to refresh always reloads with the cache bypassed.
            ViewExtensionsKt.setOnRefresh(this.getSwipeRefreshLayout(), () -> {
                loadProfile(true);
                return Unit.INSTANCE;
            });
            this.getProfileShowcaseRecyclerView().setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
            final int screenWidth = AppUtils.getScreenWidth(context);
            // Starts at -1, outside the 0 to 1 range of interpolated values, so the first offset
            // callback always applies.
            final Ref.FloatRef lastFraction = new Ref.FloatRef();
            lastFraction.element = -1.0F;
            final float scaleFactor = 0.6F;
            final DecelerateInterpolator decInterp = new DecelerateInterpolator();
            final AccelerateDecelerateInterpolator accInterp = new AccelerateDecelerateInterpolator();
            final int avatarSize = NumberUtils.toDp(76, context);
            final int avatarOffset = NumberUtils.toDp(72, context);
            float size = avatarSize;
            // The avatar size plus 60 percent of it plus 16 more. For example, if toDp returned 76
            // and 16, profileSize would be 76 + 45.6 + 16 = 137.6.
            final float profileSize = size + 0.6F * size + NumberUtils.toDp(16, context);
            this.getAppBarLayout().addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
                // Collapse progress from 0 (expanded, offset 0) to 1 (offset equal to minus the
                // scroll range), rounded to two decimals. For example, a range of 400 and an
                // offset of -100 give 0.25.
                float fraction = NumberUtils.roundToDecimals(-NumberUtils.toFloat(offset) / NumberUtils.toFloat(layout.getTotalScrollRange()), 2);
                float decValue = decInterp.getInterpolation(fraction);
                float accValue = accInterp.getInterpolation(fraction);
                // Skips the work when the decelerated value has not changed since the last applied
                // one, or when the fragment is no longer alive.
                if (lastFraction.element != decValue && this.isAlive()) {
                    lastFraction.element = decValue;
                    // Fully collapsed, accValue is 1, so the avatar scales to 1 - 0.6 = 0.4.
                    float scale = 1.0F - scaleFactor * accValue;
                    getProfileImageView().setScaleX(scale);
                    getProfileImageView().setScaleY(scale);
                    float nameHalfWidth = getProfileNameView().getWidth() / 2.0F;
                    // screenWidth / 2 is integer division. For example, a width of 1081 gives 540;
                    // with a name 200 wide, the name and tag shift up to (540 - 100) * 1 = 440
                    // when fully collapsed.
                    float offsetX = (screenWidth / 2 - nameHalfWidth) * accValue;
                    // Subtracting offset (which is negative) cancels the app bar's own scroll. The
                    // views then rise by (profileSize + half the name height) times decValue;
                    // getHeight() / 2 is also integer division.
                    float offsetY = -((profileSize + getProfileNameView().getHeight() / 2) * decValue + (float) offset);
                    getProfileNameView().setTranslationX(offsetX);
                    getProfileNameView().setTranslationY(offsetY);
                    getProfileBioView().setTranslationY(offsetY);
                    getProfileStrafeTagView().setTranslationX(offsetX);
                    getProfileStrafeTagView().setTranslationY(offsetY);
                    getProfileStrafeTagView().setAlpha(1.0F - decValue);
                    // The avatar cancels the scroll the same way, then rises by its own size times
                    // decValue.
                    getProfileImageView().setTranslationY(-((float) offset + (float) avatarSize * decValue));
                    // The avatar follows the name's horizontal shift, less avatarOffset times
                    // accValue, so it ends up that far left of the name.
                    getProfileImageView().setTranslationX(offsetX - (float) avatarOffset * accValue);
                    getToolbarTitleView().setAlpha(1.0F - decValue);
                    getProfileShowcaseHolder().setAlpha(1.0F - decValue);
                    // The showcase holder copies the avatar's vertical shift as it fades out.
                    getProfileShowcaseHolder().setTranslationY(getProfileImageView().getTranslationY());
                    getProfileInfoWrapper().setAlpha(1.0F - decValue);
                    getProfileBioView().setAlpha(1.0F - decValue);
                }

            });
        }

    }

    private final void bindToolbar() {
        Context context = this.getSafeContext();
        if (context != null) {
            final AppCompatImageButton backButton = getToolbarBack();
            // On the own profile, background, image and listener are cleared along with
            // visibility, so no back action remains on the reused button.
            if (ownProfile) {
                backButton.setBackground(null);
                backButton.setVisibility(View.GONE);
                backButton.setImageDrawable(null);
                backButton.setOnClickListener(null);
            } else {
                backButton.setBackground(AppUtils.getSelectableBackground(context, true, true));
                backButton.setVisibility(View.VISIBLE);
                backButton.setImageResource(2131231497);
                ViewExtensionsKt.setOnClick(backButton, new Function1<View, Unit>() {
                    public final void onClick(View it) {
                        ComponentActivity activity = getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }

                    }

                    @Override
                    public Unit invoke(View it) {
                        this.onClick(it);
                        return Unit.INSTANCE;
                    }
                });
            }

            final AppCompatImageButton settingButton = getSettingsView();
            final User userRef = profileData.getUser();
            // A labelled block chooses among three settings-button states. A bound user on another
            // profile that is not marked mine gets the more button and returns. No user on such a
            // profile gets a blank no-op button and returns. The own profile, or a model marked
            // mine, breaks out or falls through to the settings button below.
            ownerSettings: {
                if (userRef != null && !ownProfile) {
                    if (profileData.isMine()) {
                        break ownerSettings;
                    }

                    settingButton.setImageResource(2131231420);
                    settingButton.setContentDescription(getString(com.obsalor.android.R.string.label_more)); // its picture's word; the layout's is the own profile's Settings
                    ViewExtensionsKt.setOnClick(settingButton, new Function1<View, Unit>() {
                        public final void onClick(View it) {
                            RelationshipStatus relationshipStatus = userRef.getRelationshipStatus();
                            RelationshipBottomSheet.Type type;
                            // Only BLOCKED offers unblock; every other status offers block or
                            // report.
                            switch (relationshipStatus) {
                                case BLOCKED:
                                    type = RelationshipBottomSheet.Type.UNBLOCK;
                                    break;
                                default:
                                    type = RelationshipBottomSheet.Type.BLOCKREPORT;
                                    break;
                            }

                            RelationshipBottomSheet sheet = RelationshipBottomSheet.Companion.newInstance(userRef.getId(), userRef.getName(), userRef.getPicture(), type);
                            // The shared relationshipListener receives this sheet's actions. The
                            // tag names the sheet in the child fragment manager.
                            sheet.setActionListener(relationshipListener);
                            sheet.show(getChildFragmentManager(), "profile_blockreport_sheet");

                        }

                        @Override
                        public Unit invoke(View it) {
                            this.onClick(it);
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                }

                if (!ownProfile) {
                    if (profileData.isMine()) {
                        break ownerSettings;
                    }

                    // No user is bound yet on another profile, so the icon is cleared and taps are
                    // ignored until a later bind brings a user.
                    settingButton.setImageDrawable(null);
                    ViewExtensionsKt.setOnClick(settingButton, NoOpClickAction.INSTANCE);
                    return;
                }
            }

            // Own profile, or a model marked mine: the settings icon opens settings with the bound
            // user, which may be null here.
            settingButton.setImageResource(2131231496);
            ViewExtensionsKt.setOnClick(settingButton, new Function1<View, Unit>() {
                public final void onClick(View it) {
                    BaseActivity activity = getBaseActivity();
                    if (activity != null) {
                        openSettings(activity, userRef);
                    }

                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void bindProfile() {
        // Binds only with a context and a bound user. The inner fragment gets the user first, then
        // the avatar, texts, bio, counts and relationship button follow.
        if (this.getSafeContext() != null) {
            User user = profileData.getUser();
            if (user != null) {
                ProfileInnerFragment innerFragment = this.getInnerFragment();
                if (innerFragment != null) {
                    innerFragment.updateData(new ProfileInnerFragment.DataBindModel(user), true);
                }

                ImageExtensionsKt.loadCloudinaryImageDefaults(this.getProfileImageView(), user.getPicture(), CloudinaryPreset.Profile256, null, null, true, 12, null);
                final Function1<View, Unit> clickHandler = this.avatarClickHandler;
                this.getProfileImageView().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        onAvatarClick(clickHandler, view);
                    }
                });
                // formatCountryEmoji turns a null or empty emoji into "", so nothing like "null"
                // is appended to the name.
                this.getProfileNameView().setText(user.getName() + formatCountryEmoji(user));
                this.getProfileStrafeTagView().setText('@' + user.getStrafeTag());
                // The showcase caption uses one string for the signed-in user and another,
                // formatted with the name, for everyone else.
                this.getProfileShowcaseTextView().setText(user.getMe() ? this.getString(2131953706) : this.getString(2131953707, user.getName()));
                this.bindBio(user.getBio(), profileData.isMine());
                UserCounters counters = user.getCounters();
                // A user without counters shows 0 for views, friends and following, rather than
                // the hidden -1 placeholder state.
                this.bindViewCounts(counters != null ? counters.getViews() : 0, user.getMe());
                counters = user.getCounters();
                this.bindFriends(counters != null ? counters.getFriends() : 0, user);
                counters = user.getCounters();
                this.bindFollowing(counters != null ? counters.getFollowing() : 0, user);
                this.bindRelationship(user);
            }
        }

    }

    private static final void onAvatarClick(Function1 handler, View view) {
        handler.invoke(view);
    }

    /**
     * Returns the user's country emoji, or "" when that is null or empty.
     */
    private static final String formatCountryEmoji(User user) {
        String emoji = user.countryEmoji();
        if (AppUtils.isNullOrEmptyString(emoji)) {
            emoji = "";
        }

        return emoji;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // ownProfile lives only on the instance, so without this restore a recreated fragment
        // would fall back to the default false.
        if (savedInstance != null) {
            this.ownProfile = savedInstance.getBoolean("own_profile", this.ownProfile);
        }
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            ProfileModel profileModel = (ProfileModel) BundleUtils.getParcelableData(bundleData);
            if (profileModel != null) {
                this.profileData = profileModel;
                // -1 hides the views count and, with a null user, makes friends and following
                // invisible until real data binds.
                bindViewCounts(-1, profileModel.isMine());
                bindFriends(-1, null);
                bindFollowing(-1, null);
                // force is true, so another user's profile starts its load here.
                updateProfileUi(true);
            }
        }
        // The own profile is loaded through onStatusChanged; nothing else starts its first load.
        onStatusChanged();
    }

    @Override
    public void onStatusChanged() {
        if (this.ownProfile) {
            this.loadProfile(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup cont, Bundle savedInstance) {
        return infl.inflate(2131558814, cont, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated when the fragment is recreated.
        outState.putBoolean("own_profile", this.ownProfile);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        // The own profile and other users' profiles report different analytics categories.
        return this.ownProfile ? AnalyticsManager.Category.UserProfileSelf : AnalyticsManager.Category.UserProfile;
    }

    /**
     * Does nothing without a context. Both a failed id lookup and a failed fetch end in an error
     * dialog whose retry reloads with the cache bypassed.
     */
    public final void loadProfile(boolean bypassCache) {
        Context context = this.getSafeContext();
        if (context != null) {
            this.resolveUserId(context, bypassCache, (userId, err) -> {
                if (userId != null && err == null) {
                    // The full-screen spinner appears only for the own profile while no user is
                    // bound yet, for example after refresh cleared the user.
                    if (this.isAlive() && profileData.getUser() == null && ownProfile) {
                        this.getSwipeRefreshLayout().setEnabled(false);
                        this.getStrafeProgressView().setVisibility(View.VISIBLE);
                        this.getCoordinatorLayout().setVisibility(View.GONE);
                    }

                    ScoreRepository repo = new ScoreRepository(context);
                    repo.fetchUser(userId, (User user, StrafeError error) -> {
                        (new Handler(Looper.getMainLooper())).post(() -> applyUser(user, error));
                        return Unit.INSTANCE;
                    });

                } else {
                    // Reached when the id is null or an error came back.
                    new CalriVan().showErrorDialog(getBaseActivity(), err, () -> {
                        loadProfile(true);
                        return Unit.INSTANCE;
                    }, null);
                }
                return Unit.INSTANCE;
            });
        }
    }

    private final void bindBio(final String bio, final boolean mine) {
        // A null bio, or one that is blank after trimming (for example "  "), hides the view.
        if (bio == null || StringsKt.trim(bio).toString().length() <= 0) {
            this.getProfileBioView().setVisibility(View.GONE);
        } else {
            this.getProfileBioView().setVisibility(View.VISIBLE);
            this.getProfileBioView().setExpandableText(bio, 5);
            ViewExtensionsKt.setOnClick(this.getProfileBioView(), new Function1<View, Unit>() {
                public final void onClick(View it) {
                    // Taps open bio editing only when the model is marked mine.
                    if (mine) {
                        BaseActivity activity = getBaseActivity();
                        if (activity != null) {
                            ObjectExtensionsKt.letIfNotNull(activity, new Function1<BaseActivity, Unit>() {
                                @Override
                                public Unit invoke(BaseActivity target) {
                                    // The current bio goes to the bio settings screen, which is
                                    // started for a result with request code 1347.
                                    target.startActivityForResult(SettingsBioActivity.Companion.createIntent(target, bio), 1347);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void bindViewCounts(int viewCount, boolean mine) {
        // -1 is the placeholder value, and counts are shown only for a model marked mine. For
        // example, another user with 500 views shows nothing.
        if (!mine || viewCount == -1) {
            this.getProfileViewsAmountView().setVisibility(View.GONE);
            this.getProfileViewsTitleView().setVisibility(View.GONE);
        } else {
            this.getProfileViewsAmountView().setText(NumberUtils.formatFitLocale(viewCount));
            this.getProfileViewsAmountView().setVisibility(View.VISIBLE);
            this.getProfileViewsTitleView().setVisibility(View.VISIBLE);
        }

    }

    private final void bindFollowing(int followingCount, final User user) {
        if (this.getSafeContext() != null) {
            // The listener reads user.getId(). It is attached only when user is non-null.
            final Function1<View, Unit> openFollowing = new Function1<View, Unit>() {
                public final void onClick(View it) {
                    final TabFragment tabFragment = findParentTab();
                    ProfileFollowingFragment fragment = ProfileFollowingFragment.FACTORY.create(user.getId(), user.getMe(), user.getPicture());
                    if (tabFragment != null) {
                        tabFragment.showFragment(fragment);
                    }

                }

                @Override
                public Unit invoke(View it) {
                    this.onClick(it);
                    return Unit.INSTANCE;
                }
            };
            // INVISIBLE, not GONE, keeps the layout space while the count is unknown.
            if (user != null && followingCount != -1) {
                this.getProfileFollowingAmountView().setText(NumberUtils.formatFitLocale(followingCount));
                ViewExtensionsKt.setOnClick(this.getProfileFollowingTitleView(), openFollowing);
                ViewExtensionsKt.setOnClick(this.getProfileFollowingAmountView(), openFollowing);
                this.getProfileFollowingTitleView().setVisibility(View.VISIBLE);
                this.getProfileFollowingAmountView().setVisibility(View.VISIBLE);
            } else {
                this.getProfileFollowingTitleView().setVisibility(View.INVISIBLE);
                this.getProfileFollowingAmountView().setVisibility(View.INVISIBLE);
            }
        }

    }

    private final void bindFriends(int friendsCount, final User user) {
        if (this.getSafeContext() != null) {
            // Mirrors bindFollowing: the listener is attached only with a user, and -1 or a null
            // user leaves both views invisible but laid out.
            final Function1<View, Unit> openFriends = new Function1<View, Unit>() {
                public final void onClick(View view) {
                    final TabFragment tabFragment = findParentTab();
                    FriendsFragment fragment = FriendsFragment.factory.newInstance(user.getId(), user.getMe(), user.getPicture());
                    if (tabFragment != null) {
                        tabFragment.showFragment(fragment);
                    }

                }

                @Override
                public Unit invoke(View view) {
                    this.onClick(view);
                    return Unit.INSTANCE;
                }
            };
            if (user != null && friendsCount != -1) {
                this.getProfileFriendsAmountView().setText(NumberUtils.formatFitLocale(friendsCount));
                ViewExtensionsKt.setOnClick(this.getProfileFriendsAmountView(), openFriends);
                ViewExtensionsKt.setOnClick(this.getProfileFriendsTitleView(), openFriends);
                this.getProfileFriendsAmountView().setVisibility(View.VISIBLE);
                this.getProfileFriendsTitleView().setVisibility(View.VISIBLE);
            } else {
                this.getProfileFriendsAmountView().setVisibility(View.INVISIBLE);
                this.getProfileFriendsTitleView().setVisibility(View.INVISIBLE);
            }
        }

    }

    private final void bindRelationship(User user) {
        if (this.getSafeContext() != null) {
            RelationshipButtonView relationshipView = this.getProfileRelationshipView();
            FragmentManager fragmentManager = this.getChildFragmentManager();
            // The button gets the child fragment manager before any branch, so it has one whenever
            // it shows.
            relationshipView.setFragmentManager(fragmentManager);
            // The signed-in user's own profile has no relationship button.
            if (user.getMe()) {
                this.getProfileRelationshipView().setVisibility(View.GONE);
            } else {
                this.getProfileRelationshipView().setVisibility(View.VISIBLE);
                this.getProfileRelationshipView().setRelationshipStatus(user);
                // This fragment serves as both callbacks: status changes come back through
                // onStatusChanged, and account prompts come back through onSignUp and onSignIn.
                this.getProfileRelationshipView().setStatusChangedCallback(this);
                this.getProfileRelationshipView().setAccountActionCallback(this);
            }
        }

    }

    @Override
    public void refresh(final Bundle arguments) {
        // A "new_avatar_image_url" of "loading" shows the logo animation; any other value is
        // loaded as the new avatar. Without that key, only the own profile reloads.
        String imageUrl = arguments != null ? arguments.getString("new_avatar_image_url") : null;
        if (imageUrl != null) {
            if (Intrinsics.areEqual("loading", imageUrl)) {
                getProfileImageView().setImageDrawable(ImageExtensionsKt.loadLogoAnimation(this.getProfileImageView()));
            } else {
                ImageExtensionsKt.loadCloudinaryImageDefaults(this.getProfileImageView(), imageUrl, CloudinaryPreset.Profile256, null, null, true, 12, null);
            }
        } else if (this.ownProfile) {
            // Clearing the user makes loadProfile show the full-screen spinner until the fresh
            // user arrives.
            this.profileData.setUser(null);
            Logger.logDebug("Profile", "Loading user: /profile: from refresh with data " + arguments);
            this.loadProfile(true);
        }

    }

    @Override
    public void propagateVisibility(boolean show) {
        super.propagateVisibility(show);
        // Each time visibility is propagated, the scroll view returns to the top and the app bar
        // expands with animation.
        this.getScrollView().smoothScrollTo(0, 0);
        this.getAppBarLayout().setExpanded(true, true);
    }

    /**
     * The static redirect is consumed only when a parent tab can show it and this profile has
     * bound its user (so the screen it pushes over is whole when Back returns to it); otherwise it
     * stays pending for the next bind.
     */
    public final void redirectIfNeeded() {
        TabFragment tab = this.findParentTab();
        StringBuilder builder = new StringBuilder();
        builder.append("User: ");
        builder.append(ProfileFragment.redirectUserId);
        Logger.logDebug("Redirect", builder.toString());
        // profileData can be null before onViewCreated, and that case is checked here too.
        if (tab != null && profileData != null && profileData.getUser() != null) {
            Long userId = redirectUserId;
            if (userId == null) {
                return;
            }

            // Mask 29 is 16 + 8 + 4 + 1, which resets adapterPos, ownProfile, mine and user while
            // keeping userId, since bit 2 is clear.
            tab.showFragment(ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion, null, userId, false, false, null, 29, null));
            // Cleared only after the fragment is handed to the tab, so the pending profile opens
            // once.
            redirectUserId = null;
        }
    }

    @Override
    public void onSignUp() {
        FragmentActivity activity = getActivity();
        // Without an attached activity, neither sign-up nor sign-in opens.
        if (activity != null) {
            LinkUtils.openSignUp(activity);
        }

    }

    @Override
    public void onSignIn() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LinkUtils.openSignIn(activity);
        }

    }

    public final void bindLeaderboard(List<StrafeScoreLeaderboardSummary> data, boolean mine) {
        // A null or empty list shows the empty view; otherwise at most the first four summaries
        // fill the horizontal showcase.
        if (data != null && !data.isEmpty()) {
            ListDiffAdapter adapter = new ListDiffAdapter<>((ViewGroup parent, Integer viewType) -> {
                View view = FragmentExtensionsKt.inflateViewIn(this, 2131558610, parent);
                return new GameInfoViewHolder(view);
            }, (GameInfoViewHolder holder, StrafeScoreLeaderboardSummary item) -> {
                holder.bind(item, (GameInfo gameInfo) -> {
                    // Tapping a game opens the user's leaderboard only when mine is true.
                    // checkNotNull throws if the bound user or its id is null at tap time.
                    if (mine) {
                        User user = profileData.getUser();
                        Long userId = user != null ? user.getId() : null;
                        Intrinsics.checkNotNull(userId);

                        UserLeaderboardFragment fragment = UserLeaderboardFragment.Companion2.newInstance(userId, gameInfo);
                        this.showInTab(fragment);
                    }

                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // The division comparator and the whole-item comparator are the two comparison
            // functions ListDiffAdapter.updateItems receives.
            adapter.updateItems(ListUtils.take(data, 4), LeaderboardDivisionComparator.INSTANCE, LeaderboardItemComparator.INSTANCE);
            this.getProfileShowcaseRecyclerView().setAdapter(adapter);
            this.getProfileShowcaseRecyclerView().setVisibility(View.VISIBLE);
            this.getProfileShowcaseEmptyView().setVisibility(View.INVISIBLE);
        } else {
            this.getProfileShowcaseRecyclerView().setVisibility(View.INVISIBLE);
            this.getProfileShowcaseEmptyView().setVisibility(View.VISIBLE);
        }

    }

}
