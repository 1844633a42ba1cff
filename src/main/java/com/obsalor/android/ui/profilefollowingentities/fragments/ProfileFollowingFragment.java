/*
 * Shows the followed teams and players of one profile as two tabbed pages under a toolbar with the
 * profile image. onViewCreated reads ProfileFollowingData from the arguments and builds the two
 * pages once. It then wires the ViewPager and the tab layout through TabsAdapter and calls
 * loadEntities, which runs FollowingTask with the profile id. On success the "teams" and "players"
 * lists go to the pages by index. On error a dialog offers ReloadAction, which reaches
 * loadEntities again through retryLoad, or NavigateBackAction. The tabs list is shared with
 * TabsAdapter, which swaps in the fragments the manager actually shows.
 */
package com.obsalor.android.ui.profilefollowingentities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calrivan.CalriVan;

import app.base2.BaseScreenFragment;
import app.util2.BundleUtils;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.following.FollowingManager;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.HashMap;

import app.social.FollowingTask;

import kotlin.jvm.functions.Function0;

public final class ProfileFollowingFragment extends BaseScreenFragment {

    /**
     * Single instance of the factory; its create method bundles the arguments that onViewCreated
     * needs before anything loads.
     */
    public static final ProfileFollowingFactory FACTORY = new ProfileFollowingFactory();

    /**
     * Each lookup calls requireView, so it is valid only while the fragment has a view; the
     * getters below unwrap it and throw NullPointerException if the id is not found.
     */
    private final Lazy coordinatorLayoutLazy;
    private final Lazy toolbarLazy;
    private final Lazy toolbarContainerLazy;
    private final Lazy toolbarIconViewLazy;
    private final Lazy toolbarTextViewLazy;
    private final Lazy progressViewLazy;
    private final Lazy tabLayoutLazy;
    private final Lazy viewPagerLazy;

    /**
     * Index 0 is the Teams page and index 1 the Players page. onSuccess depends on this order, and
     * the first onViewCreated adds the pages.
     */
    private final ArrayList<FollowingEntitiesPageFragment> tabs;
    /**
     * Set in onViewCreated from the arguments; loadEntities takes the profile id and the me flag
     * from it.
     */
    private ProfileFollowingData data;

    public ProfileFollowingFragment() {
        coordinatorLayoutLazy = lookup(new Function0<CoordinatorLayout>() {
            @Override
            public final CoordinatorLayout invoke() {
                return (CoordinatorLayout) requireView().findViewById(R.id.coordinator_layout_root);
            }
        });
        toolbarLazy = lookup(new Function0<Toolbar>() {
            @Override
            public final Toolbar invoke() {
                return (Toolbar) requireView().findViewById(R.id.toolbar);
            }
        });
        toolbarContainerLazy = lookup(new Function0<LinearLayout>() {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) requireView().findViewById(R.id.toolbar_root);
            }
        });
        toolbarIconViewLazy = lookup(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) requireView().findViewById(R.id.toolbar_icon);
            }
        });
        toolbarTextViewLazy = lookup(new Function0<ToolbarTextView>() {
            @Override
            public final ToolbarTextView invoke() {
                return (ToolbarTextView) requireView().findViewById(R.id.toolbar_text);
            }
        });
        progressViewLazy = lookup(new Function0<ThemedProgressView>() {
            @Override
            public final ThemedProgressView invoke() {
                return (ThemedProgressView) requireView().findViewById(R.id.progress_view);
            }
        });
        tabLayoutLazy = lookup(new Function0<HideableTabLayout>() {
            @Override
            public final HideableTabLayout invoke() {
                return (HideableTabLayout) requireView().findViewById(R.id.tabs);
            }
        });
        viewPagerLazy = lookup(new Function0<ViewPager>() {
            @Override
            public final ViewPager invoke() {
                return (ViewPager) requireView().findViewById(R.id.view_pager);
            }
        });

        tabs = new ArrayList();
    }

    private ThemedProgressView getProgressViewInstance() {
        Object value = progressViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (ThemedProgressView) value;
    }

    private HideableTabLayout getTabLayout() {
        Object value = tabLayoutLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (HideableTabLayout) value;
    }

    private AppCompatImageView getToolbarIconView() {
        Object value = toolbarIconViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarIconView>(...)");
        return (AppCompatImageView) value;
    }

    private ViewPager getViewPager() {
        Object value = viewPagerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
        return (ViewPager) value;
    }

    private final void loadEntities() {
        // Returns without loading when no context is available.
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        // Copied into a local so the callbacks use the values that were current when the load
        // began.
        ProfileFollowingData currentData = data;

        new FollowingTask(context, new ApiCallback<HashMap<String, ArrayList<TeamOrPlayerEntity>>>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onStart() {
                // The progress view is touched only while the view exists, since the task may
                // start after the view is gone.
                if (isViewReady()) {
                    getProgressViewInstance().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(StrafeError strafeError) {
                // The dialog gets two actions: ReloadAction runs loadEntities again and
                // NavigateBackAction presses back on the activity.
                new CalriVan().showErrorDialog(getBaseActivity(), strafeError, new ReloadAction(ProfileFollowingFragment.this), new NavigateBackAction(ProfileFollowingFragment.this));
            }

            @Override
            public void onSuccess(HashMap<String, ArrayList<TeamOrPlayerEntity>> teamsAndPlayers) {
                Intrinsics.checkNotNullParameter(teamsAndPlayers, "result");
                // A result that arrives after the view is destroyed is dropped.
                if (isViewReady()) {
                    // The loaded map goes to FollowingManager.restoreFollows only for the viewer's
                    // own profile.
                    if (currentData.isMe()) {
                        FollowingManager.getInstance(context).restoreFollows(teamsAndPlayers);
                    }

                    FollowingEntitiesPageFragment teamsTab = tabs.get(0);
                    Intrinsics.checkNotNullExpressionValue(teamsTab, "tabs[0]");
                    // A key missing from the map gives null, which setEntities ignores and so
                    // leaves that page unchanged.
                    teamsTab.setEntities(teamsAndPlayers.get("teams"));
                    teamsTab.refreshAdapter();

                    FollowingEntitiesPageFragment playersTab = tabs.get(1);
                    Intrinsics.checkNotNullExpressionValue(playersTab, "tabs[1]");
                    playersTab.setEntities(teamsAndPlayers.get("players"));
                    playersTab.refreshAdapter();

                    // INVISIBLE hides the progress view while keeping its space in the layout.
                    getProgressViewInstance().setVisibility(View.INVISIBLE);
                }
            }
        }).execute(currentData.getId());
    }

    /**
     * Static bridge so that ReloadAction, a separate class, can start the private loadEntities.
     */
    public static final void retryLoad(ProfileFollowingFragment fragment) {
        fragment.loadEntities();
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle arg0) {
        return inf.inflate(R.layout.fragment_profile_following, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle arg1) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, arg1);

        Bundle arguments = getArguments();

        if (arguments != null) {

            // With no arguments or no data, no pages are built and nothing loads.
            ProfileFollowingData followingData = (ProfileFollowingData) BundleUtils.getParcelableData(arguments);

            if (followingData != null) {
                data = followingData;
                AppCompatImageView toolbarIconView = getToolbarIconView();
                // The mask 28 leaves the last three arguments at their defaults
                ImageExtensionsKt.loadCloudinaryImageDefaults(toolbarIconView, data.getImageUrl(), CloudinaryPreset.Profile128, null, null, false, 28, null);

                // The order of these adds fixes both the tab order and the indexes used in
                // onSuccess. A new view (Back to this screen) keeps the pages the child manager holds.
                if (tabs.isEmpty()) {
                    // Both pages get the profile's me flag, which selects their empty-state
                    // wording.
                    tabs.add(FollowingEntitiesPageFragment.FACTORY.create(FollowingEntitiesPageFragment.Type.Team, getString(R.string.teams), data.isMe()));
                    tabs.add(FollowingEntitiesPageFragment.FACTORY.create(FollowingEntitiesPageFragment.Type.Player, getString(R.string.players), data.isMe()));
                }

                ViewExtensionsKt.setDividerEnabled(getViewPager(), true);
                // Each new view gets a new adapter over the same tabs list, using the child
                // fragment manager so the pages belong to this fragment.
                getViewPager().setAdapter(new TabsAdapter(getChildFragmentManager(), tabs));
                // The tab labels come from TabsAdapter.getPageTitle.
                getTabLayout().setupWithViewPager(getViewPager());

                // Loading starts only after the pages exist, because onSuccess reads tabs by
                // index.
                loadEntities();
            }
        }
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileFollowingEntities;
    }

    /**
     * Screen arguments: the id sent to FollowingTask, the me flag, and the URL of the toolbar
     * image.
     */
    public static final class ProfileFollowingData implements Parcelable {

        public static final Creator<ProfileFollowingData> CREATOR = new ProfileFollowingDataCreator();

        private final long id;
        private final boolean me;
        private final String imageUrl;

        public ProfileFollowingData(long id, boolean isMe, String imageUrl) {
            // The check also throws when createFromParcel reads a null string for the URL.
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.id = id;
            this.me = isMe;
            this.imageUrl = imageUrl;
        }

        public final long getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final boolean isMe() {
            return me;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileFollowingData)) {
                return false;
            }
            ProfileFollowingData otherData = (ProfileFollowingData) other;
            if (id != otherData.id) {
                return false;
            }
            if (me != otherData.me) {
                return false;
            }
            if (!Intrinsics.areEqual(imageUrl, otherData.imageUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For id 5 and me true, Long.hashCode gives 5, then 5*31+1 = 156, and the result is
            // 156*31 plus the URL's hash.
            int result = Long.hashCode(id);
            result = 31 * result + (me ? 1 : 0);
            result = 31 * result + (imageUrl.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DataBindModel(id=" + id + ", me=" + me + ", imageUrl=" + imageUrl + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The write order id, me, imageUrl must match the reads in createFromParcel.
            out.writeLong(id);
            out.writeInt(me ? 1 : 0);
            out.writeString(imageUrl);
        }

        public static final class ProfileFollowingDataCreator implements Creator<ProfileFollowingData> {
            @Override
            public final ProfileFollowingData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProfileFollowingData(parcel.readLong(), parcel.readInt() != 0, parcel.readString());
            }

            @Override
            public final ProfileFollowingData[] newArray(int size) {
                return new ProfileFollowingData[size];
            }
        }
    }

    /**
     * Keeps page state in the fragment manager; getItem is used only when a position needs a new
     * fragment.
     */
    public static final class TabsAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<FollowingEntitiesPageFragment> tabs;

        /**
         * tabs is the fragment's own list, not a copy, so the replacements made in instantiateItem
         * are what onSuccess fills.
         */
        public TabsAdapter(FragmentManager manager, ArrayList<FollowingEntitiesPageFragment> tabs) {
            super(manager);
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(tabs, "tabs");
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            // Two once onViewCreated has built the pages.
            return tabs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page restored by the manager replaces the one in tabs, so onSuccess fills the
            // page that is shown.
            Object item = super.instantiateItem(container, position);
            tabs.set(position, (FollowingEntitiesPageFragment) item);
            return item;
        }

        @Override
        public FollowingEntitiesPageFragment getItem(int index) {
            Object value = tabs.get(index);
            Intrinsics.checkNotNullExpressionValue(value, "tabs[position]");
            return (FollowingEntitiesPageFragment) value;
        }

        @Override
        public String getPageTitle(int position) {
            // Reads the title field that PageFactory set on the page.
            return tabs.get(position).getTitle();
        }
    }

    public static final class ProfileFollowingFactory {
        private ProfileFollowingFactory() {
        }

        /**
         * Builds the screen with its arguments bundled; imageUrl must be non-null.
         */
        public final ProfileFollowingFragment create(long id, boolean me, String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            ProfileFollowingFragment fragment = new ProfileFollowingFragment();
            fragment.setArguments(BundleUtils.parcelableToBundle(new ProfileFollowingData(id, me, imageUrl)));
            return fragment;
        }
    }

    /**
     * True once the fragment's view exists (between onCreateView and onDestroyView).
     */
    private boolean isViewReady() {
        return getView() != null;
    }
}
